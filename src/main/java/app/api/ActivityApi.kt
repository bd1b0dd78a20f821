/*
 * Wraps the server's activity endpoints as RxJava Observables. Each function builds a
 * RequestParams with an "op" key that names the server operation, adds its own arguments, and
 * hands the built result to one method of the ActivityService interface. The functions share no
 * state beyond the service getter, so they can be called in any order. Nothing is sent until the
 * caller subscribes to the returned Observable and handles the HttpResponse wrapper.
 */
package app.api

import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.ActivitySupportBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.home.ActivityBean
import io.reactivex.Observable
import net.NetworkClient
import params.RequestParams
import api.services.ActivityApi as ActivityService
import util.NumberUtils

object ActivityApi {

    /**
     * This is a getter rather than a stored value, so each access calls create on whatever
     * NetworkClient.getInstance() returns at that moment. The object never caches a service proxy.
     */
    private val service get() = NetworkClient.getInstance().create(ActivityService::class.java)

    @JvmStatic
    fun createActivity(
            title: String,
            content: String,
            review: String,
            startTime: String,
            endTime: String,
            roomId: String,
            isHide: Int,
            url: String,
            bannerId: String,
            activityType: String,
            isSupport: Boolean
    ): Observable<HttpResponse<Int>> {
        // The string arguments for start_time, end_time, room_id, banner_id and type are converted
        // to numbers with NumberUtils before they are added. The review argument goes out under
        // the "desc" key, and isSupport is sent as 1 for true or 0 for false.
        return service.submitActivityAction(
                RequestParams()
                        .put("op", "create_active")
                        .put("title", title)
                        .put("content", content)
                        .put("desc", review)
                        .put("start_time", NumberUtils.parseInt(startTime))
                        .put("end_time", NumberUtils.toLong(endTime))
                        .put("room_id", NumberUtils.parseInt(roomId))
                        .put("is_hide", isHide)
                        .put("url", url)
                        .put("banner_id", NumberUtils.parseInt(bannerId))
                        .put("type", NumberUtils.parseInt(activityType))
                        .put("is_support", if (isSupport) 1 else 0)
                        .build()
        )
    }

    @JvmStatic
    fun deleteActivity(activityID: Int): Observable<HttpResponse<Any>> {
        // Deletion, sharing and following all go through postResult with an untyped body, so
        // callers can only check the HttpResponse status, not a typed payload.
        return service.postResult(RequestParams().put("active_id", activityID).put("op", "active_delete").build())
    }

    /**
     * 获取活动详情
     */
    @JvmStatic
    fun getActivityDetail2(activityID: Int): Observable<HttpResponse<ActivityBean>> {
        return service.getActivityDetail(RequestParams().put("op", "active_info").put("active_id", activityID).build())
    }

    @JvmStatic
    fun getActivityList2(
            timeType: Int,
            page: Int,
    ): Observable<HttpResponse<MutableList<ActivityBean>>> {
        // This uses the same "new_active_list" op as getRoomActivityList but sends no room_id. The
        // "type" key carries timeType.
        return service.getActivityList(RequestParams().put("op", "new_active_list").put("type", timeType).put("page", page).build())
    }

    @JvmStatic
    fun getRoomActivityList(timeType: Int, page: Int, roomId: String): Observable<HttpResponse<MutableList<ActivityBean>>> {
        // This is getActivityList2 plus a room_id, which NumberUtils parses from the string
        // argument.
        return service.getActivityList(RequestParams().put("op", "new_active_list").put("type", timeType).put("page", page).put("room_id", NumberUtils.parseInt(roomId)).build())
    }

    /**
     * 活动支持信息
     */
    @JvmStatic
    fun getActivitySupportInfo2(): Observable<HttpResponse<ActivitySupportBean>> {
        return service.getActivitySupportInfo(RequestParams().put("op", "room_active_style").build())
    }


    /**
     * 获取活动分享人员列表
     */
    @JvmStatic
    fun getShareUserList2(activityId: Int, page: Int): Observable<HttpResponse<MutableList<User>>> {
        return service.getShareUserList(RequestParams().put("op", "active_user_list").put("active_id", activityId).put("page", page).build())
    }

    /**
     * 点击分享给好友
     */
    @JvmStatic
    fun shareActivity(activityID: Int, shareToUserId: Int): Observable<HttpResponse<Any>> {
        return service.postResult(RequestParams().put("op", "share_active").put("active_id", activityID).put("number", shareToUserId).build())
    }

    /**
     * 关注或取关
     */
    @JvmStatic
    fun followActivity(activityID: Int, isFollow: Boolean): Observable<HttpResponse<Any>> {
        // The server receives 1 to follow and 0 to unfollow under the "type" key.
        val type = if (isFollow) {
            1
        } else {
            0
        }
        return service.postResult(RequestParams().put("op", "follow_active").put("active_id", activityID).put("type", type).build())
    }
}
