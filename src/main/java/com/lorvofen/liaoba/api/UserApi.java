/*
 * Retrofit interface for user account data: profile, records, couples, gifts, inviters, tasks,
 * backpack, VIP, friends and notices. Every method is a deprecated POST to
 * NetWorkApi.service_base, so the calls differ only in the data sent; all except upLoadThumb
 * form-encode their map as the body. Each returns an RxJava Observable that makes the request when
 * subscribed to and emits one HttpResponse whose payload is the declared bean or list.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.SubPremiumDetail;
import com.lorvofen.liaoba.bean.TaskDetailBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.FriendSquareBean;
import com.lorvofen.liaoba.bean.friend.NearbyDataBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.mine.AccountBindInfo;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.BlessMessageBean;
import com.lorvofen.liaoba.bean.mine.BlessUser;
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean;
import com.lorvofen.liaoba.bean.mine.CoupleProposeBroadcastBean;
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;
import com.lorvofen.liaoba.bean.mine.HomeCoupleProposeBean;
import com.lorvofen.liaoba.bean.mine.InviterConditionBean;
import com.lorvofen.liaoba.bean.mine.InviterInfoBean;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.bean.mine.Promote;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.SVipDetailBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;
import com.lorvofen.liaoba.bean.mine.UserLabelBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Implementations come from Retrofit. The HttpResponse type argument of each method decides what
 * the reply is decoded into, so changing it changes parsing, not the request sent.
 */
