/*
 * Contract for editing the user's photo album: the presenter loads the user, deletes or uploads
 * single images by list position, and saves the whole album. The view works with UserAlbumBean
 * lists, while the model works with image strings and the User object. The presenter therefore
 * converts between the two.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;

import io.reactivex.Observable;

import java.util.List;

public final class MyAlbumContract {

    public abstract static class Presenter extends BasePresenter<MyAlbumContract.View, MyAlbumContract.Model> {
        /**
         * The model returns a User rather than album beans, so the list given to getMyAlbumList
         * has to be built from that user.
         */
        public abstract void getUserInfo();

        /**
         *  删除相册
         * @param pos
         * @param images
         */
        public abstract void deleteImage(int pos, String images);

        /**
         * 上传图片
         * @param pos
         * @param image
         */
        public abstract void uploadImage(int pos, String image);

        /**
         * 保存更改
         */
        public abstract void uploadImages(List<UserAlbumBean> beans);

    }

    public interface View extends BaseView<Object> {
        void getMyAlbumList(List<UserAlbumBean> beans);

        /**
         * 保存更改 上传结果
         * @param beans
         */
        void upLoadSuccess(List<UserAlbumBean> beans);

        /**
         * Gets back the position and image string given to deleteImage, so the view can remove
         * that entry.
         */
        void deleteSuccess(int pos, String image);
    }

    public interface Model extends BaseModel {

        Observable<User> getUserInfo();

        /**
         * 保存更改 上传结果
         * @return
         */
        Observable<List<UserAlbumBean>> saveAlbumChange(List<String> images);

        /**
         *  删除相册
         * @param images
         * @return
         */
        Observable<JsonElement> deleteImage(String images);

        /**
         *图片上传
         * @param images
         * @return 返回图片路径
         */
        Observable<String> uploadImage(String images);
    }

}
