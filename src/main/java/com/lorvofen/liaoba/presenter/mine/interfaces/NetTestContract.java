/*
 * Contract for a network test: the presenter's startTest begins the test, the model's test emits
 * Integers, and the view takes int progress values through onProgress. The model can also upload
 * Agora logs, which no presenter method exposes.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public final class NetTestContract {
    public abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * 开始测试
         */
        public abstract void startTest();
    }

    public interface View extends BaseView<Object> {
        /**
         * 测试进度
         *
         * @param progress
         */
        void onProgress(int progress);
    }

    public interface Model extends BaseModel {
        /**
         * 开始测试
         */
        Observable<Integer> startTest();

        /**
         * 上传Agora日志
         */
        Observable<Boolean> uploadAgoraLog();
    }
}
