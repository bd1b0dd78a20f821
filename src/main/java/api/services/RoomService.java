/*
 * Declares room-side HTTP calls as a Retrofit interface. Every method sends a form-encoded POST to
 * the same path, so the server can tell the operations apart only by the fields a caller puts in
 * the map. Each method differs only in the result type Retrofit decodes the reply into, which is
 * wrapped in HttpResponse and delivered through an RxJava Observable. Calling a method sends
 * nothing; the request goes out when the returned Observable is subscribed, and each further
 * subscription sends it again.
 */
package api.services;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.tordaza.wagas.bean.chat.ZenmeRoBean;
import com.tordaza.wagas.bean.home.DiscoverGamesBean;
import com.tordaza.wagas.bean.home.HomeHotBean;
import com.tordaza.wagas.bean.room.RoomRoleBean;
import com.tordaza.wagas.bean.youtube.YoutubeHotVideoData;
import com.tordaza.wagas.bean.youtube.YoutubeVideoData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime. Because all methods share one path, two methods
 * given the same map send identical requests and differ only in how the reply is decoded.
 */
public interface RoomService {
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<Rankings>>> getRoomRankings(@FieldMap Map<String, String> map);

    /**
     * An empty map still produces a POST with an empty form body, so the result depends wholly on
     * which fields the server reads.
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<HomeHotBean>> getHomeHot(@FieldMap Map<String, String> map);

    /**
     * The List type makes the converter expect an array payload. A payload that cannot be decoded
     * as a list arrives through onError, not as an empty list.
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<YoutubeHotVideoData>>> getYoutubeHotVideos(@FieldMap Map<String, String> map);

    /**
     * Sends the same request and decodes to the same ChatRoom type as getChatRoomInfo, so the two
     * behave alike for an equal map.
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<ChatRoom>> getRoom(@FieldMap Map<String, String> map);

    /**
     * Shares its List<Rankings>-style array decoding with the other list calls here. Only the
     * element type, BlackMember, differs.
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<BlackMember>>> getBlackMembers(@FieldMap Map<String, String> map);

    /**
     * Decodes to YoutubeVideoData elements, while getYoutubeHotVideos uses YoutubeHotVideoData.
     * The same map sent to either yields one request but two different decodings.
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<YoutubeVideoData>>> getYoutubeVideos(@FieldMap Map<String, String> map);

    /**
     * 获取在线角色
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<RoomRoleBean>> getRoomRole(@FieldMap Map<String, String> map);

    /**
     * 获取魅力详情
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<CharmCalculationDetailBean>> getCharmCalculationDetail(@FieldMap Map<String, String> map);
    /**
     * 获取支持人列表
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<CharmCalculationSupportBean>> getCharmCalculationSupport(@FieldMap Map<String, String> map);

    /**
     * 获取房间信息
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<ChatRoom>> getChatRoomInfo(@FieldMap Map<String, String> map);
    /**
     * 动态表情-获取动态表情列表
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<DynamicEmoji>>> getDynamicEmojiList(@FieldMap Map<String, String> map);

    /**
     * Returns a list of ChatRoom, whereas getRoom and getChatRoomInfo decode a single ChatRoom
     * object from the same path.
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<ChatRoom>>> getChatRoomList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<RoomThemes>>> getChatRoomThemeList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<H5GamesBean>>> getH5GamesList(@FieldMap Map<String, String> map);
    /**
     * 获取抽奖信息
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<LotteryInfoBean>> getLotteryInfo(@FieldMap Map<String, String> map);

    /**
     * The payload is decoded as one RoomLevelBean object, so an array reply would fail here.
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<RoomLevelBean>> getRoomLevel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<ZenmeRoBean>>> getMaskClubs(@FieldMap Map<String, String> map);

    /**
     * The payload is read as a plain String, so a JSON object or array in that position fails to
     * decode.
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<String>> getRoomText(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<RoomThemeCustomBean>> getRoomThemeCustom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<CrystalInfoBean>>> getCrystalInfoList(@FieldMap Map<String, String> map);

    /**
     * Decodes one ChatRoomConfigBean object per reply.
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<ChatRoomConfigBean>> getChatRoomConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<DiscoverGamesBean>>> getDiscoverGames(@FieldMap Map<String, String> map);


    /**
     * Each subscription sends a fresh request, so a re-subscription gets a new list rather than a
     * cached one.
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<List<ChatRoomOnlineMember>>> getChatRoomOnlineMembers(@FieldMap Map<String, String> map);

    /**
     * The Object result type accepts any payload shape, so the caller must inspect what it gets.
     * It fits calls whose payload is ignored or read loosely.
     */
    @FormUrlEncoded
    @POST("/room/roomservice")
    Observable<HttpResponse<Object>> postResult(@FieldMap Map<String, String> map);
}
