/*
 * Declares the Retrofit endpoints for gifts and the backpack, each form-encoding the caller's map
 * and posting it to one gift service path. Since the path never changes, the map alone must
 * identify the operation, and the return type only decides how the reply is decoded.
 */
package api.services;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GiftApi {
    @FormUrlEncoded
    @POST("/gift/giftservice")
    Observable<HttpResponse<Object>> submitGiftAction(@FieldMap Map<String, String> map);

    /**
     * Unlike submitGiftAction, this reads the reply as a GiftGiveResult.
     */
    @FormUrlEncoded
    @POST("/gift/giftservice")
    Observable<HttpResponse<GiftGiveResult>> giveGift(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/gift/giftservice")
    Observable<HttpResponse<List<BackpackBean>>> getBackpackList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/gift/giftservice")
    Observable<HttpResponse<List<DisGiftWall>>> getDisGiftWall(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/gift/giftservice")
    Observable<HttpResponse<List<Gift>>> getGiftList(@FieldMap Map<String, String> map);



}
