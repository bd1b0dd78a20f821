/*
 * Loads a room's task list, picks which task to show, fetches the reward configuration and claims
 * a task reward. getRoomTask turns the task statuses into a 1-based index before calling the view,
 * and getReward converts the view's position to the server's 1-based one. Every failure path shows
 * the server message through showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTaskContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class ChatRoomTaskPresenterImp : ChatRoomTaskContract.Presenter() {

    override fun getRoomTask(delayed: Boolean, roomID: String) {
        // delayed selects a delay argument of 300 instead of 0 for the model call.
        mModel?.getRoomTask(if (delayed) 300L else 0, roomID)
            ?.subscribe(object : ApiCallbackObserver<RoomTaskBean>(disposable) {
                override fun onSuccess(t: RoomTaskBean) {
                    var index = 0
                    // The index is 1-based: with statuses [1, 1, 0, 0] the loop stops at i = 2 and
                    // sets 3. roomTaskList must be non-null here, or the !! throws.
                    for (i in 0 until t.roomTaskList!!.size) {
                        if (t.roomTaskList!![i].status == 0) {
                            index = i + 1
                            break
                        }
                    }
                    // When no task has status 0, index is still 0 and becomes the list size: four
                    // tasks with other statuses give 4, and an empty list gives 0.
                    if (index <= 0 || index > t.roomTaskList!!.size) {
                        index = t.roomTaskList!!.size
                    }
                    mView?.getRoomTask(index, t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun getRoomTaskReward(roomID: String, type: Int) {
        mModel?.getRoomTaskReward(roomID, type)
            ?.subscribe(object : ApiCallbackObserver<Map<String, String>>(disposable) {
                override fun onSuccess(t: Map<String, String>) {
                    // Only the config_data entry is forwarded. If the key is missing, or its value
                    // is null, onSuccess returns without calling the view.
                    if (t.containsKey("config_data")) {
                        mView?.getRoomTaskReward(t["config_data"] ?: return)
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

            })
    }

    override fun getReward(roomID: String, position: Int) {
        // The server is sent a 1-based position while the view keeps its own: view position 0 is
        // sent as 1, and the success callback hands back the original 0.
        mModel?.getReward(roomID, position + 1)
            ?.subscribe(object : ApiCallbackObserver<String>(disposable) {

                override fun onSuccess(t: String) {
                    mView?.getReward(position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

            })
    }
}
