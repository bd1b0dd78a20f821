/*
 * Wraps the room game endpoints: gift sending, red packages, the treasure-box prize game,
 * third-party game ranks, room game lists and PK battles. Most calls set "op" to a game family
 * such as "prize" or "pk" and "game_op" to the specific action. Gift payloads are built by
 * GameParamsUtils instead of inline. Each function stands alone and shares only the service
 * getter, so the calling order is set by the screens and the server, not by this object. Paging
 * uses "page" for some endpoints and "page_index" for others, so the key must match the endpoint.
 */
package app.api

import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToSquareBean
import com.tordaza.wagas.bean.game.GameGiftBean
import com.tordaza.wagas.bean.game.RoomGameBean
import io.reactivex.Observable
import net.NetworkClient
import params.GameParamsUtils
import params.RequestParams
import api.services.GameApi as GameService
import util.NumberUtils

object GameApi {

    /**
     * This getter calls create on each access, so every request uses whatever client instance
     * NetworkClient.getInstance() returns at that moment.
     */
    private val service get() = NetworkClient.getInstance().create(GameService::class.java)

    fun sendGameGift(
            targetId: String?, isPrivate: Boolean, gift: GameGiftBean
    ): Observable<HttpResponse<Any>> {
        // A null targetId is replaced before it reaches GameParamsUtils, so the builder always
        // gets a non-null String. The literal 14 is passed through to gameGiftParams unchanged.
        return service.postResult(GameParamsUtils.gameGiftParams(14, targetId ?: "", isPrivate, gift))
    }

    fun sendRedPackage(
            roomId: String, type: Int, gold: Int, number: Int, interceptorType: Int, interceptorId: Int = 0
    ): Observable<HttpResponse<Any>> {
        // interceptorType goes out under "target" and interceptorId under "id". interceptorId
        // defaults to 0 when the caller does not restrict the package.
        return service.postResult(RequestParams()
                .put("op", "red_package")
                .put("game_op", "send_package")
                .put("room_id", NumberUtils.parseInt(roomId))
                .put("type", type)
                .put("gold", gold)
                .put("number", number)
                .put("target", interceptorType)
                .put("id", interceptorId)
                .build())
    }

    fun getPrizeUserInfo(): Observable<HttpResponse<User>> {
        return service.getGameUser(
                RequestParams()
                        .put("op", "prize")
                        .put("game_op", "get_user_info")
                        .build()
        )
    }

    fun getGameGiftList(): Observable<HttpResponse<MutableList<GameGiftBean>>> {
        // The list parameters come from GameParamsUtils.giftListParams with the argument 2 rather
        // than being built inline.
        return service.getGameGiftList(GameParamsUtils.giftListParams(2))
    }

    @JvmStatic
    fun getThirdGameRank(thirdGameType: Int, timeType: Int): Observable<HttpResponse<GameRankingDataBean>> {
        // thirdGameType is sent as "game_type" and timeType as "type", under the "third_game" op.
        return service.getGameRankingData(RequestParams()
                .put("op", "third_game")
                .put("game_op", "game_rank")
                .put("game_type", thirdGameType)
                .put("type", timeType)
                .build())
    }

    //宝箱

    fun fetchElreRexInfo(roomId: String): Observable<HttpResponse<ElreRexInfo>> {
        // This is the first of the treasure-box calls under the "prize" op. It parses the room id
        // string with NumberUtils and asks for the box gift list.
        return service.getElreRexInfo(
                RequestParams()
                        .put("op", "prize")
                        .put("game_op", "gift_list")
                        .put("room_id", NumberUtils.parseInt(roomId))
                        .build()
        )
    }

    fun getElreRexPrize2(roomId: String, index: Int): Observable<HttpResponse<MutableList<ElreRexGift>>> {
        // The index argument selects which prize to claim and is sent as "type". The response is
        // the list of gifts won.
        return service.getElreRexPrize(
                RequestParams()
                        .put("op", "prize")
                        .put("game_op", "get_prize")
                        .put("room_id", NumberUtils.parseInt(roomId))
                        .put("type", index)
                        .build()
        )
    }

    fun getElreRexRecords(page: Int): Observable<HttpResponse<MutableList<ElreRexRecord>>> {
        // Record paging uses "page_index", unlike getPkSquare, which uses "page".
        return service.getElreRexRecord(
                RequestParams()
                        .put("op", "prize")
                        .put("game_op", "record_list")
                        .put("page_index", page)
                        .build()
        )
    }

