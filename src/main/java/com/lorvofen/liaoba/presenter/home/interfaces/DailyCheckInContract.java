/*
 * Defines daily sign-in and task rewards: Model calls sign in, list tasks and claim a reward by
 * code. View callbacks report each outcome, with a separate isSigned case.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;

public interface DailyCheckInContract {

    public interface Model extends BaseModel {

        Observable<Integer> toSign();

        Observable<List<TaskBean>> getTaskList();

        Observable<JsonElement> toGetReward(String code);
    }

    interface View extends BaseView<Object> {

        void signSuccess(int count, int diamond);

        void isSigned();

        void getTaskList(List<TaskBean> taskBeans);

        void getReward(int diamond);

        void timerSuccess();
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void toSign();

        public abstract void getTaskList();

        /**
         * Receives a whole TaskBean, while Model.toGetReward takes only a code String. The timer
         * method below has no Model counterpart, and the View declares timerSuccess.
         */
        public abstract void toGetReward(TaskBean taskBean);

        public abstract void timer(long taskId);
    }


}
