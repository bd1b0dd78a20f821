/*
 * Backs the room broadcast square. Listing, sending and deleting broadcasts go through MessageApi.
 * The member count and pinning a broadcast are posted through CommonApi.postResult, with params
 * built by RequestParamsBuilder. Every returned observable is composed with SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom

import app.api.MessageApi
import com.google.gson.JsonElement
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import net.NetworkClient
import util.NumberUtils
import io.reactivex.Observable

class CRBroadcastSquLogic : CRBroadcastSquContract.Model {

    /**
     * The page number is forwarded as pageIndex.
     */
    override fun getGatherMessageList(page: Int, perPage: Int): Observable<List<BroadcastBean>> {
        return MessageApi.getMessages(
            pageIndex = page,
            type = perPage,
        ).compose(SchedulerTransformer())
    }

    /**
     * Each value is added as a string, with type converted to decimal, and the map is wrapped
     * under the index_collect_room API name; the server reply arrives as a plain string.
     */
    override fun getMemberNum(id: String, type: Int): Observable<String> {
        //获取房间人数
        return NetworkClient
            .getDefaultInstance()
            .baseService
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .add("op", "get_count")
                    .add("input_id", id)
                    .add("type", type.toString())
                    .build("index_collect_room")
            ).compose(SchedulerTransformer())
    }

    /**
     * The message type, room id and content are forwarded unchanged to
     * MessageApi.sendMessageToRoom.
     */
    override fun sendGatherMessage(
        messageType: Int,
        roomId: String,
        content: String,
    ): Observable<Any> {
        //群广播api
        return MessageApi.sendMessageToRoom(messageType, roomId, content)
            .compose(SchedulerTransformer())
    }

    /**
     * Calls create on the client itself rather than on baseService, and a null id is passed to
     * RequestParams.put as null.
     */
    override fun topBroadcast(id: String?): Observable<String> {
        //置顶广播
        return NetworkClient.getDefaultInstance()
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "set_top_message")
                    .put("id", id)
                    .buildParam("index_find")
            ).compose(SchedulerTransformer())
    }

    /**
     * Both ids arrive as strings and are converted with NumberUtils.parseInt before
     * MessageApi.deleteMessage receives them.
     */
    override fun deleteBroadcast(id: String?, accountId: String?): Observable<JsonElement> {
        return MessageApi.deleteMessage(
            NumberUtils.parseInt(id),
            NumberUtils.parseInt(accountId)
        )
            .compose(SchedulerTransformer())
    }
}
