/*
 * Backs a room's activity tab. It pages through the room's activities and follows or unfollows an
 * activity through ActivityApi. Each result is composed with SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom

import app.api.ActivityApi
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailActivityContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable

class ChatRoomDetailActivityLogic : ChatRoomDetailActivityContract.Model {

    override fun getActivityList(page: Int, roomId: String): Observable<List<ActivityBean>> {
        // The page and room id follow a fixed first argument in the call to getRoomActivityList.
        return ActivityApi.getRoomActivityList(3, page, roomId)
            .compose(SchedulerTransformer())
    }

    /**
     * isAttention is forwarded unchanged to ActivityApi.followActivity.
     */
    override fun subscribe(activityId: Int, isAttention: Boolean): Observable<Any> {
        return ActivityApi.followActivity(activityId, isAttention)
            .compose(SchedulerTransformer())
    }
}
