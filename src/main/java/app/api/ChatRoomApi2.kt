/*
 * Builds chat room requests and hands them to RoomService. Each method fills a fresh RequestParams
 * with an op name and its own fields, calls build, and returns the service call's Observable of
 * HttpResponse without subscribing to it. The object keeps no state of its own: the api getter
 * fetches the service from NetworkClient on every call. Background actions share op "background"
 * and are told apart by other_op. Several read calls share one service method and differ only by
 * op. Values from ResourceUtils, such as the current user id, are read at the moment a request is
 * built.
 */
package app.api

import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.bean.chat.ZenmeRoBean
import com.tordaza.wagas.bean.home.DiscoverGamesBean
import com.tordaza.wagas.bean.room.RoomRoleBean
import com.tordaza.wagas.bean.youtube.YoutubeHotVideoData
import com.tordaza.wagas.bean.youtube.YoutubeVideoData
import io.reactivex.Observable
import net.NetworkClient
import util.NumberUtils
import params.RequestParams
import api.services.RoomService

/**
 * Room ids arrive as strings and pass through NumberUtils.parseInt before sending; methods taking
 * Int send them unchanged.
 */
object ChatRoomApi2 {
    /**
     * A getter with no backing field, so create runs on every access and nothing is cached in this
     * object.
     */
    private val api: RoomService
        get() = NetworkClient.getInstance().create(RoomService::class.java)

    @JvmStatic
    fun operateMic(roomId: String, type: Int, seatNumber: Int, otherId: String): Observable<HttpResponse<Any>> {
        // The builder is held in a variable because other_id is added conditionally. The later put
        // on params ignores its return value, so it relies on put changing this same builder.
        val params = RequestParams()
            .put("op", "mic")
            .put("type", type)
            .put("room_id", NumberUtils.parseInt(roomId))
            .put("seat_number", seatNumber)
        // other_id is only sent when the target is someone other than the current user
        if (otherId.isNotEmpty()) {
            // The check compares the raw strings before parseInt. For example, an otherId equal to
            // the current user's id sends only op, type, room_id and seat_number.
            if (otherId != ResourceUtils.getUserId()) {
                params.put("other_id", NumberUtils.parseInt(otherId))
            }
        }
        return api.postResult(params.build())
    }

