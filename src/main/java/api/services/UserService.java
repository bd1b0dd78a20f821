/*
 * Declares user-side HTTP calls as a Retrofit interface, with every method sending a form-encoded
 * POST to one shared path. The operation is chosen only by the fields in the caller's map, and
 * each method fixes just the type its reply payload is decoded into inside HttpResponse. Most
 * methods return an RxJava Observable that sends the request on subscription and again on each
 * re-subscription. functionPost instead returns a Retrofit Call, which the caller must run itself.
 * Several methods decode to the same type, so for an equal map they send the same request and
 * produce the same result.
 */
package api.services;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.CountryState;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.MedalLevelInfo;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.SignInfoBean;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.bean.TaskDetailBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.UserMedalData;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.FriendSquareBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.mine.AccountBindInfo;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.CpShopBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.RechargeConfig;
import com.lorvofen.liaoba.bean.mine.SVipDetailBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean;
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;
import com.lorvofen.liaoba.bean.mine.UserLabelBean;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;
import com.lorvofen.liaoba.bean.mine.WalletRecordBean;
import com.tordaza.wagas.bean.bd.BdBindInfoBean;
import com.tordaza.wagas.bean.bd.BdBindObjectBean;
import com.tordaza.wagas.bean.bd.BdInfoBean;
import com.tordaza.wagas.bean.chat.SolviRaOnlineInfoBean;
import com.tordaza.wagas.bean.chat.MaskConversationInfoBean;
import com.tordaza.wagas.bean.chat.MaskedInfoBean;
import com.tordaza.wagas.bean.home.ApplicationActiveEventInfo;
import com.tordaza.wagas.bean.usercenter.NameplateSetBean;
import com.tordaza.wagas.bean.usercenter.RechargeControlBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime. A null map, or a null key or value inside it,
 * makes a call fail with IllegalArgumentException before anything is sent.
 */
public interface UserService {

