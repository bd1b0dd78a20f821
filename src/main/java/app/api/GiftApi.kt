/*
 * Wraps the gift endpoints: room and region gift lists, the big-gift wall, celebrity gift
 * submission, the backpack list and sending a backpack gift. Each function builds a RequestParams
 * with an "op" name and its fields, then calls one GiftService method on a proxy created fresh by
 * the getter. The functions keep no state between calls. String room and user ids are converted
 * with NumberUtils before they are sent.
 */
package app.api

import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.discovery.DisGiftWall
import io.reactivex.Observable
import net.NetworkClient
import org.json.JSONArray
import params.RequestParams
import api.services.GiftApi as GiftService
import util.NumberUtils

object GiftApi {

    private val service get() = NetworkClient.getInstance().create(GiftService::class.java)

    @JvmStatic
    fun getGiftList2(type: Int, roomId: String): Observable<HttpResponse<MutableList<Gift>>> {
        // The room id string is parsed to an Int and sent alongside the list "type".
        return service.getGiftList(RequestParams().put("op", "gift_list").put("type", type).put("room_id", NumberUtils.parseInt(roomId)).build())
    }

    @JvmStatic
    fun getDisGiftWall2(countryId: Int, page: Int): Observable<HttpResponse<MutableList<DisGiftWall>>> {
        // Wall paging uses "page_index", and the list can be filtered by "country_id".
        return service.getDisGiftWall(RequestParams().put("op", "big_gift_list").put("page_index", page).put("country_id", countryId).build())
    }

    @JvmStatic
    fun submitCelebrityGift(
            image: String,
            url: String,
            videoDuration: Int,
            videoSize: Int
    ): Observable<HttpResponse<Any>> {
        // The video duration and size are sent as Ints under "video_length" and "video_size", next
        // to the cover image and video URL.
        return service.submitGiftAction(
                RequestParams()
                        .put("op", "celebrity_gift_submit")
                        .put("image", image)
                        .put("video_url", url)
                        .put("video_length", videoDuration)
                        .put("video_size", videoSize)
                        .build()
        )
    }

    fun getBackpackList(giftId: Int, page: Int): Observable<HttpResponse<MutableList<BackpackBean>>> {
        // The giftId argument is sent under the "type" key, with paging under "page_index".
        return service.getBackpackList(RequestParams().put("op", "backpack_list").put("type", giftId).put("page_index", page).build())
    }

    fun getRegionGiftList(areaType: Int, region: String): Observable<HttpResponse<MutableList<Gift>>> {
        return service.getGiftList(RequestParams().put("op", "gift_list").put("type", areaType).build())
    }

    fun sendBackpackGift(
            roomId: String,
            userId: String,
            giftId: Int,
            count: Int,
            text: String
    ): Observable<HttpResponse<GiftGiveResult>> {

        // A single recipient is still wrapped in a one-element JSONArray for "other_ids", because
        // the endpoint takes a list of receivers. The "type" field is fixed at 1 for backpack
        // sends.
        return service.giveGift(
                RequestParams()
                        .put("op", "send_backpack")
                        .put("room_id", NumberUtils.parseInt(roomId))
                        .put("gift_id", giftId)
                        .put("gift_number", count)
                        .put("text", text)
                        .put("type", 1)
                        .put("other_ids", JSONArray().put(NumberUtils.parseInt(userId)))
                        .build()
        )
    }
}
