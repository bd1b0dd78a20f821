package com.welnotec.live.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.welnotec.live.bean.LiveUserBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The room_live member actions of a live room (member lists, mute and kick lists, link applies,
 * a member's card and the admin operations); like LiveApi, the server tells them apart by the
 * "op" field of the map.
 */
public interface RoomLiveMemberApi {

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomOnlineMember>>> getMemberList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<LiveUserBean>>> getApplyList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveUserBean>> getMemberInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> memberAction(@FieldMap Map<String, String> map);
}