public interface UserApi {
    /**
     * Record here is the imported com.lorvofen.liaoba.bean.Record, not the nested
     * SVipInfoBean.Record used by getSVIPPointsList. Retrofit rejects a null fieldMap, key or
     * value with IllegalArgumentException, as it does for every FieldMap below.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<Record>>> getRecordList(@FieldMap Map<String, String> fieldMap);

    /**
     *  用户详情
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<User>> getUserInfo(@FieldMap Map<String, String> fieldMap);

    /**
     *  用户列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<User>>> getUserList(@FieldMap Map<String, String> fieldMap);

    /**
     * Payload is a single SpecialRelationInfo object rather than a list.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<SpecialRelationInfo>> getSpecialRelation(@FieldMap Map<String, String> fieldMap);

    @Multipart
    @Deprecated
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> upLoadThumb(@Part MultipartBody.Part imgs,
                                          @QueryMap Map<String, String> args);

    /**
     * Wraps the greet list in ResponseListBean, while greetFriend returns a bare List of the same
     * bean, so the two replies decode differently shaped data.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<ResponseListBean<FriendGreetBean>>> getFriendGreetList(@FieldMap Map<String, String> fieldMap);

    /**
     * Sending a greeting also yields a list of FriendGreetBean in the reply.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FriendGreetBean>>> greetFriend(@FieldMap Map<String, String> fieldMap);

    /**
     * Reply data is read as a plain String, as it is for userInfoEdit and upLoadThumb.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> fieldMap);

    /**
     * 修改用户信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> userInfoEdit(@FieldMap Map<String, String> fieldMap);

    /**
     * 查询房间在线人员
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<ChatRoomOnlineMember>>> searchRoomUser(@FieldMap Map<String, String> fieldMap);


    /**
     * Decodes into the same User bean as getUserInfo, so a field added to User applies to both
     * replies.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<User>> userLogin(@FieldMap Map<String, String> args);

    /**
     * 兑换详情
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Promote>> getPromoteDetail(@FieldMap Map<String, String> args);

    /**
     * 当前CP
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CoupleDetailBean>> getCoupleDetail(@FieldMap Map<String, String> args);

    /**
     * Payload is one CoupleProposeBroadcastBean object, not a list.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CoupleProposeBroadcastBean>> getCoupleList(@FieldMap Map<String, String> args);

    /**
     * Payload is one HomeCoupleProposeBean object.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<HomeCoupleProposeBean>> getCoupleProposeInfoInDiscover(@FieldMap Map<String, String> args);


    /**
     * Payload is a list of BackPacket items.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<BackPacket>>> getBackPacket(@FieldMap Map<String, String> args);

    /**
     * Payload is one TaskDetailBean rather than a list of tasks.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<TaskDetailBean>> getTaskList(@FieldMap Map<String, String> args);

    /**
     * Payload is a list of GiftWall entries.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<GiftWall>>> getPersonGiftWall(@FieldMap Map<String, String> args);


    /**
     * Returns the whole InviterInfoBean, while getInviterInfoByCode returns only its nested User
     * type.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<InviterInfoBean>> getInviterInfo(@FieldMap Map<String, String> args);

    /**
     * InviterInfoBean.User is a separate type from the imported com.lorvofen.liaoba.bean.User that
     * getUserInfo returns.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<InviterInfoBean.User>> getInviterInfoByCode(@FieldMap Map<String, String> args);

    /**
     * Payload is one InviterConditionBean object.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<InviterConditionBean>> getInviterCondition(@FieldMap Map<String, String> args);


    /**
     * Payload is one MineUnReadCount object.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<MineUnReadCount>> getMineUnReadCount(@FieldMap Map<String, String> args);

    /**
     * Payload is a list of PropItemBean.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<PropItemBean>>> getPropMallList(@FieldMap Map<String, String> args);


    /**
     * Same bean as getOrderAppealList: one OrderHallBean here against a list there.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<OrderHallBean>> getOrderAppealDetail(@FieldMap Map<String, String> args);

    /**
     * Payload is a list of OrderHallBean, each decoded the same way as the single
     * getOrderAppealDetail reply.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<OrderHallBean>>> getOrderAppealList(@FieldMap Map<String, String> args);

    /**
     * Payload is a list of UserLabelBean.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<UserLabelBean>>> getLabelList(@FieldMap Map<String, String> args);

    /**
     * Payload is a list of FriendNoticeBean.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FriendNoticeBean>>> getFriendNoticeList(@FieldMap Map<String, String> args);

    /**
     * Payload is a list of GuildNoticeBean.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<GuildNoticeBean>>> getGuildNoticeList(@FieldMap Map<String, String> args);

    /**
     * Payload is a list of BlessMessageBean, while getBlessList returns BlessUser entries.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<BlessMessageBean>>> getBlessMsgList(@FieldMap Map<String, String> args);

    /**
     * Payload is a list of BlessUser.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<BlessUser>>> getBlessList(@FieldMap Map<String, String> args);

    /**
     * Payload is one CpPrivilegeBean object.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CpPrivilegeBean>> getCpPrivilegeData(@FieldMap Map<String, String> args);

    /**
     * Payload is a list of UserAlbumBean.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<UserAlbumBean>>> getUserAlbumList(@FieldMap Map<String, String> args);


    /**
     * Payload is a list of FriendSquareBean.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FriendSquareBean>>> getFriendSquare(@FieldMap Map<String, String> args);

    /**
     * Payload is one NearbyDataBean object rather than a list.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<NearbyDataBean>> getNearbyListData(@FieldMap Map<String, String> args);

    /**
     * Payload is one AccountBindInfo object.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<AccountBindInfo>> getAccountBindInfo(@FieldMap Map<String, String> args);

    /**
     * Payload is one AliPayInfo object.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<AliPayInfo>> getAliPayInfo(@FieldMap Map<String, String> args) ;

    /**
     * Payload is a list of Medals.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<Medals>>> getMedalsWallList(@FieldMap Map<String, String> args);

    /**
     * Payload is one SubPremiumDetail object.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<SubPremiumDetail>> getSubPremiumDetail(@FieldMap Map<String, String> args);

    /**
     * Payload is one SVipDetailBean, while getSVIPPointsList returns records nested in
     * SVipInfoBean.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<SVipDetailBean>> getSVIPDetail(@FieldMap Map<String, String> args);

    /**
     * Elements are the nested SVipInfoBean.Record, written with its outer class because a bare
     * Record here means the imported com.lorvofen.liaoba.bean.Record.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<SVipInfoBean.Record>>> getSVIPPointsList(@FieldMap Map<String, String> args);

}
