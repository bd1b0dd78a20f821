/*
 * Declares the Retrofit endpoints for activities. Every method form-encodes the caller's map and
 * posts it to the same activity service path, and the methods differ only in how the reply's data
 * is typed. Because the path is shared, whatever tells the server which operation is wanted has to
 * travel inside the map.
 */
package api.services;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActivityApi {
    /**
     * Only the reply type tells submitActivityAction apart from postResult: this one expects an
     * Integer payload, while postResult leaves it as an untyped Object.
     */
    @FormUrlEncoded
    @POST("/room/activityservice")
    Observable<HttpResponse<Integer>> submitActivityAction(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/activityservice")
    Observable<HttpResponse<List<ActivityTopicBean>>> getActivityTopicList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/activityservice")
    Observable<HttpResponse<ActivityBean>> getActivityDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/activityservice")
    Observable<HttpResponse<List<ActivityBean>>> getActivityList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/activityservice")
    Observable<HttpResponse<ActivitySupportBean>> getActivitySupportInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/activityservice")
    Observable<HttpResponse<List<User>>> getShareUserList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/room/activityservice")
    Observable<HttpResponse<Object>> postResult(@FieldMap Map<String, String> map);
}
