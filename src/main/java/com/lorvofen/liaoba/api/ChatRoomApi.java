package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.BannerGiftBean;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.chatRoom.AgoraToken;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoEditResult;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.TalreTorGameResult;
import com.lorvofen.liaoba.bean.chatRoom.TalreTorGift;
import com.lorvofen.liaoba.bean.chatRoom.TalreTorVsResult;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.OnlineBean;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PartyMomentBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.bean.chatRoom.SvgaBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.WeekStar;
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStartBean;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStreamInfo;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean;
import com.lorvofen.liaoba.bean.home.User;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.welnotec.live.bean.RecommendRoomInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Describe 直播房间相关接口
 */
public interface ChatRoomApi {

    /**
     * 获取礼物列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<Gift>>> getGiftList(@FieldMap Map<String, String> map);

    /**
     * 获取排行榜列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<Rankings>>> getRankingList(@FieldMap Map<String, String> map);

    /**
     * 获取房间信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ChatRoom>> getChatRoomInfo(@FieldMap Map<String, String> map);

    /**
     * 赠送礼物
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GiftGiveResult>> giftGive(@FieldMap Map<String, String> map);

    /**
     * 获取动态表情列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<DynamicEmoji>>> getDynamicEmojiList(@FieldMap Map<String, String> map);

    /**
     * 获取房间配置信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ChatRoomConfigBean>> getChatRoomConfig(@FieldMap Map<String, String> map);

    /**
     * 获取房间成员列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomOnlineMember>>> getChatRoomMemberlist(@FieldMap Map<String, String> map);

    /**
     * 获取背包列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<BackpackBean>>> getBagList(@FieldMap Map<String, String> map);

    /**
     * 获取横幅礼物列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<BannerGiftBean>>> getBannerGiftList(@FieldMap Map<String, String> map);

    /**
     * 获取大礼物列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<SvgaBean>>> getBigGiftList(@FieldMap Map<String, String> map);

    /**
     * 获取转盘礼物列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<TurntableGift>>> getChatRoomTurnGiftList(@FieldMap Map<String, String> map);

    /**
     * 获取转盘结果
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TurntableResultInfo>> getChatRoomTurntableResult(@FieldMap Map<String, String> map);

    /**
     * 获取房间主题列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<RoomThemes>>> getChatRoomThemeList(@FieldMap Map<String, String> map);

    /**
     * 获取自定义房间主题信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomThemeCustomBean>> getRoomThemeCustomBean(@FieldMap Map<String, String> map);

    /**
     * 上传房间主题
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> upLoadChatRoomTheme(@FieldMap Map<String, String> map);

    /**
     * 上传房间头像
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ChatRoomInfoEditResult>> upLoadChatRoomAvatar(@FieldMap Map<String, String> map);

    /**
     * 获取抽奖信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LotteryInfoBean>> getLotteryInfo(@FieldMap Map<String, String> map);

    /**
     * 推荐直播间
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> recommendLiveRoom(@FieldMap Map<String, String> map);

    /**
     * 获取标签列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomTag>>> getTagList(@FieldMap Map<String, String> map);

    /**
     * 获取黑名单列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<BlackMember>>> getChatRoomBlackList(@FieldMap Map<String, String> map);

    /**
     * 接受PK
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<PkInfoBean>> acceptPk(@FieldMap Map<String, String> map);

    /**
     * 获取PK结果
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<PkResult>> getPkResult(@FieldMap Map<String, String> map);

    /**
     * 获取PK广场列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<PKSquareBean>> getPkSquareList(@FieldMap Map<String, String> map);

    /**
     * 开启宝箱
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> openTreasure(@FieldMap Map<String, String> map);

    /**
     * 获取宝箱领取信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TreasureReceiveInfo>> getTreasureReceiveInfo(@FieldMap Map<String, String> map);

    /**
     * 获取宝箱信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TreasureBean>> getTreasureInfo(@FieldMap Map<String, String> map);

    /**
     * 获取推荐房间列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<RecommendRoomInfo>>> getRecommendRoomInfoList(@FieldMap Map<String, String> map);

    /**
     * 获取房间认证信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomCertInfo>> getRoomCertInfo(@FieldMap Map<String, String> map);

    /**
     * 获取房间认证升级信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomCertInfo.UpLevelInfo>> getRoomCertUpLevelInfo(@FieldMap Map<String, String> map);

    /**
     * 获取魅力值计算详情
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CharmCalculationDetailBean>> getCharmCalculationDetail(@FieldMap Map<String, String> map);

    /**
     * 获取魅力值计算助力信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CharmCalculationSupportBean>> getCharmCalculationSupport(@FieldMap Map<String, String> map);

    /**
     * 开启房间会议
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ChatRoomInfoChangeMessage>> roomMeetingOn(@FieldMap Map<String, String> map);

    /**
     * 获取房间等级信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomLevelBean>> getRoomLevel(@FieldMap Map<String, String> map);

    /**
     * 获取房间奖励详情
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomRewardBean>> getChatRoomRewardDetails(@FieldMap Map<String, String> map);

    /**
     * 获取幸运盒信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ElreRexInfo>> getElreRexInfo(@FieldMap Map<String, String> map);

    /**
     * 获取房间任务信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomTaskBean>> getRoomTask(@FieldMap Map<String, String> map);

    /**
     * 获取幸运盒奖励信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ElreRexRewardInfo>> getElreRexRewardInfo(@FieldMap Map<String, String> map);

    /**
     * 获取幸运盒记录
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ElreRexRecord>>> getElreRexRecord(@FieldMap Map<String, String> map);

    /**
     * 获取幸运盒奖品
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ElreRexGift>>> getElreRexPrize(@FieldMap Map<String, String> map);

    /**
     * 创建Sud游戏
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GameInfoBase>> createBelmeNex(@FieldMap Map<String, String> map);

    /**
     * 获取h5游戏列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<H5GamesBean>>> getH5GamesList(@FieldMap Map<String, String> map);

    /**
     * 获取游戏记录列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GameRecord>>> getGameRecord(@FieldMap Map<String, String> map);

    /**
     * 获取游戏排行榜
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GameRankingDataBean>> getGameRankingList(@FieldMap Map<String, String> map);

    /**
     * 获取猜拳历史消息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomMessage>>> getTalreTorHistory(@FieldMap Map<String, String> map);

    /**
     * 猜拳游戏礼物列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<TalreTorGift>>> getTalreTorGiftList(@FieldMap Map<String, String> map);

    /**
     * 获取猜拳游戏结果
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TalreTorGameResult>> getTalreTorGameResult(@FieldMap Map<String, String> map);

    /**
     * 获取猜拳对战结果
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TalreTorVsResult>> getTalreTorVsResult(@FieldMap Map<String, String> map);

    /**
     * 获取猜拳礼物
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TalreTorGift>> getTalreTorGift(@FieldMap Map<String, String> map);

    /**
     * 获取直播记录列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<LiveRecord>>> getLiveRecordList(@FieldMap Map<String, String> map);

    /**
     * 用户在线列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomOnlineMember>>> getOnlineList(@FieldMap Map<String, String> map);

    /**
     * 视频直播(开启直播)
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveStartBean>> startLive(@FieldMap Map<String, String> map);

    /**
     * 刷新token
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Call<HttpResponse<AgoraToken>> refreshToken(@FieldMap Map<String, String> map);

    /**
     * 获取在线列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<OnlineBean>> getRealOnlineList(@FieldMap Map<String, String> map);

    /**
     * 获取水晶结果
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CrystalMessageStructBean>> getCrystalResult(@FieldMap Map<String, String> map);

    /**
     * 获取房间水晶信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<CrystalInfoBean>>> getChatRoomCrystalInfo(@FieldMap Map<String, String> map);

    /**
     * 获取房间ludo详情信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LudoInfoBean>> getLudoInfo(@FieldMap Map<String, String> map);
    /**
     * 获取周星榜
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<WeekStar>> getWeekStarList(@FieldMap Map<String, String> map);

    /**
     * 获取投票历史详情
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<VoteHistoryBean>> getVoteHistoryDetail(@FieldMap Map<String, String> map);

    /**
     * 获取投票历史列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<VoteHistoryBean>>> getVoteHistoryList(@FieldMap Map<String, String> map);

    /**
     * 获取房间助力历史
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<RoomSupportHistoryBean>>> getRoomSupportHistory(@FieldMap Map<String, String> map);

    /**
     * 获取房间助力信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomSupportInfoBean>> getRoomSupportInfo(@FieldMap Map<String, String> map);

    /**
     * 获取当前活动信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ChatRoomActivityBean>> getCurrentActivity(@FieldMap Map<String, String> map);

    /**
     * 获取派对动态列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<PartyMomentBean>>> getPartyMomentList(@FieldMap Map<String, String> map);

    /**
     * 获取游戏认输信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GameMessageBean>> getGameForfeitInfo(@FieldMap Map<String, String> map);


    /**
     * 获取游戏版本
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GameVersionInfo>>> getGameVersionList(@FieldMap Map<String, String> map);

    /**
     * 获取幸运水果排行
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<User>>> getLuckyFruitRanking(@FieldMap Map<String, String> map);

    /**
     * 获取幸运水果游戏详情
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LuckyFruitGameInfo>> getLuckyFruitGameDetail(@FieldMap Map<String, String> map);

    /**
     * 获取幸运水果记录
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<LuckyFruitRecordBean>>> getLuckyFruitRecord(@FieldMap Map<String, String> map);

    /**
     * 获取热歌列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<HotMusicBean>>> getHotMusicList(@FieldMap Map<String, String> map);

    /**
     * 获取直播流列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<LiveStreamInfo>>> getLiveStreamList(@FieldMap Map<String, String> map);
}
