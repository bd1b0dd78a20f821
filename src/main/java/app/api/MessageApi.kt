/*
 * Builds message, broadcast and account requests for the message service. Each call assembles a
 * fresh RequestParams with an op and returns the service Observable. The properties at the top
 * have getters only, so each read builds a new request and a new Observable. submitMessageAction,
 * which returns JsonElement, handles most actions, while useBackpackVip and sendMessageToRoom use
 * postResult.
 */
package app.api

import com.google.gson.JsonElement
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.OperationBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.common.utils.ResourceUtils
import io.reactivex.Observable
import net.NetworkClient
import util.NumberUtils
import app.vip.SVipPrivileges
import org.json.JSONArray
import params.RequestParams
import api.services.MessageApi as MessageService

object MessageApi {
    private val api: MessageService
        get() = NetworkClient.getInstance().create(MessageService::class.java)

    val destroyInfo: Observable<HttpResponse<AccountInfo>>
        get() = api.getAccountInfo(RequestParams().put("op", "destroy_info").build())

    val popList: Observable<HttpResponse<List<OperationBean>>>
        get() = api.getOperationList(RequestParams().put("op", "pop_list").build())

    val svipNotification: Observable<HttpResponse<JsonElement>>
        get() = api.submitMessageAction(RequestParams().put("op", "svip_notification").build())

    /**
     * Uses the op helper, while recommendList below puts op directly. Both reach getUserList.
     */
    val sendMessageUsers: Observable<HttpResponse<List<User>>>
        get() = api.getUserList(RequestParams().op("send_message_user").build())

    val recommendList: Observable<HttpResponse<List<User>>>
        get() = api.getUserList(RequestParams().put("op", "recommend_list").build())

    fun applyAccountDestroy(): Observable<HttpResponse<JsonElement>> {
        return api.submitMessageAction(RequestParams().put("op", "destroy_apply").build())
    }

    /**
     * otherId is sent as given, with no parsing.
     */
    fun cancelAccountDestroy(otherId: Int): Observable<HttpResponse<JsonElement>> {
        return api.submitMessageAction(RequestParams().put("op", "destroy_cancel").put("other_id", otherId).build())
    }

    /**
     * roomId defaults to empty and goes through parseInt. type is fixed at 1, while
     * sendMessageToRoom below lets the caller choose it.
     */
    fun sendMessage(
        content: String?,
        roomId: String? = "",
        id: Int = 0,
        replyId: Int = 0,
        top: Int = 0,
        atUserIds: IntArray? = null
    ): Observable<HttpResponse<JsonElement>> {
        // at_user is always sent. A null atUserIds gives an empty array, and intArrayOf(3, 7)
        // gives [3,7] in the same order.
        val atUserIdsArray = JSONArray()
        if (atUserIds != null) {
            for (i in atUserIds) {
                atUserIdsArray.put(i)
            }
        }
        return api.submitMessageAction(
            RequestParams()
                .put("op", "send_message").put("type", 1).put("content", content)
                .put("room_id", NumberUtils.parseInt(roomId)).put("id", id).put("top", top)
                .put("at_user", atUserIdsArray).put("reply_id", replyId).build()
        )
    }

    fun setBroadcastTop(id: Int): Observable<HttpResponse<JsonElement>> {
        return api.submitMessageAction(RequestParams().put("op", "broadcast_top").put("id", id).build())
    }

    fun useBackpackVip(id: Int): Observable<HttpResponse<Any>> {
        return api.postResult(RequestParams().put("op", "user_backpack_vip").put("id", id).build())
    }

    @JvmStatic
    fun deleteMessage(id: Int, otherId: Int): Observable<HttpResponse<JsonElement>> {
        // The delete type follows the current user's privileges
        var type = 0
        // The roles are checked in this order, so a user matching several gets the first match. A
        // super admin gets 1 even if also an admin, and anyone matching none sends 0.
        if (ResourceUtils.isSuperAdmin()) {
            type = 1
        } else if (ResourceUtils.isAdmin()) {
            type = 2
        } else if (SVipPrivileges.isVipLevelAtLeast8()) {
            type = 3
        }
        return api.submitMessageAction(
            RequestParams()
                .put("op", "del_message").put("id", id).put("other_id", otherId)
                .put("type", type).build()
        )
    }

    /**
     * idsContent is passed through as content without parsing.
     */
    fun getFollowRecommend(idsContent: String): Observable<HttpResponse<JsonElement>> {
        return api.submitMessageAction(
            RequestParams()
                .put("op", "follow_recommend").put("content", idsContent).build()
        )
    }

    @JvmStatic
    fun getMessageInfo(id: Int): Observable<HttpResponse<BroadcastBean>> {
        return api.getBroadcast(RequestParams().op("get_message_info").id(id).build())
    }

    @JvmStatic
    fun getMessages(type: Int, pageIndex: Int): Observable<HttpResponse<List<BroadcastBean>>> {
        return api.getBroadcastList(
            RequestParams()
                .put("op", "get_message").put("type", type).put("page_index", pageIndex).build()
        )
    }

    /**
     * Unlike sendMessage, this sends no at_user, reply_id or top, and it returns HttpResponse<Any>
     * through postResult.
     */
    fun sendMessageToRoom(type: Int, content: String, roomId: String, id: Int = 0): Observable<HttpResponse<Any>> {
        return api.postResult(
            RequestParams()
                .put("op", "send_message").put("type", type).put("content", content)
                .put("room_id", NumberUtils.parseInt(roomId)).put("id", id).build()
        )
    }
}
