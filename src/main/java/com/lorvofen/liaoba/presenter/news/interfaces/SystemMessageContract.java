/*
 * Declares the view, presenter and model roles for system messages, tied together through
 * BasePresenter's type parameters. The view receives either a page number with its message list or
 * a MessageNoRead. The model returns an Observable for each request, and each request takes a
 * Context.
 */
package com.lorvofen.liaoba.presenter.news.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.SystemMessage;

import io.reactivex.Observable;

import java.util.List;

public interface SystemMessageContract {
    interface View extends BaseView {
        void getSystemMessageList(int p, List<SystemMessage> data);

        void getNoReadMessage(MessageNoRead data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMessageList(int p);

        public abstract void getNoReadMessage();
    }

    interface Model extends BaseModel {
        Observable<List<SystemMessage>> getMessageList(Context context, int p);

        Observable<MessageNoRead> getNoReadMessage(Context context);

    }
}