    @JvmStatic
    fun getRoomGames(roomId: String, gameType: Int): Observable<HttpResponse<MutableList<RoomGameBean>>> {
        return service.getRoomGameList(RequestParams()
                .put("op", "find")
                .put("game_op", "room_game_list")
                .put("room_id", NumberUtils.parseInt(roomId))
                .put("game_type", gameType)
                .build())
    }

    fun getPkSquare(page: Int): Observable<HttpResponse<GaldeToSquareBean>> {
        // The PK square is fetched a page at a time with the "page" key, and the result is a
        // single GaldeToSquareBean, not a list.
        return service.getGaldeToSquare(RequestParams()
                .put("op", "pk")
                .put("game_op", "pk_square")
                .put("page", page)
                .build())
    }

    fun getPkSupportRank(pk_id: Int, room_id: Int, page: Int): Observable<HttpResponse<MutableList<GaldeToInfoBean.SupportUserBean>>> {
        // pk_id is sent as "game_id" and the page as "page_index". All PK endpoints identify a
        // battle by "game_id".
        return service.getGaldeToSupportUsers(RequestParams()
                .put("op", "pk")
                .put("game_op", "pk_support_rank")
                .put("room_id", room_id)
                .put("game_id", pk_id)
                .put("page_index", page)
                .build())
    }

    fun getWeekReward(id: String): Observable<HttpResponse<String>> {
        // The string id is parsed to an Int before it is sent. The reward comes back as plain text
        // in the HttpResponse.
        return service.getGameText(
                RequestParams()
                        .put("op", "prize")
                        .put("game_op", "get_week_reward")
                        .put("id", NumberUtils.parseInt(id))
                        .build()
        )
    }


    fun getWeekRewardInfo(): Observable<HttpResponse<ElreRexRewardInfo>> {
        return service.getElreRexReward(
                RequestParams()
                        .put("op", "prize")
                        .put("game_op", "game_week_info")
                        .build()
        )
    }

    fun sendRoomGameGift(
            room_id: String, isPrivate: Int, gift: GameGiftBean
    ): Observable<HttpResponse<Any>> {
        // isPrivate is an Int here, unlike the Boolean taken by sendGameGift. All field mapping
        // happens in GameParamsUtils.roomGameGiftParams.
        return service.postResult(GameParamsUtils.roomGameGiftParams(room_id, isPrivate, gift))

    }

    fun endPk(roomId: Int, pkId: Int): Observable<HttpResponse<Any>> {
        // Ending a PK needs both the room and the battle id, while cancelPk needs only the battle
        // id.
        return service.postResult(
                RequestParams()
                        .put("op", "pk")
                        .put("game_op", "end_pk")
                        .put("room_id", roomId)
                        .put("game_id", pkId)
                        .build()
        )
    }

    fun cancelPk(pkId: Int): Observable<HttpResponse<Any>> {
        return service.postResult(
                RequestParams()
                        .put("op", "pk")
                        .put("game_op", "cancel_pk")
                        .put("game_id", pkId)
                        .build()
        )
    }

    fun startPk(roomId: Int): Observable<HttpResponse<GaldeToInfoBean>> {
        // Starting a PK takes just the room and returns the new battle's GaldeToInfoBean, whose id
        // the other PK calls pass as "game_id".
        return service.getGaldeToInfo(
                RequestParams()
                        .put("op", "pk")
                        .put("game_op", "start_pk")
                        .put("room_id", roomId)
                        .build()
        )
    }

    fun pkVoice(roomId: Int, pkId: Int, isVoice: Int): Observable<HttpResponse<Any>> {
        return service.postResult(
                RequestParams()
                        .put("op", "pk")
                        .put("game_op", "pk_voice")
                        .put("game_id", roomId)
                        .put("room_id", pkId)
                        .put("type", isVoice)
                        .build()
        )
    }

    fun sendGiftToUsers(room_id: String, first_id: String, userId: Int): Observable<HttpResponse<Any>> {
        // The string room and first ids and the numeric userId are converted into parameters by
        // GameParamsUtils.sendGiftParams.
        return service.postResult(GameParamsUtils.sendGiftParams(room_id, first_id, userId))
    }
}
