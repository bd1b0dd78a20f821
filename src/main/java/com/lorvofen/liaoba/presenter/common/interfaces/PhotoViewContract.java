/*
 * Declares the MVP contract for an image viewer, where the Presenter downloads an image from a
 * path or a File and drives a countdown that reaches the View through View.countdown.
 */
package com.lorvofen.liaoba.presenter.common.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

import java.io.File;

public interface PhotoViewContract {
    interface View extends BaseView {
        void countdown(long count);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void downLoadImage(String path);

        public abstract void downLoadImage(File file);

        public abstract void countdown(long count);
    }

    interface Model extends BaseModel {
        /**
         * Loading by path emits a String, while copying a File emits only a Boolean outcome.
         */
        Observable<String> loadImage(String path);

        Observable<Boolean> copyImage(File image);
    }
}
