/*
 * Declares the Retrofit service for group and audio-video chat room requests, with Retrofit
 * building the implementation at runtime from these annotations. Every method form-encodes the
 * caller's map into a POST body sent to one shared path, and the declared type decides how the
 * reply is parsed into HttpResponse. The returned RxJava Observable sends nothing until it is
 * subscribed, and each new subscription sends the request again. The nested Companion holds a
 * second copy of the two name constants.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomMemberBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomOnlineDetailBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomStatisticsBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.group.GroupMemberBean;
import com.lorvofen.liaoba.bean.group.GroupMemberManagerBean;
import com.lorvofen.liaoba.bean.group.GroupNoticeBean;
import com.lorvofen.liaoba.bean.group.GroupQuestionBean;
import com.lorvofen.liaoba.bean.group.SkillRecordBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A null map, or a null key or value inside it, makes Retrofit reject the request when it is
 * built, and that failure arrives as an error on the Observable rather than being thrown at the
 * call site.
 */
public interface GroupApi {

    /**
     * Interface fields are implicitly public static final, and these match Companion's constants
     * only by literal value, so editing one copy leaves the other unchanged.
     */
    String groupApiName = "group";
    String groupChatApiName = "group_chat";
    /**
     * Gives outside packages the single Companion instance, since Companion.INSTANCE itself is
     * package-private; it is set when GroupApi is first initialized.
     */
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Typed as HttpResponse of String, so the payload comes back as text with no bean mapping;
     * getAVGroupHistory is typed the same way.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> operateGroup(@FieldMap Map<String,String> map);

    /**
     * 获取群信息
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GroupBean>> getGroupInfo(@FieldMap Map<String,String> map);

    /**
     * 按类型获取群成员列表
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GroupMemberManagerBean>> getGroupMembersByType(@FieldMap Map<String,String> map);

    /**
     * Returns a list of the same GroupMemberBean that getGroupMember returns singly, so one bean
     * shape serves both the list and the single lookup.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GroupMemberBean>>> getGroupMembers(@FieldMap Map<String,String> map);

    /**
     * 获取群成员
     */

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GroupMemberBean>> getGroupMember(@FieldMap Map<String,String> map);

    /**
     * grouplist
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GroupBean>>> getGroupList(@FieldMap Map<String,String> map);

    /**
     * Unlike getGroupList, the payload is a map from string keys to lists of GroupBean, so results
     * arrive already grouped under keys taken from the reply.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Map<String,List<GroupBean>>>> getMyGroupList(@FieldMap Map<String,String> map);

    /**
     * 群公告列表
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GroupNoticeBean>>> getNoticeList(@FieldMap Map<String,String> map);


    /**
     * 群问题列表
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GroupQuestionBean>>> getQuestionList(@FieldMap Map<String,String> map);

    /**
     * 竞技广场列表
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<SkillRecordBean>>> getArenaSquareList(@FieldMap Map<String,String> map);

    /**
     * Because the payload is a String, any further parsing is left to the subscriber.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> getAVGroupHistory(@FieldMap Map<String,String> map);

    /**
     * 房间数据
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AVChatRoomDetailBean>> getAVChatRoomDetail(@FieldMap Map<String,String> map);

    /**
     * 房间道具
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<AVChatRoomPropsDetailBean>>> getAVChatRoomPropsDetail(@FieldMap Map<String,String> map);

    /**
     * 道具升级
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AVChatRoomPropsUserBean>> upgradeProps(@FieldMap Map<String,String> map);


    /**
     * 房间统计
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AVChatRoomStatisticsBean>> getAVChatRoomStatistics(@FieldMap Map<String,String> map);

    /**
     * 推荐房间列表
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<AVChatRoomDetailBean>>> getAVChatRoomRecommend(@FieldMap Map<String,String> map);

    /**
     * 房间在线榜
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AVChatRoomOnlineDetailBean>> getAVChatRoomOnlineData(@FieldMap Map<String,String> map);

    /**
     * 房间用户数据榜单
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AVChatRoomMemberBean>> getAVChatRoomUserDetail(@FieldMap Map<String,String> map);
    
    /**
     * Each element is an AVChatRoomBlackMemBean, a type separate from the AVChatRoomMemberBean
     * used by getAVChatRoomUserDetail.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<AVChatRoomBlackMemBean>>> getAVChatRoomBlackList(@FieldMap Map<String,String> map);

    /**
     * Final with only a private constructor, so INSTANCE is the only object of this type that can
     * exist.
     */
    final class Companion {
        public static final String groupApiName = "group";
        public static final String groupChatApiName = "group_chat";
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
