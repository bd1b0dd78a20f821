/*
 * Declares the Retrofit endpoints for in-room games and related screens, all posting a
 * form-encoded field map to one game service path and returning a cold RxJava Observable of a
 * typed reply. The methods differ only in the generic type of the reply data, which decides how
 * the body is decoded, so the operation itself has to be named in the map. Calling a method only
 * builds the Observable; the request goes out on subscription, and each new subscription repeats
 * it.
 */
package api.services;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.MatchInfoBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean;
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieDrawResult;
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieRankBean;
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieRecordBean;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase;
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToSquareBean;
import com.lorvofen.liaoba.bean.home.GameRoomBean;
import com.lorvofen.liaoba.bean.home.HomePartyGamesBean;
import com.tordaza.wagas.bean.game.GameGiftBean;
import com.tordaza.wagas.bean.game.RoomGameBean;
import com.tordaza.wagas.bean.lorrovik.FavouriteGameBean;
import com.tordaza.wagas.bean.lorrovik.LorroVikBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GameApi {
    /**
     * Nothing ties a method name to a server operation except the map the caller builds, so
     * calling getFoodieGameInfo with another operation's fields still compiles, and its reply is
     * still decoded as FoodieGameInfo.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<FoodieGameInfo>> getFoodieGameInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<List<GameGiftBean>>> getGameGiftList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<LuckyFruitGameInfo>> getLuckyFruitGameInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<List<FoodieRecordBean>>> getFoodieRecordList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<HomePartyGamesBean>> getHomePartyGames(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<List<FavouriteGameBean>>> getFavouriteGameList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<GaldeToSquareBean>> getGaldeToSquare(@FieldMap Map<String, String> map);

    /**
     * Four methods read ElreRex data, each decoding a different bean: this info object, a prize
     * list of ElreRexGift, a record list and a reward object.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<ElreRexInfo>> getElreRexInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<List<ElreRexGift>>> getElreRexPrize(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<List<ElreRexRecord>>> getElreRexRecord(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<List<LuckyFruitRecordBean>>> getLuckyFruitRecord(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<MatchInfoBean>> getMatchInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<TreasureReceiveInfo>> getTreasureReceiveInfo(@FieldMap Map<String, String> map);

    /**
     * submitGameAction, submitGamePayload and postResult carry identical annotations, parameter
     * and Object payload, so for the same map any of them sends the same request.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<Object>> submitGameAction(@FieldMap Map<String, String> map);

    /**
     * Rankings arrive in two shapes: this list of FoodieRankBean, and the single
     * GameRankingDataBean returned by getGameRankingData.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<List<FoodieRankBean>>> getFoodieRankList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<GameRankingDataBean>> getGameRankingData(@FieldMap Map<String, String> map);

    /**
     * Because each subscription sends a new POST, re-subscribing to this Observable, for example
     * on retry, repeats the draw request.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<FoodieDrawResult>> drawFoodie(@FieldMap Map<String, String> map);

    /**
     * The data is expected as a plain String rather than a bean.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<String>> getGameText(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<PKSquareBean>> getPkSquare(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<PkInfoBean>> getPkInfo(@FieldMap Map<String, String> map);

    /**
     * This User is the bean from the root bean package, whereas getGameUserList further down uses
     * the home package's User, so the two replies decode into different classes.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<User>> getGameUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<Object>> submitGamePayload(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<Object>> postResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<List<RoomGameBean>>> getRoomGameList(@FieldMap Map<String, String> map);

    /**
     * getTreasure and getTreasureReceiveInfo hit the same path and differ only in the bean their
     * reply becomes.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<TreasureBean>> getTreasure(@FieldMap Map<String, String> map);

    /**
     * The element type is the nested SupportUserBean class, not GaldeToInfoBean itself, so the
     * server must send a bare list of supporters.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<List<GaldeToInfoBean.SupportUserBean>>> getGaldeToSupportUsers(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<GameInfoBase>> getGameInfoBase(@FieldMap Map<String, String> map);

    /**
     * The fully qualified name is needed because the simple name User is already imported from the
     * root bean package for getGameUser.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<List<com.lorvofen.liaoba.bean.home.User>>> getGameUserList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<ElreRexRewardInfo>> getElreRexReward(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<GaldeToInfoBean>> getGaldeToInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<List<GameRoomBean>>> getGameRoomList(@FieldMap Map<String, String> map);

    /**
     * LorroVikBean, FavouriteGameBean, GameGiftBean and RoomGameBean come from the other module's
     * bean packages, so changes to those classes alter how these replies decode.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Observable<HttpResponse<LorroVikBean>> getLorroVik(@FieldMap Map<String, String> map);
}
