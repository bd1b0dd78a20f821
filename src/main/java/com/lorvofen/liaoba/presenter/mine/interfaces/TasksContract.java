/*
 * Declares the contract for a task and sign-in screen: sign-in state and count, signing, the task
 * list, and claiming a mission reward. ACTION_SIGN and ACTION_GET_REWARD are the type codes passed
 * to View.actionSuccess, and they match its documented 1 and 2. The Model methods take a Context,
 * while the presenter methods do not.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.TaskBean;
import com.lorvofen.liaoba.bean.TaskDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public interface TasksContract {
    int ACTION_SIGN = 1;
    int ACTION_GET_REWARD = 2;

    interface Model extends BaseModel {
        /**
         * The Model yields a map of string keys to ints, but View.getSignInfo takes two booleans
         * and an int. The presenter must therefore derive those values from entries in the map.
         */
        Observable<Map<String, Integer>> getSignInfo();
        Observable<String> toGetReward(Context context, String missionId);
        Observable<Integer> toSign(Context context);
        Observable<TaskDetailBean> getTaskList(Context context);
        Observable<String> getSignNumber(Context context);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSignInfo();
        public abstract void toGetReward(TaskBean taskBean);
        public abstract void toSign();
        public abstract void getTaskList();
        public abstract void getSignNumber();
    }

    interface View extends BaseView {
        void getSignInfo(boolean signState, int signNumber, boolean serverStautus);
        void getTaskList(TaskDetailBean taskDetailBean);
        /**
         * @param type 1:签到 2:领取奖励
         * */
        void actionSuccess(int type, String date, int index);
        void getSignNumber(int scoreNumber);
    }
}
