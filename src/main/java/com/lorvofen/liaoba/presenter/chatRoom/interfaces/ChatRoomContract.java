/*
 * Declares the contract for taking a microphone seat. The presenter asks the Model, which needs a
 * Context, to move the user to a seat index in a room, and the View is told which index was taken.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public interface ChatRoomContract {

    abstract class TakeMicPresenter extends BasePresenter<TakeMicView, Model> {

        public abstract void upSeat(String roomId, int index);
    }
    interface TakeMicView extends BaseView {

        void onUserUpSeat(int index);
    }
    interface Model extends BaseModel {

        Observable<Object> upSeat(Context context, String roomId, int index);
    }

}
