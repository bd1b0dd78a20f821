/*
 * Loads the task list and the daily sign-in state, claims task rewards, signs in and fetches the
 * sign-in number. Each call goes through mModel with an observer tied to getDisposable(). Results
 * reach the view through list callbacks or through actionSuccess, whose first argument tells a
 * sign-in (1) from a reward claim (2). getSignInfo also saves timestamps and the day count to
 * local storage through ResourceUtils.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.TaskBean;
import com.lorvofen.liaoba.bean.TaskDetailBean;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.TasksContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import java.util.Map;

public class TaskPresenterImp extends TasksContract.Presenter {

    //普通任务
    @Override
    public void getTaskList() {
       mModel.getTaskList(mContext)
                .subscribe(new ApiCallbackObserver<TaskDetailBean>(getDisposable()) {
                    @Override
                    protected void onError( ResponseThrowable throwable) {
                        if (mView==null)return;
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override
                    public void onSuccess(TaskDetailBean response) {
                        if (mView==null)return;
                        mView.getTaskList(response);
                    }
                });
    }

    @Override
    public void toGetReward(TaskBean bean) {
        // The task is identified to the server only by its task type, turned into a string.
        mModel.toGetReward(mContext, String.valueOf(bean.getTask_type()))
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError( ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The success text is the task's gold amount formatted with numFormat2 in
                        // the current locale. It is built from the bean, not from the server
                        // response.
                        mView.actionSuccess(2, StringUtils.formatResourceCurrentLocale(R.string.numFormat2, bean.getTask_gold()), bean.getTask_type());

                    }
                });
    }


    //签到任务
    @Override
    public void getSignInfo() {
        if(null==mModel) return;
        mModel.getSignInfo().subscribe(new ApiCallbackObserver<Map<String, Integer>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.getMsg());
            }

            @Override
            public void onSuccess(Map<String, Integer> response) {
                // The time of this successful request is stored before the response is parsed, so
                // it is saved even when the map holds none of the keys below.
                ResourceUtils.putLong("last_request_sign_info_time", System.currentTimeMillis());
                boolean isSign = false;
                boolean isVipTask = false;
                int mDays = 0;
                int premiumGold = 0;

                // Each key is optional and keeps its default (false or 0) when missing. A flag is
                // true only when its value equals 1, and a value of 2 counts as false.
                if (response.containsKey("is_sign")) {
                    isSign = response.get("is_sign") == 1;
                    // The dialog time is stored only when the server reports the user as already
                    // signed in.
                    if (isSign)
                        ResourceUtils.putLong("last_sign_dialog_show_time", System.currentTimeMillis());

                }

                if (response.containsKey("days")) {
                    mDays = response.get("days");
                    // The day count is saved under daily_check_in_times only when the key is
                    // present. Otherwise the stored count stays as it was.
                    ResourceUtils.putInt("daily_check_in_times", mDays);

                }


                if (response.containsKey("is_premium"))
                    isVipTask = response.get("is_premium") == 1;
                if (response.containsKey("premium_gold"))
                    premiumGold = response.get("premium_gold");

                mView.getSignInfo(isSign, mDays, isVipTask);
            }
        });

    }

    @Override
    public void toSign() {
        mModel.toSign(mContext)
                .subscribe(new ApiCallbackObserver<Integer>(getDisposable()) {
                    @Override
                    protected void onError( ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override
                    public void onSuccess(Integer response) {
                        // The Integer result goes to the view as text under action code 1, with 0
                        // as the third argument.
                        mView.actionSuccess(1, response + "", 0);

                    }
                });
    }

    @Override
    public void getSignNumber() {
        mModel.getSignNumber(mContext)
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError( ResponseThrowable throwable) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        // A null or empty reply is ignored, as are failures. Otherwise the trimmed
                        // text is parsed through StringUtils.parseIntSafe before it reaches the
                        // view.
                        if (response == null || response.isEmpty()) {
                            return;
                        }

                        mView.getSignNumber(StringUtils.parseIntSafe(response.trim()));
                    }
                });
    }
}
