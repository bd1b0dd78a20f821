/*
 * Declares Retrofit endpoints for general app services such as splash, recharge, config, feedback
 * and blacklist data. Every method except getCountryList posts to the same /app/index.php? path.
 * The request shape is the same across those calls, and only the declared type that the converter
 * unwraps from HttpResponse differs, so the caller's map must carry whatever tells the server
 * which operation to run. Retrofit rejects a null field map, key or value with an
 * IllegalArgumentException when it builds the request.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.bean.CashProportion;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.bean.mine.QuestionBean;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Every method here except getCountryList is marked deprecated. All but functionPost return an
 * RxJava Observable, so the Retrofit instance needs an RxJava call adapter. With that adapter
 * nothing is sent until subscription, and each subscription sends its own request. upLoadThumb is
 * multipart, so its map travels as URL query parameters, not as form fields.
 */
public interface CommonApi {
    /*******  RxJava + Retrofit共存  *********/
    /**
     * 检测未读事件
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<String>>> checkUnReadNotification(@FieldMap Map<String, String> options);

    /**
     * 获取闪屏广告信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<SplashBean>> getSplashInfo(@FieldMap Map<String, String> options);

    /**
     * This sends the same form post as the other /app/index.php? calls. The only difference is
     * that the data payload is parsed as a list of Recharge items, so a response of another shape
     * fails in the converter, not here.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<Recharge>>> getRechargeList(@FieldMap Map<String, String> options);


    /**
     * This uses the same path and form encoding as its neighbours. The payload is parsed as a
     * single CommonConfigBean object, not a list, so the keys in the options map must select a
     * server action that returns one object.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CommonConfigBean>> getAppConfig(@FieldMap Map<String, String> options);

    //获取签到列表
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Map<String, Integer>>> getSignInfo(@FieldMap Map<String, String> options);

    //获取提现兑换比例
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<CashProportion>>> getTiXianList(@FieldMap Map<String, String> options);

    /**
     * 上传返回一个String类型的对象
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> options);

    /**
     * 上传返回一个Integer类型的对象
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Integer>> postResultForInt(@FieldMap Map<String, String> options);

    /**
     * 同步请求，返回String
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Call<HttpResponse<String>> functionPost(@FieldMap Map<String, String> options);

    /**
     * 单文件上传
     */
    @Deprecated
    @Multipart
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> upLoadThumb(@Part MultipartBody.Part file, @QueryMap Map<String, String> option);

    //获取验证码
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> getCode(@FieldMap Map<String, String> options);


    //获取黑名单的信息
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<BlackMember>>> getBlackList(@FieldMap Map<String, String> options);

    //根据ID 查找黑名单
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<BlackMember>> getSearchBlackUser(@FieldMap Map<String, String> options);


    /**
     * The path, encoding, parameters and result type are the same as postResultForInt, so both
     * methods send the same request for the same map. Either one can serve a caller that expects
     * an Integer payload.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Integer>> postResultInteger(@FieldMap Map<String, String> options);

    /**
     * This is the only endpoint in this interface that is not deprecated and that posts to
     * /user/userservice instead of /app/index.php?. Its form fields are still built from a string
     * map, and the payload is parsed as a list of CountryBean.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<List<CountryBean>>> getCountryList(@FieldMap Map<String, String> options);

    /**
     * 获取带list的对象
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<String>>> postResultStringArrayList(@FieldMap Map<String, String> options);

    //获取Map<String,String>
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Map<String, String>>> potResultStringMap(@FieldMap Map<String, String> options);

    /**
     * @description 获取反馈的类型
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FeedBackType>>> getFeebBackTypeList(@FieldMap Map<String, String> options);

    /**
     * @description 获取反馈列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FeedbackBean>>> getFeedbackList(@FieldMap Map<String, String> options);

    /**
     * @description 根据问题ID获取问题详情
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FeedbackDetailBean>> getFeedbackDetailById(@FieldMap Map<String, String> options);

    /**
     * @description 反馈界面获取自定义与系统的问题
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CustomerFeedbackBean>> getFeedbackListByType(@FieldMap Map<String, String> options);

    /**
     * @description 获取快捷回复类型
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<QuestionBean>>> getQuickReplyByType(@FieldMap Map<String, String> options);

    /**
     * @description 根据ID获取问题详情
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<QuestionBean>> getQuestionById(@FieldMap Map<String, String> options);

    /**
     * @description 联系官方的代理号
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<OfficialUserBean>> getOfficialProxyUser(@FieldMap Map<String, String> options);

    /**
     * @description 购买VIP
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<VipPurchaseResult>> getVipPurchase(@FieldMap Map<String, String> options);
}
