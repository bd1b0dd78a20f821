/*
 * Declares the Retrofit endpoints for family and guild data: each method form-encodes the caller's
 * map, posts it to one family service path and returns a cold Observable of the typed reply. With
 * the path shared, the map alone must carry what selects each operation.
 */
package api.services;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.FamilyInfo;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FamilyApi {
    @FormUrlEncoded
    @POST("/user/familyservice")
    Observable<HttpResponse<Integer>> submitFamilyAction(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/familyservice")
    Observable<HttpResponse<FamilyInfo>> getFamilyInfo(@FieldMap Map<String, String> map);

    /**
     * The payload type is Object, so no bean mapping is applied to it.
     */
    @FormUrlEncoded
    @POST("/user/familyservice")
    Observable<HttpResponse<Object>> postFamilyResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/familyservice")
    Observable<HttpResponse<List<GuildNoticeBean>>> getGuildNoticeList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/familyservice")
    Observable<HttpResponse<List<User>>> getUserList(@FieldMap Map<String, String> map);


}
