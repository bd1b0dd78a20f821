/*
 * Sends the room-certification requests: reward, applying, info, upgrade conditions, leaving,
 * editing support admins, quitting support and upgrading. Every method builds parameters with
 * RequestParamsBuilder around an "op" value plus the room id, using the shared apiName, and
 * returns the API call with SchedulerTransformer applied. The plain actions post through
 * CommonApi.postResult and return the raw String, while getCertInfo and getApplyConditions use
 * ChatRoomApi methods that return typed beans. exitRoomCert differs from the others: it uses
 * NetworkClient.getInstance, buildParam and a nullable room id.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import net.NetworkClient
import org.json.JSONArray

class RoomCertLogic : RoomCertContract.Model {
    /**
     * Passed as the name argument to every builder call in this class, so all these operations
     * share one api name and differ only by "op".
     */
    private val apiName = "room_authenticate"

    /**
     * Requests the room's certification reward (op get_room_reward).
     */
    override fun getReward(roomId: String): Observable<String> {
        return NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", "get_room_reward")
                .put("room_id",roomId)
                .buildJsonObjectParam(apiName))
            .compose(SchedulerTransformer())
    }

    /**
     * Submits the certification application for the room.
     */
    override fun applyCertification(roomId: String): Observable<String> {
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder().put("op", "room_approve")
                        .put("room_id",roomId)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }

    /**
     * Fetches the room's certification state as a RoomCertInfo bean.
     */
    override fun getCertInfo(roomId: String): Observable<RoomCertInfo> {
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(ChatRoomApi::class.java)
                .getRoomCertInfo(RequestParamsBuilder().put("op", "room_authenticate_info")
                        .put("room_id",roomId)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }

    /**
     * Fetches the conditions for applying as RoomCertInfo.UpLevelInfo.
     */
    override fun getApplyConditions(roomId: String): Observable<RoomCertInfo.UpLevelInfo> {
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(ChatRoomApi::class.java)
                .getRoomCertUpLevelInfo(RequestParamsBuilder().put("op", "room_approve_info")
                        .put("room_id",roomId)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }

    override fun exitRoomCert(room_id: String?): Observable<String> {
        // Here getInstance and buildParam are used instead of getDefaultInstance and
        // buildJsonObjectParam, and a null room_id is passed to put unchanged.
        return NetworkClient.getInstance()
                .getBaseService()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder().put("op", "quit_authenticate")
                        .put("room_id", room_id)
                        .buildParam(apiName))
                .compose(SchedulerTransformer())
    }

    override fun editSupportAdminList(roomId: String, dataList: ArrayList<ChatRoomOnlineMember>): Observable<String> {
        // Only user_id is sent, in list order; an empty list sends an empty array and duplicate
        // members stay duplicated.
        val list = JSONArray()
        dataList.forEach {
            list.put(it.user_id)
        }

        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder().put("op", "room_authenticate_edit")
                        .put("room_id",roomId)
                        .put("add_ids", list)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }

    /**
     * Sends quit_authenticate_admin, the support admin's own exit, which is separate from the
     * quit_authenticate sent by exitRoomCert.
     */
    override fun quitSupport(roomId: String): Observable<String> {
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder().put("op", "quit_authenticate_admin")
                        .put("room_id",roomId)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }

    override fun upgrade(roomId: String): Observable<String> {

        // The upgrade request sends op get_room_rise with the room id and returns the raw response
        // String.
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder().put("op", "get_room_rise")
                        .put("room_id",roomId)
                        .buildJsonObjectParam(apiName))
                .compose(SchedulerTransformer())
    }
}
