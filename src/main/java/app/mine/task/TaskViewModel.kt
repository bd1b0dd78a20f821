/*
 * Loads sign-in history, the task list and reward claims from the server, and publishes each
 * result to a LiveData field exposed by the matching getter. Every request is subscribed through
 * subscribeHttpResult or subscribeResult and registered with compositeDisposable from the
 * UserCenterViewModel base. Task detail data passes through TaskSplitter on the IO scheduler
 * before the lists are set on the main thread. Failures there are ignored, while sign-in and
 * reward failures show the server message as a toast.
 */
package app.mine.task

import androidx.lifecycle.MutableLiveData
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.SignInfoBean
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.bean.TaskDetailBean
import com.lorvofen.liaoba.bean.TaskReceivedBean
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.lorvofen.liaoba.view.mine.views.DailyCheckInDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import api.services.UserService
import app.api.ServerApi
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import app.state.AppState
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import valnetro.UserCenterViewModel

class TaskViewModel : UserCenterViewModel() {

    private val tasksLiveData = MutableLiveData<List<TaskBean>>()
    private val receivedLiveData = MutableLiveData<List<TaskReceivedBean>>()
    private val rewardedTaskLiveData = MutableLiveData<TaskBean>()
    private val growthTasksLiveData = MutableLiveData<List<TaskBean>>()
    /**
     * loadSignInfo posts (isSign == 1, days, false). For isSign 1 and 3 days, that is (true, 3,
     * false).
     */
    private val checkInLiveData = MutableLiveData<Triple<Boolean, Int, Boolean>>()
    var page = 0

    fun getTasks(): MutableLiveData<List<TaskBean>> {
        return tasksLiveData
    }

    fun getReceived(): MutableLiveData<List<TaskReceivedBean>> {
        return receivedLiveData
    }

    fun getRewardTask(): MutableLiveData<TaskBean> {
        return rewardedTaskLiveData
    }

    fun getGrowthTasks(): MutableLiveData<List<TaskBean>> {
        return growthTasksLiveData
    }

    fun getCheckIn(): MutableLiveData<Triple<Boolean, Int, Boolean>> {
        return checkInLiveData
    }

    fun loadSignInfo() {
        addDisposable(subscribeHttpResult(ServerApi.getSignHistory(),
            { signInfo: SignInfoBean ->
                AppUtils.putLong("last_request_sign_info_time", System.currentTimeMillis())
                // Only a value of exactly 1 marks the dialog as shown; any other value leaves
                // last_sign_dialog_show_time untouched.
                val show = signInfo.isSign == 1
                if (show) {
                    AppUtils.putLong("last_sign_dialog_show_time", System.currentTimeMillis())
                }
                AppUtils.putInt("daily_check_in_times", signInfo.days)
                AppState.instance.setSignDialogShown(show)
                // The dialog that the check-in LiveData shows reads the sign info as it opens.
                DailyCheckInDialog.updateSignInfo(signInfo)
                checkInLiveData.value = Triple(show, signInfo.days, false)
            }, ShowErrorToast),
            compositeDisposable)
    }

    fun loadTaskDetail() {
        // The mapping runs on the IO scheduler, and the results switch back to the main thread
        // because LiveData.setValue must be called there.
        addDisposable(
            subscribeResult(unwrapHttp(ServerApi.getTaskList2())
                .observeOn(IoScheduler.io())
                .map(TaskSplitter)
                .observeOn(MainThreadScheduler.mainThread()),
                { taskDetailBean: TaskDetailBean ->
                    tasksLiveData.value = taskDetailBean.taskList ?: ArrayList()
                    // TaskSplitter sets taskGrowthList only when taskList was non-null, so
                    // otherwise the server's value, which may be null, arrives here.
                    growthTasksLiveData.value = taskDetailBean.taskGrowthList ?: ArrayList()
                    receivedLiveData.value = taskDetailBean.receivedList ?: ArrayList()
                },
                IgnoreError),
            compositeDisposable
        )
    }

    /**
     * Sends task_type as a string, with caching disabled on the client. On success the same
     * TaskBean instance is posted, carrying no data from the response.
     */
    fun receiveReward(taskBean: TaskBean) {
        val service = NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService.create(
                UserService::class.java)
        addDisposable(subscribeResult(service.postResult(UserParamsMapUtils.getTaskRewardParams(taskBean.task_type.toString())).compose(
            SchedulerTransformer()),
            { rewardedTaskLiveData.value = taskBean }, ShowRewardErrorToast),
            compositeDisposable)
    }

    /**
     * Splits taskList by isGrowingUp, keeps the order, and mutates the detail it was given. For [A
     * growing, B, C growing], taskList becomes [B] and taskGrowthList becomes [A, C].
     */
    private companion object TaskSplitter : (TaskDetailBean) -> TaskDetailBean {
        override fun invoke(detail: TaskDetailBean): TaskDetailBean {
            val tasks = ArrayList<TaskBean>()
            val received = ArrayList<TaskReceivedBean>()
            val taskList = detail.taskList
            if (taskList != null) {
                val readyList = ArrayList<TaskBean>()
                val growthList = ArrayList<TaskBean>()
                for (taskItem in taskList) {
                    if (taskItem.isGrowingUp) {
                        growthList.add(taskItem)
                    } else {
                        readyList.add(taskItem)
                    }
                }
                tasks.addAll(readyList)
                detail.taskGrowthList = growthList
            }
            val receivedList = detail.receivedList
            if (receivedList != null) {
                received.addAll(receivedList)
            }
            // Both lists are replaced with fresh non-null lists, which are empty when the server
            // sent null.
            detail.taskList = tasks
            detail.receivedList = received

            return detail
        }
    }

    private object ShowErrorToast: (ResponseThrowable) -> Unit {
        override fun invoke(error: ResponseThrowable) {
            // A null message is replaced with an empty string, so the toast call never receives
            // null.
            ToastUtil.toastShortMessage(error.msg ?: "");
        }
    }

    private object ShowRewardErrorToast: (ResponseThrowable) -> Unit {
        override fun invoke(error: ResponseThrowable) {
            ToastUtil.toastShortMessage(error.msg ?: "");
        }
    }

    /**
     * A failed load leaves all three task LiveData fields at their previous values.
     */
    private object IgnoreError: (ResponseThrowable) -> Unit {
        override fun invoke(error: ResponseThrowable) {

        }
    }
}
