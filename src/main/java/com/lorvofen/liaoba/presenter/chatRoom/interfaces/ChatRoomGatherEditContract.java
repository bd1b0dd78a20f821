/*
 * Declares the contract for composing a room broadcast or gather message. Both Model calls need a
 * Context and return an Observable of String, and the View hears of an error message or a finished
 * gather.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public interface ChatRoomGatherEditContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void sendBroadcast(String roomId, String content);

        public abstract void gather(int type, String roomId, String content);
    }


    interface Model extends BaseModel {
        Observable<String> sendBroadcast(Context context, String roomId, String content);

        Observable<String> gather(Context context, int type, String roomId, String content);
    }

    interface View extends BaseView {
        void sendBroadcastError(String msg);

        void gatherSuccess();
    }

}
