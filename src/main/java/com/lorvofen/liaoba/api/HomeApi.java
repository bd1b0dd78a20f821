/*
 * Declares a Retrofit service for home screen data such as room lists, rankings, discovery feeds,
 * activities, families, games and matching, with Retrofit building the implementation at runtime.
 * Each method sends the caller's map as a form-encoded POST body to one shared path. It returns an
 * RxJava Observable that issues the request when subscribed and emits the reply parsed into
 * HttpResponse of the declared type. Every method carries @Deprecated, so each call site compiles
 * with a deprecation warning, but the annotation does not stop Retrofit from serving the call.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CountryHotBean;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.HomeAttentionBean;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import com.lorvofen.liaoba.bean.HomeGameListBean;
import com.lorvofen.liaoba.bean.MatchInfoBean;
import com.lorvofen.liaoba.bean.MatchUserBean;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.RankingCPBeanMainWeekly;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.discovery.CountryModule;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.bean.discovery.DisModelBean;
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean;
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;
import com.lorvofen.liaoba.bean.home.ActivityTypeBean;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean2;
import com.lorvofen.liaoba.bean.home.GameMainBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverBean;
import com.lorvofen.liaoba.bean.home.HomeDiscoverTopBean;
import com.lorvofen.liaoba.bean.home.HomeGameBean;
import com.lorvofen.liaoba.bean.home.HomeOnlineModelBean;
import com.lorvofen.liaoba.bean.home.HomeRecommendUser;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import com.lorvofen.liaoba.bean.home.RankingsCoupleDataBean;
import com.lorvofen.liaoba.bean.home.Room;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;
import com.lorvofen.liaoba.model.home.bean.TypeOfChatRoom;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Path and encoding are the same for every method, so two methods whose declared types also match
 * send identical requests for identical maps; only the map's fields tell them apart.
 */
public interface HomeApi {
    /**
     * 获取房间列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoom>>> getChatRoomOfCountry(@FieldMap Map<String,String> map);

    /**
     * 进入房间 Room
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Room>> joinRoomNow(@FieldMap Map<String,String> map);

    /**
     * rankingList
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<Rankings>>> getRankingList(@FieldMap Map<String,String> map);

    /**
     * cp Ranking Main ranking
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RankingCPBeanMain>> getRankingListCP(@FieldMap Map<String,String> map);

    /**
     * cp weekly rank total
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RankingCPBeanMainWeekly>> getWeeklyCPRankingList(@FieldMap Map<String,String> map);

    /**
     * 亲密度 cp rank
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RankingsCoupleDataBean>> getTotalRankingCoupleList(@FieldMap Map<String,String> map);

    /**
     * Shares the List of ChatRoom type with getChatRoomOfCountry, so which rooms come back depends
     * only on the form fields placed in the map.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoom>>> getChatRoomList(@FieldMap Map<String,String> map);

    /**
     * 房间类型
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TypeOfChatRoom>> getTypeOfChatRoom(@FieldMap Map<String,String> map);

    /**
     * Elements are HomeRecommendUser beans, a different type from the User list returned by
     * getShareUserList.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<HomeRecommendUser>>> getRecommendUsers(@FieldMap Map<String,String> map);
    /**
     * 查找国家房
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CountryModule>> getCountryModuleInfo(@FieldMap Map<String,String> map);


    /**
     * Parses the payload as a single ActiveBannerInfo object, not as a list.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ActiveBannerInfo>> getActiveBannerInfo(@FieldMap Map<String,String> map);

    /**
     * Despite the name, the declared payload is one HomeOnlineModelBean object rather than a List.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<HomeOnlineModelBean>> getHomeOnlineList(@FieldMap Map<String,String> map);

    /**
     * discovery type and country
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<DisModelBean>> getDisTagAndCountry(@FieldMap Map<String,String> map);

    /**
     * discovery list
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<HomeDiscoverBean>>> getChatRoomData(@FieldMap Map<String,String> map);

    /**
     * gift wall
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<DisGiftWall>>> getDisGiftWall(@FieldMap Map<String,String> map);


    /**
     * broadcast list
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<BroadcastBean>>> getBroadcastList(@FieldMap Map<String,String> map);

    /**
     * activity list
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ActivityBean>>> getActivityList(@FieldMap Map<String,String> map);


    /**
     * Parsed into a single HomeAttentionBean; no method in this interface returns a list of that
     * type.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<HomeAttentionBean>> getHomeAttention(@FieldMap Map<String,String> map);


    /**
     * Activity topic
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ActivityTopicBean>>> getActivityTopic(@FieldMap Map<String,String> map);

    /**
     * Activity topic detail
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ActivityTopicDetailBean>> getActivityTopicDetail(@FieldMap Map<String,String> map);

    /**
     * Returns a single BroadcastBean, the same type that getBroadcastList returns as list
     * elements, so a change to that bean affects both calls.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<BroadcastBean>> getBroadcastBannedInfo(@FieldMap Map<String,String> map);

    /**
     *  获取家族列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FamilyBean>>> getFamilyList(@FieldMap Map<String,String> map);

    /**
     *  获取房间数据
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GatherBroadcastMessage>> getHomeRecommendRoomInfo(@FieldMap Map<String,String> map);

    /**
     * 获取直播组活跃情况
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LivingGroupCountInfo>> getLivingGroupCountInfo(@FieldMap Map<String,String> map);

    /**
     * 获取直播组活动数据
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ActivitySupportBean>> getActivitySupportInfo(@FieldMap Map<String,String> map);


    /**
     * ActivityBean is also the element type of getActivityList, so the detail reply and the list
     * items share one field layout.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ActivityBean>> getActivityDetail(@FieldMap Map<String,String> map);

    /**
     * Returns FamilyDetailBean, a separate type from the FamilyBean elements of getFamilyList, so
     * list entries and detail replies are parsed into different shapes.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FamilyDetailBean>> getFamilyInfo(@FieldMap Map<String,String> map);

    /**
     * Despite the name, the payload is a single HomeGameListBean object rather than a list.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<HomeGameListBean>> getGameChatRoomList(@FieldMap Map<String,String> map);

    /**
     * The nested type FamilyMemberBean.Member is also what getFamilyDiamondRank and
     * getFamilyMember return, so changing Member changes the parsing of both of those replies.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FamilyMemberBean>> getFamilyMemberInfo(@FieldMap Map<String,String> map);


    /**
     * Uses the separate FamilyMemberBean2 type, so its parsing shares nothing with
     * getFamilyMemberInfo.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FamilyMemberBean2>> getFamilyMember2(@FieldMap Map<String,String> map);

    /**
     * Each element is the nested FamilyMemberBean.Member, not the outer FamilyMemberBean.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FamilyMemberBean.Member>>> getFamilyDiamondRank(@FieldMap Map<String,String> map);

    /**
     * Returns one FamilyMemberBean.Member directly, whereas getFamilyMemberInfo returns the outer
     * FamilyMemberBean.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FamilyMemberBean.Member>> getFamilyMember(@FieldMap Map<String,String> map);

    /**
     * The list elements are ActivityTypeBean, not the ActivityBean used by getActivityList and
     * getActivityDetail.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ActivityTypeBean>>> getActivityType(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @Deprecated
    @POST("/app/index.php?")
    Observable<HttpResponse<HomeDiscoverTopBean>> getDiscoverTopList(@FieldMap Map<String,String> map);

    /**
     * The payload is one GameMainBean, even though the name speaks of a room list.
     */
    @FormUrlEncoded
    @Deprecated
    @POST("/app/index.php?")
    Observable<HttpResponse<GameMainBean>> getRoomListByGameId(@FieldMap Map<String,String> map);


