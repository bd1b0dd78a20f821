/*
 * Declares the Retrofit endpoints for couple relations, rings, blessings and privileges, all
 * posting a form-encoded field map to one user service path. Each method returns a cold RxJava
 * Observable, so no request is sent until something subscribes, and each subscription sends it
 * again. The map is the only per-call input, so the operation to run must be named in its fields.
 */
package api.services;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BlessMessageBean;
import com.lorvofen.liaoba.bean.mine.BlessUser;
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean;
import com.lorvofen.liaoba.bean.mine.CoupleProposeBroadcastBean;
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean;
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean;
import com.lorvofen.liaoba.bean.mine.HomeCoupleProposeBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CpApi {
    /**
     * Form fields come straight from the map's entries, and Retrofit rejects a null key or value
     * in a FieldMap, so callers must drop empty entries before calling.
     */
    @FormUrlEncoded
    @POST("/user/cpservice")
    Observable<HttpResponse<String>> submitCpAction(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/cpservice")
    Observable<HttpResponse<List<CpRingsRankBean>>> getCpRingsRank(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/cpservice")
    Observable<HttpResponse<List<BlessUser>>> getBlessList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/cpservice")
    Observable<HttpResponse<List<BlessMessageBean>>> getBlessMsgList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/cpservice")
    Observable<HttpResponse<CoupleDetailBean>> getCoupleDetail(@FieldMap Map<String, String> map);

    /**
     * Despite the list in the name, the payload is decoded as one CoupleProposeBroadcastBean
     * object, not as a JSON array.
     */
    @FormUrlEncoded
    @POST("/user/cpservice")
    Observable<HttpResponse<CoupleProposeBroadcastBean>> getCoupleList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/cpservice")
    Observable<HttpResponse<HomeCoupleProposeBean>> getCoupleProposeInfoInDiscover(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/cpservice")
    Observable<HttpResponse<CpPrivilegeBean>> getCpPrivilegeData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/cpservice")
    Observable<HttpResponse<SpecialRelationInfo>> getSpecialRelation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/cpservice")
    Observable<HttpResponse<List<User>>> getUserList(@FieldMap Map<String, String> map);

    /**
     * JsonElement keeps the reply as a raw Gson tree for callers that parse it themselves.
     */
    @FormUrlEncoded
    @POST("/user/cpservice")
    Observable<HttpResponse<JsonElement>> postResult(@FieldMap Map<String, String> map);
}
