/*
 * Backs a room's profile tab. Favoriting, pinning and giving up a role go through ChatRoomApi2.
 * Reward details come from ChatRoomApi, with params built by ChatRoomParamsMapUtils. Every result
 * is composed with SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom

import app.api.ChatRoomApi2
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailProfileContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import net.NetworkClient

class ChatRoomDetailProfileLogic : ChatRoomDetailProfileContract.Model {
    /**
     * When isCollect is true, the request sends type 1; when it is false, it sends type 2.
     */
    override fun followRoom(roomId: String, isCollect: Boolean): Observable<Any> {
        return ChatRoomApi2.operateFavorite(roomId, type = if (isCollect) 1 else 2)
            .compose(SchedulerTransformer())
    }

    override fun toStickRoom(roomId: String, sort: Int): Observable<Any> {
        // sort is passed through, followed by a fixed 0 as the third argument.
        return ChatRoomApi2.setRoomTop(roomId, sort, 0)
            .compose(SchedulerTransformer())
    }

    /**
     * Unlike the other network calls in this file, this one leaves the client's caching setting
     * untouched; the nullable roomId goes straight to getRoomRewardDetail.
     */
    override fun getRoomReward(roomId: String?):Observable<RoomRewardBean>{
        return NetworkClient.getDefaultInstance()
            .baseService
            .create(ChatRoomApi::class.java)
            .getChatRoomRewardDetails(ChatRoomParamsMapUtils.getRoomRewardDetail(roomId))
            .compose(SchedulerTransformer())
    }

    override fun giveUpRole(roomId: String): Observable<Any> {
        // Read when giveUpRole is called, so the request targets whichever user is stored at that
        // moment.
        val userId = ResourceUtils.getUserId()
        // Steps down the current user, using the id from ResourceUtils, with type 2.
        return ChatRoomApi2.operateAdmin(roomId, userId, type = 2)
            .compose(SchedulerTransformer())
    }
}
