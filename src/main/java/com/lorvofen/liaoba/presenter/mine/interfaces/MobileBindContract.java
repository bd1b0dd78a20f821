/*
 * Contract for binding a phone number: getCodeWithMobile requests a code for a phone number and
 * area code, and bindMobile submits the phone, area code, code and password.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public interface MobileBindContract {

    abstract class Presenter extends BasePresenter<View, MobileBindContract.Model> {

        public abstract void bindMobile(String phone, String areaCode, String code, String pwd);
        public abstract void getCodeWithMobile(String phone, String areaCode);

    }
    interface View extends BaseView {
        void bindMobile(String result);

        void getCodeWithMobile();

    }
    interface Model extends BaseModel {
        /**
         * Model calls also need an Android Context, which the presenter methods do not take, so
         * the presenter must supply one.
         */
        Observable<String> bindMobile(Context context, String phone, String areaCode, String code, String pwd);
        Observable<String> getCodeWithMobile(Context context, String phone, String areaCode);
    }
}
