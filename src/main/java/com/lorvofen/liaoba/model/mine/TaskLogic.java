/*
 * Model for the task screen. It loads sign-in history and sign count, signs in, claims a task
 * reward and loads the task list. The task list is reshaped on the IO scheduler before reaching
 * the main thread: unnamed tasks are dropped and rewarded tasks are sorted by gold, ascending. The
 * list is then regrouped so random tasks come before growing-up tasks, with zero-gold tasks at the
 * end of each group. Both lists in the response are replaced by non-null lists.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;
import android.text.TextUtils;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.TaskBean;
import com.lorvofen.liaoba.bean.TaskDetailBean;
import com.lorvofen.liaoba.bean.TaskReceivedBean;
import com.lorvofen.liaoba.common.utils.ParamEncoder;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.TasksContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ServerApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.NetworkClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class TaskLogic implements TasksContract.Model {

    @Override
    public Observable<Map<String, Integer>> getSignInfo() {
        // Sign history is requested with op sign_history, built under task, and parsed into a map
        // of string keys to integers.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService().create(CommonApi.class)
                .getSignInfo(new RequestParamsBuilder().add("op", "sign_history").build("task"))
                .compose(new SchedulerTransformer<Map<String, Integer>>());
    }

    @Override
    public Observable<String> getSignNumber(Context mContext) {
        return NetworkClient.getInstance(mContext)
                .setAllowCache(false)
                .getBaseService().create(CommonApi.class)
                .postResult(UserParamsMapUtils.getTaskSignNumParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<TaskDetailBean> getTaskList(Context mContext) {
        // The response object is mutated in place: its task list and received list are replaced,
        // and the same instance is emitted.
        return ServerApi.getTaskList2()
                .compose(new SchedulerTransformer<TaskDetailBean>())
                .observeOn(IoScheduler.io())
                .map(taskResponse -> {

                    List<TaskBean> taskBeanList = new ArrayList<>();
                    List<TaskReceivedBean> taskReceivedBeanList = new ArrayList<>();

                    List<TaskBean> taskList = taskResponse.getTaskList();

                    // A null task list leaves taskBeanList empty, so the response always carries a
                    // non-null, possibly empty, task list.
                    if (taskList != null) {

                        List<TaskBean> zeroAwardList = new ArrayList();
                        List<TaskBean> normalList = new ArrayList<>();

                        //过滤空任务
                        for (TaskBean taskBean : taskList) {
                            if (TextUtils.isEmpty(taskBean.getTask_name())) {
                                continue;
                            }

                            if (ParamEncoder.toDouble(taskBean.getTask_gold()) == 0) {
                                zeroAwardList.add(taskBean);
                            } else {
                                normalList.add(taskBean);
                            }
                        }
                        //过滤后的按金币值从小到大排序
                        Collections.sort(normalList, (o1, o2) -> Double.compare(ParamEncoder.toDouble(o1.getTask_gold()), ParamEncoder.toDouble(o2.getTask_gold())));

                        List<TaskBean> randomList = new ArrayList<>();
                        List<TaskBean> growingUpList = new ArrayList<>();

                        //分随机任务和成长任务
                        for (TaskBean taskBean : normalList) {
                            if (taskBean.isGrowingUp()) {
                                growingUpList.add(taskBean);
                            } else {
                                randomList.add(taskBean);
                            }
                        }

                        //把不给奖励的放到后面
                        for (TaskBean taskBean : zeroAwardList) {
                            if (taskBean.isGrowingUp()) {
                                growingUpList.add(taskBean);
                            } else {
                                randomList.add(taskBean);
                            }
                        }

                        // Random tasks are appended before growing-up tasks, and each group keeps
                        // its rewarded-then-zero order.
                        taskBeanList.addAll(randomList);
                        taskBeanList.addAll(growingUpList);

                    }

                    List<TaskReceivedBean> receivedTaskList = taskResponse.getReceivedList();
                    // A null received list becomes an empty one rather than being passed on.
                    if (receivedTaskList != null) {
                        taskReceivedBeanList.addAll(receivedTaskList);
                    }

                    taskResponse.setTaskList(taskBeanList);
                    taskResponse.setReceivedList(taskReceivedBeanList);

                    return taskResponse;
                }).observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> toGetReward(Context mContext, String taskId) {
        // Claims the reward for taskId with caching off. The raw String response is returned.
        return NetworkClient.getInstance(mContext)
                .setAllowCache(false)
                .getBaseService().create(CommonApi.class)
                .postResult(UserParamsMapUtils.getTaskRewardParams(taskId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Integer> toSign(Context mContext) {
        // Sign-in goes through ServerApi rather than NetworkClient and emits an Integer. The
        // Context argument is not used.
        return ServerApi.signIn().compose(new SchedulerTransformer<>());
    }
}