    @JvmStatic
    fun getRoomConfig(roomId: String): Observable<HttpResponse<ChatRoomConfigBean>> {
        return api.getChatRoomConfig(
            RequestParams()
                .put("op", "room_config").put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    @JvmStatic
    fun getRoomInfo(roomId: String): Observable<HttpResponse<ChatRoom>> {
        // getChatRoomInfo also serves searchRooms and joinRoom. Only the op and extra fields
        // differ, and all three yield a single ChatRoom.
        return api.getChatRoomInfo(
            RequestParams()
                .put("op", "room_info").put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    @JvmStatic
    fun getRoomUsers(roomId: String, type: Int, pageIndex: Int): Observable<HttpResponse<List<ChatRoomOnlineMember>>> {
        // Paged by page_index, with type passed through as given. searchOnlineMembers below reuses
        // the same service method with op room_online and the search text as content.
        return api.getChatRoomOnlineMembers(
            RequestParams()
                .put("op", "room_user").put("room_id", NumberUtils.parseInt(roomId))
                .put("type", type).put("page_index", pageIndex).build()
        )
    }

    @JvmStatic
    fun searchOnlineMembers(roomId: String, pageIndex: Int, search: String): Observable<HttpResponse<List<ChatRoomOnlineMember>>> {
        return api.getChatRoomOnlineMembers(
            RequestParams()
                .put("op", "room_online").put("content", search)
                .put("room_id", NumberUtils.parseInt(roomId)).put("page_index", pageIndex).build()
        )
    }

    @JvmStatic
    fun getRoomRole(roomId: String, targetId: String): Observable<HttpResponse<RoomRoleBean>> {
        // Both ids go through parseInt, and targetId goes out as other_id.
        return api.getRoomRole(
            RequestParams()
                .put("op", "room_role").put("other_id", NumberUtils.parseInt(targetId))
                .put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    /**
     * Sends only op and content, with no room id. The response is a single ChatRoom rather than a
     * list.
     */
    @JvmStatic
    fun searchRooms(search: String): Observable<HttpResponse<ChatRoom>> {
        return api.getChatRoomInfo(
            RequestParams()
                .put("op", "search_room").put("content", search).build()
        )
    }

    @JvmStatic
    fun updateUserSeatData(roomId: String, isOpen: Boolean): Observable<HttpResponse<Any>> {
        // isOpen maps to type: true sends 2 and false sends 1.
        return api.postResult(
            RequestParams()
                .put("op", "user_seat_data").put("room_id", NumberUtils.parseInt(roomId))
                .put("type", if (isOpen) 2 else 1).build()
        )
    }

    @JvmStatic
    fun setRoomTop(roomId: String, useNumber: Int, id: Int): Observable<HttpResponse<Any>> {
        return api.postResult(
            RequestParams()
                .put("op", "room_top").put("room_id", NumberUtils.parseInt(roomId))
                .put("use_number", useNumber).put("id", id).build()
        )
    }

    @JvmStatic
    fun updateRoom(roomId: String, type: Int, content: String): Observable<HttpResponse<Any>> {
        // Generic room update with the caller's type. updateRoomSetting below is the same op with
        // type fixed at 4.
        return api.postResult(
            RequestParams()
                .put("op", "update_room").put("type", type)
                .put("room_id", NumberUtils.parseInt(roomId)).put("content", content).build()
        )
    }

    @JvmStatic
    fun updateRoomSetting(roomId: String, content: String, enabled: Boolean): Observable<HttpResponse<Any>> {
        // type is fixed at 4, and enabled becomes use_number: true sends 1 and false sends 2.
        return api.postResult(
            RequestParams()
                .put("op", "update_room").put("type", 4)
                .put("room_id", NumberUtils.parseInt(roomId)).put("content", content)
                .put("use_number", if (enabled) 1 else 2).build()
        )
    }

    @JvmStatic
    fun uploadRoomBackground(roomId: String, url: String, useNumber: Int): Observable<HttpResponse<Any>> {
        // The url travels in content. other_op picks the background action, as it does in the buy,
        // use, delete, list and price calls below.
        return api.postResult(
            RequestParams()
                .put("op", "background").put("other_op", "upload_background")
                .put("room_id", NumberUtils.parseInt(roomId)).put("content", url)
                .put("use_number", useNumber).build()
        )
    }

    fun getOnlineVideoList(pageIndex: Int, pageSize: Int = 10): Observable<HttpResponse<List<YoutubeHotVideoData>>> {
        return api.getYoutubeHotVideos(
            RequestParams()
                .op("video_online_list").pageIndex(pageIndex).pageSize(pageSize).build()
        )
    }

    /**
     * Takes roomId as an Int and sends it without parseInt. isBlack true sends type 1, and false
     * sends 2.
     */
    @JvmStatic
    fun operateRoomBlack(roomId: Int, isBlack: Boolean): Observable<HttpResponse<Any>> {
        return api.postResult(
            RequestParams()
                .put("op", "operate_room_black").put("room_id", roomId)
                .put("type", if (isBlack) 1 else 2).build()
        )
    }

    @JvmStatic
    fun operateAdmin(roomId: String, userId: String, type: Int): Observable<HttpResponse<Any>> {
        // Both ids go through parseInt, and type is sent as given.
        return api.postResult(
            RequestParams()
                .put("op", "operate_admin").put("room_id", NumberUtils.parseInt(roomId))
                .put("other_id", NumberUtils.parseInt(userId)).put("type", type).build()
        )
    }

    @JvmStatic
    fun buyRoomBackground(roomId: String, themeId: String): Observable<HttpResponse<Any>> {
        // themeId goes into content as a string and is not parsed, unlike room_id.
        return api.postResult(
            RequestParams()
                .put("op", "background").put("other_op", "buy_background")
                .put("room_id", NumberUtils.parseInt(roomId)).put("content", themeId).build()
        )
    }

    @JvmStatic
    fun useRoomBackground(roomId: String, themeId: String): Observable<HttpResponse<Any>> {
        // Same shape as buyRoomBackground, differing only in other_op.
        return api.postResult(
            RequestParams()
                .put("op", "background").put("other_op", "use_background")
                .put("room_id", NumberUtils.parseInt(roomId)).put("content", themeId).build()
        )
    }

    @JvmStatic
    fun deleteRecentRoom(roomId: String): Observable<HttpResponse<Any>> {
        return api.postResult(
            RequestParams()
                .put("op", "del_recent").put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    @JvmStatic
    fun deleteRoomBackground(themeId: String): Observable<HttpResponse<Any>> {
        // No room_id is sent here; the theme id in content is the only target.
        return api.postResult(
            RequestParams()
                .put("op", "background").put("other_op", "del_background")
                .put("content", themeId).build()
        )
    }

    @JvmStatic
    fun dismissRoom(roomId: String): Observable<HttpResponse<Any>> {
        return api.postResult(
            RequestParams()
                .put("op", "dismiss_room").put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    @JvmStatic
    fun operateFavorite(roomId: String, type: Int): Observable<HttpResponse<Any>> {
        // type is sent unchanged alongside the parsed room id.
        return api.postResult(
            RequestParams()
                .put("op", "operate_favorite").put("type", type)
                .put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    @JvmStatic
    fun getCrystalInfo(roomId: String): Observable<HttpResponse<List<CrystalInfoBean>>> {
        return api.getCrystalInfoList(
            RequestParams()
                .put("op", "crystal_info").put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    @JvmStatic
    fun getFaceList(roomId: String, type: Int): Observable<HttpResponse<List<DynamicEmoji>>> {
        val params = RequestParams()
            .put("op", "face_list").put("room_id", NumberUtils.parseInt(roomId))
        // A type of 0 or below leaves the field out. For example, type 0 sends only op and
        // room_id, while type 2 adds type=2. This is the same in-place builder pattern as
        // operateMic.
        if (type > 0) {
            params.put("type", type)
        }
        return api.getDynamicEmojiList(params.build())
    }

    @JvmStatic
    fun getMyRoomBackgrounds(roomId: String): Observable<HttpResponse<List<RoomThemes>>> {
        // Shares getChatRoomThemeList with getRoomBackgroundList. This call is scoped by room_id,
        // while the other is paged and sends no room id.
        return api.getChatRoomThemeList(
            RequestParams()
                .put("op", "background").put("other_op", "my_background")
                .put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    @JvmStatic
    fun getBlackList(roomId: String, pageIndex: Int, content: String): Observable<HttpResponse<List<BlackMember>>> {
        // content carries the search text and is sent even when it is empty.
        return api.getBlackMembers(
            RequestParams()
                .put("op", "black_list").put("room_id", NumberUtils.parseInt(roomId))
                .put("content", content).put("page_index", pageIndex).build()
        )
    }

    @JvmStatic
    fun getRoomLevel(roomId: String): Observable<HttpResponse<RoomLevelBean>> {
        return api.getRoomLevel(
            RequestParams()
                .put("op", "room_level").put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    @JvmStatic
    fun getMyRooms(type: Int, pageIndex: Int, otherId: String = ""): Observable<HttpResponse<List<ChatRoom>>> {
        // With the default empty otherId the request targets the current user. For example,
        // getMyRooms(1, 0) sends other_id parsed from ResourceUtils.getUserId().
        val userId = if (otherId.isEmpty()) ResourceUtils.getUserId() else otherId
        return api.getChatRoomList(
            RequestParams()
                .put("op", "my_room").put("type", type)
                .put("other_id", NumberUtils.parseInt(userId)).put("page_index", pageIndex).build()
        )
    }

    @JvmStatic
    fun getRoomRank(roomId: String, type: Int, pageIndex: Int): Observable<HttpResponse<List<Rankings>>> {
        // Same service method as getGlobalRank. This call adds room_id, while the global one sends
        // only type and page_index.
        return api.getRoomRankings(
            RequestParams()
                .put("op", "room_rank").put("room_id", NumberUtils.parseInt(roomId))
                .put("type", type).put("page_index", pageIndex).build()
        )
    }

    @JvmStatic
    fun getRoomBackgroundList(pageIndex: Int): Observable<HttpResponse<List<RoomThemes>>> {
        // Paged catalogue of backgrounds with no room id, unlike the my_background request above.
        return api.getChatRoomThemeList(
            RequestParams()
                .put("op", "background").put("other_op", "background_list")
                .put("page_index", pageIndex).build()
        )
    }

    @JvmStatic
    fun getRoomBackgroundPrice(roomId: String): Observable<HttpResponse<RoomThemeCustomBean>> {
        return api.getRoomThemeCustom(
            RequestParams()
                .put("op", "background").put("other_op", "background_price")
                .put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    @JvmStatic
    fun joinRoom(roomId: String, password: String?): Observable<HttpResponse<ChatRoom>> {
        // A null password is sent as an empty string, so the field is always present.
        return api.getChatRoomInfo(
            RequestParams()
                .put("op", "join_room").put("room_id", NumberUtils.parseInt(roomId))
                .put("password", password ?: "").build()
        )
    }

    @JvmStatic
    fun operateBlack(roomId: String, userId: String, kickoutTime: Long, type: Int): Observable<HttpResponse<Any>> {
        // kickoutTime is a Long passed as given, and type is sent unchanged with both parsed ids.
        return api.postResult(
            RequestParams()
                .put("op", "operate_black").put("kickout_time", kickoutTime)
                .put("other_id", NumberUtils.parseInt(userId)).put("type", type)
                .put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    @JvmStatic
    fun leaveRoom(roomId: String): Observable<HttpResponse<Any>> {
        return api.postResult(
            RequestParams()
                .put("op", "leave_room").put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    fun createLottery(
        roomId: Int,
        type: Int,
        time: Int,
        totalNum: Int,
        giftId: Int,
        num: Int,
        param: Int,
        customize: String?
    ): Observable<HttpResponse<Any>> {
        // num below 1 is raised to 1, so num 0 or -3 sends 1 and num 5 sends 5. Other ints go out
        // unchanged, and customize is put even when it is null.
        return api.postResult(
            RequestParams()
                .op("lottery_create").put("room_id", roomId).put("type", type)
                .put("time", time).put("total_num", totalNum)
                .put("gift_id", giftId).put("param", param)
                .put("num", if (num < 1) 1 else num)
                .put("customize", customize).build()
        )
    }

    /**
     * The lottery id and page go through the builder's id and pageIndex helpers.
     */
    fun getLotteryList(id: Int, pageIndex: Int): Observable<HttpResponse<LotteryInfoBean>> {
        return api.getLotteryInfo(
            RequestParams()
                .op("lottery_list").id(id).pageIndex(pageIndex).build()
        )
    }

    fun getGlobalRank(type: Int, pageIndex: Int): Observable<HttpResponse<List<Rankings>>> {
        return api.getRoomRankings(
            RequestParams()
                .put("op", "global_rank").put("type", type)
                .put("page_index", pageIndex).build()
        )
    }

    /**
     * Only the video id is sent, with no room id, unlike deleteVideo below.
     */
    fun deleteHotVideo(id: Int): Observable<HttpResponse<Any>> {
        return api.postResult(RequestParams().put("id", id).op("del_hot_video").build())
    }

    fun deleteVideo(roomId: Int, videoId: Int): Observable<HttpResponse<Any>> {
        return api.postResult(
            RequestParams()
                .roomId(roomId).put("id", videoId).op("del_video").build()
        )
    }

    /**
     * operateType goes through the type helper, and currentTime is sent as current_time exactly as
     * given.
     */
    fun operateVideo(roomId: Int, operateType: Int, id: Int, currentTime: Int): Observable<HttpResponse<Any>> {
        return api.postResult(
            RequestParams()
                .roomId(roomId).id(id).type(operateType)
                .put("current_time", currentTime).op("video_operate").build()
        )
    }

    /**
     * videoUrl may be null and is put as is. isAuto is an Int passed unchanged.
     */
    fun uploadVideo(roomId: Int, videoUrl: String?, isAuto: Int): Observable<HttpResponse<Any>> {
        return api.postResult(
            RequestParams()
                .roomId(roomId).put("video_url", videoUrl)
                .put("is_auto", isAuto).op("upload_video").build()
        )
    }

    /**
     * All values are Ints set through builder helpers, so no parsing happens here.
     */
    fun getVideoList(roomId: Int, type: Int, pageIndex: Int): Observable<HttpResponse<List<YoutubeVideoData>>> {
        return api.getYoutubeVideos(
            RequestParams()
                .roomId(roomId).type(type).pageIndex(pageIndex).op("video_list").build()
        )
    }

    /**
     * A paged list that needs no room id.
     */
    fun getMaskRooms(pageIndex: Int): Observable<HttpResponse<List<ZenmeRoBean>>> {
        return api.getMaskClubs(
            RequestParams()
                .put("op", "mask_room").put("page_index", pageIndex).build()
        )
    }

    fun getHotGameList(): Observable<HttpResponse<List<DiscoverGamesBean>>> {
        return api.getDiscoverGames(RequestParams().put("op", "hot_game_list").build())
    }

    fun getHotGames(roomId: String): Observable<HttpResponse<List<H5GamesBean>>> {
        return api.getH5GamesList(
            RequestParams()
                .put("op", "hot_game").put("room_id", NumberUtils.parseInt(roomId)).build()
        )
    }

    /**
     * Both ids are Ints sent unchanged. getRoomText returns the response data as a plain String.
     */
    fun getAgoraToken(roomId: Int, otherId: Int): Observable<HttpResponse<String>> {
        return api.getRoomText(
            RequestParams()
                .put("op", "get_agora_token").put("room_id", roomId)
                .put("other_id", otherId).build()
        )
    }
}
