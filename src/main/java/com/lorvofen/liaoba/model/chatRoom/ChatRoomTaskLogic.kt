/*
 * Wraps three requests to the "room_task" endpoint, told apart by op: claiming a star reward,
 * listing room tasks and reading a star's reward config. Every request turns caching off on the
 * shared NetworkClient. The task list is fetched after a timer delay, and then each star's
 * completion status is worked out on io. The updated bean is delivered on the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTaskContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import net.NetworkClient
import java.util.concurrent.TimeUnit

class ChatRoomTaskLogic : ChatRoomTaskContract.Model {

    /**
     * Claims the reward for one star level in the room; the server's reply comes back as a String.
     */
    override fun getReward(
        roomID: String,
        star: Int
    ): Observable<String> {
        val map = RequestParamsBuilder()
            .add("op", "get_task_reward")
            .add("star", star.toString())
            .add("room_id", roomID)
            .build("room_task")
        return NetworkClient.getDefaultInstance().setAllowCache(false).baseService
            .create(CommonApi::class.java).postResult(map)
            .compose(SchedulerTransformer())
    }

    override fun getRoomTask(
        delay: Long,
        roomID: String
    ): Observable<RoomTaskBean> {
        // The timer runs on the computation scheduler and the request starts only when it fires,
        // so a zero delay still goes through the timer.
        return Observable.timer(delay, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap {
                val map = RequestParamsBuilder()
                    .add("op", "room_task_list")
                    .add("room_id", roomID)
                    .build("room_task")
                NetworkClient.getDefaultInstance().setAllowCache(false).baseService
                    .create(ChatRoomApi::class.java)
                    .getRoomTask(map).compose(SchedulerTransformer())
            }
            .observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap {
                Observable.create<RoomTaskBean> { i ->
                    it.roomTaskList?.apply {
                        for (roomTaskStar in this) {
                            val taskList = roomTaskStar.taskList
                            if (taskList.isNullOrEmpty()) {
                                continue
                            }
                            // A star becomes 1 only if every task has finishNumber at least
                            // totalNumber, e.g. tasks 3/3 and 2/2 give 1, while 3/3 and 1/2 leave
                            // 0.
                            if (roomTaskStar.status == 0) {
                                roomTaskStar.status = 1
                                for (taskInfo in taskList) {
                                    if (taskInfo.finishNumber < taskInfo.totalNumber) {
                                        roomTaskStar.status = 0
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // The bean from the server is emitted with its star statuses changed in place.
                    if (!i.isDisposed) {
                        i.onNext(it)
                    }
                }
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * Reads the reward config for one star level as a string-to-string map.
     */
    override fun getRoomTaskReward(
        roomID: String,
        star: Int
    ): Observable<Map<String, String>> {
        val map = RequestParamsBuilder()
            .add("op", "get_task_config")
            .add("star", star.toString())
            .add("room_id", roomID)
            .build("room_task")
        return NetworkClient.getDefaultInstance().setAllowCache(false).baseService
            .create(CommonApi::class.java).potResultStringMap(map)
            .compose(SchedulerTransformer())
    }

}
