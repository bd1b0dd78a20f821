/*
 * Declares the MVP contract for room tasks: loading a room's task list and claiming rewards
 * through two reward calls, each with its own View callback. The Presenter and Model refer to View
 * before View is declared, which Java allows for nested members.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ChatRoomTaskContract {
    interface Model extends BaseModel {
        /**
         * Takes a long currentTime, while Presenter.getRoomTask takes an isFirst flag instead, so
         * the presenter has to supply the time itself.
         */
        Observable<RoomTaskBean> getRoomTask(long currentTime, String roomId);
        Observable<String> getReward(String taskCode, int templateTaskId);
        /**
         * Returns a Map of String to String, but View.getRoomTaskReward takes one String, so the
         * map has to be reduced before it reaches the view.
         */
        Observable<Map<String, String>> getRoomTaskReward(String taskCode, int templateTaskId);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRoomTask(boolean isFirst, String roomId);
        public abstract void getReward(String taskCode, int templateTaskId);
        public abstract void getRoomTaskReward(String taskCode, int templateTaskId);
    }

    interface View extends BaseView<Object> {
        void getRoomTask(int size, RoomTaskBean resultBean);
        /**
         * Model.getReward returns a String, while this callback takes an int size, so the view
         * does not receive that String directly.
         */
        void getReward(int size);
        void getRoomTaskReward(String data);
    }
}
