/*
 * Declares two MVP contracts for room themes. View, Model and Presenter upload a custom theme and
 * load custom background data. ThemeListView, ThemeListModel and ThemeListPresenter page through
 * theme lists, list a user's own themes, switch the room's theme and delete a theme. The
 * theme-list presenter receives whole RoomThemes objects while its Model takes a theme URL, so the
 * URL has to be read from the theme before the call.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomThemeContract {
    interface View extends BaseView {
        void upLoadTheme(String data); // 成功

        // 获取自定义 背景数据
        void toGetCustomInfo(RoomThemeCustomBean info);

    }

    interface Model extends BaseModel {
        /**
         * Takes no Context, unlike toGetCustomInfo.
         */
        Observable<Object> toUpLoadTheme(String publicKey, String file, int type);

        // 获取自定义 背景数据
        Observable<RoomThemeCustomBean> toGetCustomInfo(Context context,String createId);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void toUpLoadTheme(String publicKey, String file, int type);
        // 获取自定义 背景数据
        public abstract void toGetCustomInfo(String createId);
    }


    /**************************房间主题切换*************************/

    interface ThemeListView extends BaseView {
        void getThemesList(int currentPage, List<RoomThemes> list);
        /**
         * Gets the whole RoomThemes object, the same type that onThemeChange and onMyThemeChange
         * receive on the presenter.
         */
        void onThemeChange(RoomThemes theme);
        /**
         * Gets only the theme id, matching the String that deleteMyTheme takes.
         */
        void onThemeDelete(String themeId);
    }

    interface ThemeListModel extends BaseModel {
        Observable<List<RoomThemes>> getThemesList(Context context, int currentPage);
        /**
         * Returns a whole list for a user with no page number. The View has only
         * getThemesList(currentPage, list), so both list kinds arrive through that one callback.
         */
        Observable<List<RoomThemes>> getMyThemeList(String userId);
        Observable<Object> onThemeChange(Context context, String roomId, String themeUrl);
        /**
         * A variant of onThemeChange that takes no Context.
         */
        Observable<Object> onMyThemeChange(String roomId, String themeUrl);
        Observable<Object> deleteMyTheme(String themeId);
    }

    public static abstract class ThemeListPresenter extends BasePresenter<ThemeListView, ThemeListModel> {
        public abstract void getThemeList(int currentPage);
        public abstract void getMyThemeList(String userId);
        public abstract void onThemeChange(String roomId, RoomThemes theme);
        public abstract void onMyThemeChange(String roomId, RoomThemes theme);
        public abstract void deleteMyTheme(String themeId);
    }
}
