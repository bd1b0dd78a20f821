/*
 * Serves both the room-theme model and the theme-list model with one stateless class. Every method
 * forwards its arguments to one ChatRoomApi2 background call and composes SchedulerTransformer
 * onto it. Reads cover the user's own backgrounds, the catalogue split by isDynamic and the price
 * information for one theme. Writes upload, buy, delete or apply a background.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ChatRoomApi2;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomThemeLogic implements ChatRoomThemeContract.Model, ChatRoomThemeContract.ThemeListModel {
    @Override
    public Observable<List<RoomThemes>> getMyThemeList(String userId) {
        return ChatRoomApi2
                .getMyRoomBackgrounds(userId)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<RoomThemes>> getThemesList(Context context, final int isDynamic) {

        return ChatRoomApi2
                .getRoomBackgroundList(isDynamic)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<RoomThemeCustomBean> toGetCustomInfo(Context context, String themeId) {
        return ChatRoomApi2
                .getRoomBackgroundPrice(themeId)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> toUpLoadTheme(String url, String themeName, int themeType) {
        return ChatRoomApi2
                .uploadRoomBackground(url, themeName, themeType)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> onThemeChange(Context context, String roomId, String themeId) {
        return ChatRoomApi2.buyRoomBackground(roomId, themeId).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> deleteMyTheme(String themeId) {
        return ChatRoomApi2.deleteRoomBackground(themeId)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Object> onMyThemeChange(String themeId, String roomId) {
        return ChatRoomApi2.useRoomBackground(roomId, themeId)
                .compose(new SchedulerTransformer<>());
    }
}
