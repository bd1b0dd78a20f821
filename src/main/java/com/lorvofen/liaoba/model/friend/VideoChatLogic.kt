/*
 * Sends the video call requests: starting a call to another user, accepting or refusing one by
 * channel id, and blacklisting the other party. The three call methods share the NewsApi
 * getVideoCallInfo endpoint and differ only in the op value and in which id they send. Each
 * returns a VideoChatInfoBean. None of the methods call setAllowCache(false) before building the
 * service.
 */
package com.lorvofen.liaoba.model.friend

import com.lorvofen.liaoba.api.NewsApi
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import net.NetworkClient
import api.services.UserService

class VideoChatLogic : VideoChatContract.Model {
    /**
     * Sends getSetBlackParams(targetId, 1) through UserService.getStringResult and returns the
     * reply as a String.
     */
    override fun block(targetId: String): Observable<String> {
        return NetworkClient.getDefaultInstance()
                .baseService
                .create(UserService::class.java)
                .getStringResult(UserParamsMapUtils.getSetBlackParams(targetId, 1))
                .compose(SchedulerTransformer())
    }

    override fun acceptCall(channelId: String): Observable<VideoChatInfoBean> {
        return NetworkClient.getDefaultInstance()
                .baseService
                .create(NewsApi::class.java)
                .getVideoCallInfo(RequestParamsBuilder().put("op", "accept_video").put("room_id", channelId).build("video"))
                .compose(SchedulerTransformer())
    }

    /**
     * Sends op refuse_video with the channel id under the same room_id key that acceptCall uses.
     */
    override fun cancelCall(channelId: String): Observable<VideoChatInfoBean> {
        return NetworkClient.getDefaultInstance()
                .baseService
                .create(NewsApi::class.java)
                .getVideoCallInfo(RequestParamsBuilder().put("op", "refuse_video").put("room_id", channelId).build("video"))
                .compose(SchedulerTransformer())
    }

    /**
     * This call is keyed by the target user's other_id instead of the room_id used by the other
     * two calls.
     */
    override fun getCallInfo(targetId: String): Observable<VideoChatInfoBean> {
        return NetworkClient.getDefaultInstance()
                .baseService
                .create(NewsApi::class.java)
                .getVideoCallInfo(RequestParamsBuilder().put("op", "start_video").put("other_id", targetId).build("video"))
                .compose(SchedulerTransformer())
    }
}
