/*
 * Supplies the daily check-in model with three requests: claiming a task reward, signing in, and
 * loading the task list. Each result goes through SchedulerTransformer. The task list is also
 * filtered on an IO thread and handed back on the main thread.
 */
package com.lorvofen.liaoba.model.home

import android.text.TextUtils
import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.DailyCheckInContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.NetworkClient
import app.api.ServerApi
import api.services.UserService

class DailyCheckInLogic : DailyCheckInContract.Model {
    override fun toGetReward(taskType: String): Observable<JsonElement> {
        // setAllowCache(false) is applied to the default client before the reward parameters for
        // the given task type are posted.
        return NetworkClient
            .getDefaultInstance().setAllowCache(false)
            .baseService
            .create(UserService::class.java)
            .postResult(UserParamsMapUtils.getTaskRewardParams(taskType))
            .compose(SchedulerTransformer())
    }

    override fun toSign(): Observable<Int> {
        return ServerApi.signIn().compose(SchedulerTransformer())
    }

    override fun getTaskList(): Observable<List<TaskBean>> {
        return ServerApi.getTaskList2().compose(SchedulerTransformer())
            .observeOn(Schedulers.io())
            .flatMap { t ->
                Observable.create<List<TaskBean>> { e ->
                    val taskList = t.taskList ?: ArrayList()
                    // Because a null task list is replaced by an empty one just above, the
                    // subscriber receives an empty list rather than nothing.
                    val dailyTasks = ArrayList<TaskBean>()
                    taskList.forEach {
                        if (!TextUtils.isEmpty(it.task_name) && it.isShow == 1)
                            dailyTasks.add(it)
                    }
                    // at most three visible tasks are shown
                    if (!e.isDisposed)
                        // Only the first three qualifying tasks are emitted, in server order. For
                        // example, with five tasks of which four have a name and isShow of 1,
                        // three are emitted. subList returns a view backed by dailyTasks.
                        if (dailyTasks.size > 3) {
                            e.onNext(dailyTasks.subList(0,3))
                        } else {
                            e.onNext(dailyTasks)
                        }
                }
            }.observeOn(AndroidSchedulers.mainThread())
    }
}