    /**
     * 获取BD信息
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<BdInfoBean>> getBdInfo(@FieldMap Map<String, String> map);

    /**
     * Decodes one FaqDetailBean object, whereas getFaqList expects an array of FAQBean from the
     * same path.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<FaqDetailBean>> getFaqDetail(@FieldMap Map<String, String> map);


    /**
     * Same request and String result type as getCode, getTIMSig and userInfoEdit. Only the fields
     * in the map make these calls differ on the server.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<String>> getStringResult(@FieldMap Map<String, String> map);


    /**
     *  获取充值列表配置
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<RechargeConfig>> getRechargeConfig(@FieldMap Map<String, String> map);
    /**
     *  获取充值列表
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<Recharge>>> getRechargeList(@FieldMap Map<String, String> map);

    /**
     * 查询未读信息数量
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<String>>> checkUnReadNotification(@FieldMap Map<String, String> map);

    /**
     * The payload is decoded as a single MaskedInfoBean object.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<MaskedInfoBean>> getMaskedInfo(@FieldMap Map<String, String> map);


    /**
     * 获取转入转出记录
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<TransferRecord>>> getTransferRecords(@FieldMap Map<String, String> map);

    /**
     * 获取充值地提示
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<RechargeControlBean>> getRechargeControl(@FieldMap Map<String, String> map);



    /**
     * Unlike the other methods, this returns a Call. Nothing is sent until execute() runs it on
     * the calling thread (throwing IOException on network failure) or enqueue() runs it
     * asynchronously. A Call runs only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Call<HttpResponse<String>> functionPost(@FieldMap Map<String, String> map);

    /**
     * Each subscription sends a new request, so repeated subscriptions do not share a cached
     * ApplicationActiveEventInfo.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<ApplicationActiveEventInfo>> getApplicationActiveEvent(@FieldMap Map<String, String> map);


    /**
     * Decodes one AccountBindInfo object per reply.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<AccountBindInfo>> getAccountBindInfo(@FieldMap Map<String, String> map);

    /**
     * 获取系统配置参数
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<CommonConfigBean>> getAppConfig(@FieldMap Map<String, String> map);

    /**
     * 获取个人背包
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<BackPacket>>> getBackPacket(@FieldMap Map<String, String> map);



    /**
     * Returns the payload as a raw String, with no parsing beyond the String conversion.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<String>> getCode(@FieldMap Map<String, String> map);

    /**
     * A payload that cannot be decoded as an array of CountryBean reaches subscribers through
     * onError, not as an empty list.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<CountryBean>>> getCountryList(@FieldMap Map<String, String> map);


    /**
     * 分页获取好友招呼语列表
     *
     * @return 返回一个带分页的返回值
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<ResponseListBean<FriendGreetBean>>> getFriendGreetList(@FieldMap Map<String, String> map);

    /**
     * 获取通知邮件
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<FriendNoticeBean>>> getFriendNoticeList(@FieldMap Map<String, String> map);


    /**
     * 获取好友广场列表
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<FriendSquareBean>>> getFriendSquare(@FieldMap Map<String, String> map);

    /**
     * 获取标签列表
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<UserLabelBean>>> getLabelList(@FieldMap Map<String, String> map);

    /**
     * 获取勋章墙列表
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<Medals>>> getMedalsWallList(@FieldMap Map<String, String> map);

    /**
     * 获取未读数
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<MineUnReadCount>> getMineUnReadCount(@FieldMap Map<String, String> map);

    /**
     * Decodes a list of GiftWall elements. The element type is the only thing separating it from
     * the other list calls on this path.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<GiftWall>>> getPersonGiftWall(@FieldMap Map<String, String> map);

    /**
     *  获取道具商城列表
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<PropItemBean>>> getPropMallList(@FieldMap Map<String, String> map);
    /**
     * 排名列表
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<Rankings>>> getRankingList(@FieldMap Map<String, String> map);

    /**
     * Returns a list of Record elements. Any paging depends solely on fields the caller puts in
     * the map.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<Record>>> getRecordList(@FieldMap Map<String, String> map);

    /**
     * Decodes one SVipDetailBean, while getSVIPPointsList below decodes a list of the nested
     * SVipInfoBean.Record type.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<SVipDetailBean>> getSVIPDetail(@FieldMap Map<String, String> map);

    /**
     * Elements use the nested Record type inside SVipInfoBean, not the top-level Record used by
     * getRecordList.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<SVipInfoBean.Record>>> getSVIPPointsList(@FieldMap Map<String, String> map);

    /**
     * Decodes one SignInfoBean object per reply.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<SignInfoBean>> getSignInfo(@FieldMap Map<String, String> map);

    /**
     * Decodes one SplashBean object per reply.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<SplashBean>> getSplashInfo(@FieldMap Map<String, String> map);

    /**
     * Same String decoding as getStringResult and getCode, so the map alone decides what the
     * server returns.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<String>> getTIMSig(@FieldMap Map<String, String> map);

    /**
     * The payload is a single TaskDetailBean object, not a list, despite the method name.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<TaskDetailBean>> getTaskList(@FieldMap Map<String, String> map);

    /**
     * Decodes a list of UserAlbumBean elements.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<UserAlbumBean>>> getUserAlbumList(@FieldMap Map<String, String> map);



    /**
     * getUserInfo decodes a single User object, whereas getUserList decodes an array of them. The
     * same map sent to the wrong one fails to decode.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<User>> getUserInfo(@FieldMap Map<String, String> map);

    /**
     * Expects an array payload of User objects.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<User>>> getUserList(@FieldMap Map<String, String> map);

    /**
     * Decodes the reply into a VipPurchaseResult object.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<VipPurchaseResult>> getVipPurchase(@FieldMap Map<String, String> map);

    /**
     * 获取面具账号
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<MaskConversationInfoBean>> getMaskConversationInfo(@FieldMap Map<String, String> map);

    /**
     * Decodes one OfficialProxyBean object.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<OfficialProxyBean>> getOfficialProxy(@FieldMap Map<String, String> map);

    /**
     * 获取勋章列表
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<UserMedalData>> getUserMedalData(@FieldMap Map<String, String> map);

    /**
     * 获取名牌装备设置信息
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<NameplateSetBean>> getNameplateSet(@FieldMap Map<String, String> map);

    /**
     * 获取绑定BD信息
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<BdBindInfoBean>>> getBdBindInfoList(@FieldMap Map<String, String> map);

    /**
     * 获取国家州列表
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<CountryState>>> getCountryStates(@FieldMap Map<String, String> map);

    /**
     *  获取CP商店信息
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<CpShopBean>> getCpShop(@FieldMap Map<String, String> map);

    /**
     * 获取FAQ列表
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<FAQBean>>> getFaqList(@FieldMap Map<String, String> map);

    /**
     * 获取会员转账记录详情
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<TransferPremiumRecordDetail>> getTransferPremiumRecordDetail(@FieldMap Map<String, String> map);

    /**
     * 通用的
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<JsonElement>> postResult(@FieldMap Map<String, String> map);
    /**
     * 通用的，需要返回int数据
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<Integer>> postResultForInt(@FieldMap Map<String, String> map);

    /**
     * 通用的，需要返回字符串列表
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<String>>> postResultStringArrayList(@FieldMap Map<String, String> map);


    /**
     * Decodes the payload into a Bate object. Bate is used here only as the result type.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<Bate>> getBate(@FieldMap Map<String, String> map);

    /**
     * 获取勋章等级列表
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<MedalLevelInfo>>> getMedalLevelList(@FieldMap Map<String, String> map);

    /**
     * 获取会员转账使用的中转人信息
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<TransferAccountsAgentInfo>> getTransferAccountsAgentInfo(@FieldMap Map<String, String> map);

    /**
     * 获取绑定BD对象
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<BdBindObjectBean>> getBdBindObject(@FieldMap Map<String, String> map);

    /**
     * 获取面具聊天-账号信息
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<SolviRaOnlineInfoBean>> getSolviRaOnlineInfo(@FieldMap Map<String, String> map);

    /**
     * Returns the payload as a String, with the same decoding as getStringResult and getCode.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<String>> userInfoEdit(@FieldMap Map<String, String> map);

    /**
     * 查询转账记录详情
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<TransferRecordDetail>> getTransferRecordDetail(@FieldMap Map<String, String> map);
    /**
     * 查询会员出款银行信息
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<TransferBranchInfoBean>>> getTransferBranchList(@FieldMap Map<String, String> map);


    /**
     * The Object result type takes any payload shape, while postResult gives a JsonElement tree
     * for the same request.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<Object>> getRawResult(@FieldMap Map<String, String> map);


    /**
     * Decodes one WalletRecordBean object per reply.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<WalletRecordBean>> getWalletRecord(@FieldMap Map<String, String> map);

    /**
     * A list counterpart of getMaskConversationInfo. The same path returns an array of
     * MaskConversationInfoBean when the map asks for a list.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<MaskConversationInfoBean>>> getMaskConversationList(@FieldMap Map<String, String> map);
}
