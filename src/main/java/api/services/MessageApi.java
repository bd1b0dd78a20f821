/*
 * Declares the Retrofit endpoints for broadcasts, system messages, account info, operations and
 * chat room lists, all posting a form-encoded map to one message service path and returning a cold
 * RxJava Observable. The map is the only input that varies, so it must carry what picks the
 * operation, and the generic reply type decides how the body is decoded.
 */
package api.services;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.mine.AccountInfo;
import com.lorvofen.liaoba.bean.news.SystemMessage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApi {
    @FormUrlEncoded
    @POST("/user/messageservice")
    Observable<HttpResponse<BroadcastBean>> getBroadcast(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/messageservice")
    Observable<HttpResponse<List<BroadcastBean>>> getBroadcastList(@FieldMap Map<String, String> map);

    /**
     * getSystemMessages and getSystemMessageList share the path, the parameter and the reply type,
     * so the same map gives identical requests through either.
     */
    @FormUrlEncoded
    @POST("/user/messageservice")
    Observable<HttpResponse<List<SystemMessage>>> getSystemMessages(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/messageservice")
    Observable<HttpResponse<AccountInfo>> getAccountInfo(@FieldMap Map<String, String> map);

    /**
     * Action replies stay a raw JsonElement here, while postResult below leaves its payload as
     * Object.
     */
    @FormUrlEncoded
    @POST("/user/messageservice")
    Observable<HttpResponse<JsonElement>> submitMessageAction(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/messageservice")
    Observable<HttpResponse<List<OperationBean>>> getOperationList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/messageservice")
    Observable<HttpResponse<List<ChatRoom>>> getChatRoomList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/messageservice")
    Observable<HttpResponse<List<SystemMessage>>> getSystemMessageList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/messageservice")
    Observable<HttpResponse<List<User>>> getUserList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/messageservice")
    Observable<HttpResponse<Object>> postResult(@FieldMap Map<String, String> map);


}
