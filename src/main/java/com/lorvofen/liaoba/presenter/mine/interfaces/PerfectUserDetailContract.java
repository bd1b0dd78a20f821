/*
 * Declares the contract for completing a user's profile. uploadImage turns a local file path into
 * an image URL that View receives. editUserInfo sends nickname, avatar, sex, age, area and a label
 * id, and View is told through editSuccess. The edit returns a raw Gson JsonElement rather than a
 * typed bean.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public interface PerfectUserDetailContract {
    interface Model extends BaseModel {
        Observable<JsonElement> editUserInfo(String nickname, String avatar, int sex, int age, String area, int chooseLabelId);
        Observable<String> uploadImage(String filePath);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void editUserInfo(String nickname, String avatar, int sex, int age, String area, int chooseLabelId);
        public abstract void uploadImage(String filePath);
    }

    interface View extends BaseView {
        void editSuccess();
        void uploadImage(String imageUrl);
    }
}
