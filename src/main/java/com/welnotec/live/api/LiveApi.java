/*
 * Declares Retrofit calls that all POST a form-encoded map to the same path, so the method name
 * does not choose the server action; the map's contents do. Each call returns an RxJava Observable
 * of an HttpResponse wrapping the parsed body. The caller builds the map, for example with
 * RequestParamsBuilder, and subscribes.
 */
package com.welnotec.live.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.feature.live.bean.LiveInfo;
import com.lorvofen.feature.live.bean.LiveRoomCountInfo;
import com.lorvofen.feature.live.bean.LiveRoomListItem;
import com.lorvofen.feature.live.bean.LiveUserInfoBean;
import com.lorvofen.feature.live.bean.StartLiveInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The room_live actions of a live room; the server tells them apart by the "op" field of the map.
 */
public interface LiveApi {
    /**
     * The form fields come only from the map; Retrofit throws when the request is built if the map
     * holds a null key or value.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<StartLiveInfo>> startLive(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveRoomCountInfo>> endLive(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveInfo>> getLiveInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<LiveRoomListItem>>> getLiveRoomList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveUserInfoBean>> getLiveUserDetailInfo(@FieldMap Map<String, String> map);

    /**
     * Calls typed with Object give the caller no usable body, only whether the response wrapper
     * reports success or failure.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> changeLiveStream(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> disconnectLinkApplyList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> gatherUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> selectLiveGifts(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> liveRoomSet(@FieldMap Map<String, String> map);
}
