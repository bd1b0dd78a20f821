/*
 * Declares one Retrofit endpoint that posts a form-encoded field map to /app/index.php? and parses
 * the payload as a GameSheepMatchInfo inside HttpResponse.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.games.GameSheepMatchInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GamesApi {
    /**
     * 获取游戏匹配信息
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GameSheepMatchInfo>> getGameSheepMatchInfo(@FieldMap Map<String, String> options);

}
