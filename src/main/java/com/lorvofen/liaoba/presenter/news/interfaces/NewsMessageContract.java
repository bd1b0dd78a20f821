/*
 * Declares the view, presenter and model roles for the live-group notice: the presenter's
 * getAvChatRoomNotice pulls an Observable from the model's getAvChatRoomNoticeInfo and delivers
 * its LivingGroupCountInfo to the view method of the same name.
 */
package com.lorvofen.liaoba.presenter.news.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;

import io.reactivex.Observable;

public interface NewsMessageContract {
    interface View extends BaseView<Object> {
        void getAvChatRoomNotice(LivingGroupCountInfo info);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAvChatRoomNotice();
    }

    interface Model extends BaseModel {
        Observable<LivingGroupCountInfo> getAvChatRoomNoticeInfo();
    }
}
