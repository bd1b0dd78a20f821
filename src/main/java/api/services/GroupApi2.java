/*
 * Declares Retrofit endpoints for group data, each posting the caller's params form-encoded to one
 * user service path, so the params alone select the group operation. Replies are decoded into
 * group beans, except in postResult, which keeps the raw JsonElement tree for the caller to read.
 */
package api.services;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.group.GroupMemberBean;
import com.lorvofen.liaoba.bean.group.GroupMemberManagerBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GroupApi2 {


    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<GroupBean>> getGroupInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<GroupMemberBean>> getGroupMember(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<GroupMemberManagerBean>> getGroupMembersByType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Observable<HttpResponse<JsonElement>> postResult(@FieldMap Map<String, String> params);


}
