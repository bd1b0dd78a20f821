/*
 * Declares contracts for two screens that load a User: a user center that only fetches details,
 * and a full profile editor. The editor's Presenter covers album images (upload, delete, bulk
 * save), avatar and field edits, unread counts, score, superior, backpack and a push id. Its View
 * callbacks carry the position, URL or column that was changed, so the view can update in place.
 * Several Model methods take a Context that the presenter methods do not pass, so implementations
 * supply it.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;

import io.reactivex.Observable;

import java.util.List;

public interface UserDetailContract {
    interface UserCenterModel extends BaseModel {
        /**
         * The raw Observable type gives no element type, unlike Model.getUserDetail, which returns User.
         */
        Observable getUserDetail(Context context, String userId);
    }

    interface Model extends BaseModel {
        Observable<User> getUserDetail(Context context, String userId);
        Observable<JsonElement> deleteImage(String imageUrl);
        Observable<String> uploadImage(String filePath);
        Observable<String> uploadImage(String filePath, boolean isPrivate);
        /**
         * sex is a String here, whereas PerfectUserDetailContract passes sex as an int.
         */
        Observable<JsonElement> editAvatar(Context context, String objectId, String sex);
        Observable<String> uploadAvatar(String objectId, boolean isPrivate);
        Observable<String> editInfo(Context context, String column, String send);
        Observable<MineUnReadCount> getNewCount(Context context);
        Observable<String> editSuperior(Context context, String superior);
        Observable<String> toScore(int score);
        Observable<List<BackPacket>> getBackPacket(Context context, String userId);
        /**
         * This takes only URL strings and returns UserAlbumBean items. Presenter.uploadImages
         * takes beans, so it must extract the URLs before calling this, and View.upLoadSuccess
         * receives the returned list.
         */
        Observable<List<UserAlbumBean>> saveAlbumChange(List<String> imageUrl);
    }

    abstract class UserCenterPresenter extends BasePresenter<UserCenterView, UserCenterModel> {
        public abstract void getUserCenter(String userId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserDetail(String userId);
        public abstract void deleteImage(int position, String imageUrl);
        /**
         * position ties an upload to an album slot. View.deleteSuccess likewise gets the index and
         * URL back after deleteImage.
         */
        public abstract void uploadImage(int position, String path);
        public abstract void editAvatar(String objectId, String sex, boolean isPrivate);
        public abstract void editInfo(String column, String send);
        public abstract void getNewCount();
        public abstract void toScore(int score);
        public abstract void editSuperior(String superior);
        public abstract void getBackpack(String userId);
        public abstract void uploadImages(List<UserAlbumBean> images);
        /**
         * checkPushId has no Model counterpart in this contract.
         */
        public abstract void checkPushId(String pushId);
    }

    interface View extends BaseView {
        void getUserDetail(User userInfo);
        void deleteSuccess(int index, String url);
        void editSuccess(String column, String send);
        void getNewCount(MineUnReadCount result);
        void getMyAlbumList(List<UserAlbumBean> list);
        void getUsingMedals(List<String> using, EnterProp using1);
        void upLoadSuccess(List<UserAlbumBean> result);
        void editSexFailure();
    }

    interface UserCenterView extends BaseView {
        void getUserDetail(User userInfo);
    }
}
