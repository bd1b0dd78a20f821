/*
 * Contract for a video call screen. The Presenter blocks users and cancels, accepts or starts
 * calls through the Model's Observables. The View hears back through action, cancelCall,
 * acceptCall, error and onCallChannelInfo, which carries a channel name and a token. It is written
 * as a final class with static nested types.
 */
package com.lorvofen.liaoba.presenter.friend.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean;

import io.reactivex.Observable;

public final class VideoChatContract {

    public interface Model extends BaseModel {
        Observable<String> block(String uid);

        Observable<VideoChatInfoBean> cancelCall(String callId);

        Observable<VideoChatInfoBean> acceptCall(String callId);

        Observable<VideoChatInfoBean> getCallInfo(String callId);
    }

    public interface View extends BaseView<Object> {
        void action(int status);

        void onCallChannelInfo(String channel, String token);

        void cancelCall();

        void acceptCall(VideoChatInfoBean bean);

        /**
         * The int type comes alongside the message so the view can tell kinds of failure apart.
         */
        void error(int type, String message);
    }

    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void block(String uid);

        public abstract void cancelCall(String callId);

        public abstract void acceptCall(String callId);

        public abstract void startCall(String partyId);
    }

}