    /**
     * Elements are HomeGameChatRoomBean, which is distinct from both the ChatRoom and
     * HomeGameListBean types used by other room calls.
     */
    @FormUrlEncoded
    @Deprecated
    @POST("/app/index.php?")
    Observable<HttpResponse<List<HomeGameChatRoomBean>>> getPkChatRoomList(@FieldMap Map<String,String> map);

    /**
     *  获取游戏入口
     */
    @FormUrlEncoded
    @Deprecated
    @POST("/app/index.php?")
    Observable<HttpResponse<HomeGameBean>> getGameList(@FieldMap Map<String,String> map);

    /**
     * HomeRecommend, like TypeOfChatRoom, is imported from the model.home.bean package rather than
     * from bean.home.
     */
    @FormUrlEncoded
    @Deprecated
    @POST("/app/index.php?")
    Observable<HttpResponse<HomeRecommend>> getHomeRecommend(@FieldMap Map<String,String> map);

    /**
     * country hottest data
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CountryHotBean>> getCountryHotData(@FieldMap Map<String,String> map);

    /**
     * Returns one FamilyRankingBean object, while getFamilyTrendList returns a list of
     * FamilyTrendBean, so the two family rankings use unrelated types.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FamilyRankingBean>> getFamilyRanking(@FieldMap Map<String,String> map);

    /**
     * 公会榜单
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FamilyTrendBean>>> getFamilyTrendList(@FieldMap Map<String,String> map);

    /**
     * Elements are User beans rather than a type specific to the home screen.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<User>>> getShareUserList(@FieldMap Map<String,String> map);

    /**
     * Gives one MatchInfoBean per reply, while getMatchUserList gives the list of MatchUserBean.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<MatchInfoBean>> getMatchInfo(@FieldMap Map<String,String> map);

    /**
     * As with every method here, the Observable completes after emitting one parsed reply, and it
     * reports network, HTTP status or parse failures through onError.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<MatchUserBean>>> getMatchUserList(@FieldMap Map<String,String> map);

}
