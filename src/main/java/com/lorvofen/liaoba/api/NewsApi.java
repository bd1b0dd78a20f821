/*
 * Retrofit interface for message requests: the system message list, unread count, IM and RongCloud
 * settings, and video call info. Each method form-encodes the given map as the POST body to
 * NetWorkApi.service_base and decodes the reply as an HttpResponse around the named bean.
 * Retrofit's FieldMap rejects a null map, key or value with IllegalArgumentException.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.RongCloudInfoBean;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.bean.news.TIMInfoBean;
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 消息
 */
public interface NewsApi {

    /**
     *  获取系统消息列表
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<SystemMessage>>> getSystemMessageList(@FieldMap Map<String, String> args);


    /**
     *  获取未读消息数量
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<MessageNoRead>> getNoReadMessage(@FieldMap Map<String, String> args);

    /**
     *  获取腾讯IM配置
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<TIMInfoBean>> getTIMSig(@FieldMap Map<String, String> args);

    /**
     *  获取融云信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Call<HttpResponse<RongCloudInfoBean>> refleshRongCloudInfo(@FieldMap Map<String, String> args);
    /**
     * Same request as refleshRongCloudInfo. That method returns a Retrofit Call, which runs only
     * on execute or enqueue, while this one's Observable sends the request when subscribed to and
     * emits the decoded response.
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<RongCloudInfoBean>> refleshRongCloudInfo2(@FieldMap Map<String, String> args);

    /**
     * 获取视频聊天信息
     */
    @Deprecated
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<VideoChatInfoBean>> getVideoCallInfo(@FieldMap Map<String, String> params);

}
