/*
 * Defines the broadcast list and its moderation actions: Model calls return Observables for
 * listing, uploading media, banning, deleting and pinning, and View callbacks report each result.
 * Several presenter methods carry extra UI context that the Model calls never receive, such as a
 * list position or the rid and fuzzy_code pair.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.google.gson.JsonElement;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

import io.reactivex.Observable;

import upload.UploadResult;

import java.util.List;

public interface BroadcastContract {

    public interface Model extends BaseModel {

        Observable<List<BroadcastBean>> getBroadcastList(int page, boolean showFamily);

        Observable<String> uploadPhoto(String path);

        Observable<UploadResult> uploadVideo(MediaBean media);

        Observable<JsonElement> bannedBroadcast(String hour, String fuzzyCode, String day,String announcementType);

        Observable<BroadcastBean> getBannedInfo(String fuzzyCode);

        Observable<JsonElement> deleteBroadcast(String id, String fuzzyCode);

        Observable<String> topBroadcast(String id);
    }

    interface View extends BaseView {

        void getBroadcastList(int page, List<BroadcastBean> userBeans);

        void uploadSuccess(int type, String path, String rid, String fuzzy_code);

        void handleMedia(MediaBean media);

        void topSuccess(String fuzzyCode, int topType, boolean top);

        void operationSuccess();

        void deleteSuccess(String id, int position);

        void onBannedInfo(BroadcastBean bean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getBroadcastList(int page, boolean showFamily);

        /**
         * Only path matches Model.uploadPhoto's parameter. The type, rid and fuzzy_code match the
         * parameters of View.uploadSuccess.
         */
        public abstract void uploadPhoto(
                int type, String path, String rid, String fuzzy_code);

        public abstract void uploadVideo(int type, MediaBean media, String rid, String fuzzy_code);

        public abstract void bannedBroadcast(String hour, String fuzzyCode, String day,String announcementType);

        public abstract void getBannedInfo(String fuzzyCode);

        /**
         * The position is not part of Model.deleteBroadcast, but it is a parameter of
         * View.deleteSuccess, next to the id.
         */
        public abstract void deleteBroadcast(String id, int position, String fuzzyCode);

        public abstract void topBroadcast(String fuzzyCode, int topType);

        /**
         * Takes the picker library's LocalMedia, while View.handleMedia and Model.uploadVideo work
         * with the app's MediaBean.
         */
        public abstract void handleMedia(LocalMedia localMedia);
    }

}
