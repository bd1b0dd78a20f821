/*
 * Model layer for the lucky fruit game screen: each method returns an RxJava Observable for the
 * presenter to subscribe to, and the class itself holds no state. Most methods create a GameApi
 * service from the default NetworkClient, pass a parameter map from GameParamsUtils, and apply
 * SchedulerTransformer. The balance call goes through the GameRepository alias instead. The record
 * call rewrites results on the io scheduler to fill winGold. The share call chains a view capture,
 * a cached JPEG file and an upload, then a community post, so the post is sent only after the
 * upload yields an image URL.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.graphics.Bitmap
import android.view.View
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ImageUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LuckyFruitGameContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import api.services.GameApi
import app.api.GameApi as GameRepository
import app.upload.MediaUploader
import params.GameParamsUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import net.NetworkClient
import schedulers.IoScheduler
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * Describe: 幸运水果逻辑
 */
class LuckyFruitGameLogic : LuckyFruitGameContract.Model {
    /**
     * 获取游戏详情
     */
    override fun getGameDetails(): Observable<LuckyFruitGameInfo?> {
        // A new GameApi service is created on every call, and SchedulerTransformer decides which
        // threads the returned stream uses.
        return NetworkClient.getDefaultInstance().baseService
            .create(GameApi::class.java)
            .getLuckyFruitGameInfo(GameParamsUtils.getGameInfoParams())
            .compose(SchedulerTransformer())
    }

    /**
     * 获取实时信息（余额金币等）
     */
    override fun getBalance(): Observable<User?> {
        //获取个人游戏信息
        return GameRepository.getPrizeUserInfo()
            .compose(SchedulerTransformer())
    }


    /**
     * 获取排行榜信息
     */
    override fun getLuckyFruitRanking(type: Int): Observable<List<com.lorvofen.liaoba.bean.home.User>?> {
        // The type value goes into the ranking parameters without being checked here.
        return NetworkClient.getDefaultInstance().baseService
            .create(GameApi::class.java)
            .getGameUserList(GameParamsUtils.getRankingParams(type))
            .compose(SchedulerTransformer())
    }

    /**
     * 获取游戏记录
     */
    override fun getLuckyFruitRecord(type: Int): Observable<List<LuckyFruitRecordBean>?> {
        // observeOn(io) after compose moves the per-record loop in flatMap onto the io scheduler,
        // whatever thread SchedulerTransformer observes on.
        return NetworkClient.getDefaultInstance().baseService
            .create(GameApi::class.java)
            .getLuckyFruitRecord(GameParamsUtils.getRecordParams(type))
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.io())
            .flatMap {
                // The same list is emitted after its items are changed in place, so subscribers
                // get the original record objects with winGold filled.
                Observable.create<List<LuckyFruitRecordBean>> { emitter ->
                    for (item in it) {
                        // 取与中奖类型相同的下注项的赢得金币
                        val bets = item.list
                        if (bets != null) {
                            for (bet in bets) {
                                // Three conditions must all hold: winType parses to a positive
                                // number, it equals the bet type as a string, and gold times rate
                                // is above zero. Example: winType "2" and a bet of type "2" with
                                // gold 10 and rate 3 give winGold 30.
                                if (StringUtils.parseIntSafe(item.winType)>0 && item.winType == bet.type && (bet.gold * bet.rate) > 0) {
                                    item.winGold = (bet.gold * bet.rate)
                                    // Only the first matching bet counts. A record with no match
                                    // keeps the winGold it already had.
                                    break
                                }
                            }
                        }
                    }
                    // Skips the emit when the subscriber has already disposed, for example after
                    // the screen closed during the loop.
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            .subscribeOn(IoScheduler.io())
    }

    /**
     * 点击下注
     */
    override fun placeBet(gameId: String, itemId: String, money: String, isBoom: Boolean): Observable<Any?> {
        // All bet values are passed to the parameter builder as given, and the reply is left
        // untyped as Any?.
        return NetworkClient.getDefaultInstance().baseService
            .create(GameApi::class.java)
            .postResult(
                GameParamsUtils.getBetParams(
                    gameId,
                    itemId,
                    money,
                    isBoom
                )
            )
            .compose(SchedulerTransformer())
    }

    /**
     * 分享至社区
     */
    override fun shareGameToCommunity(view: View?, content: String): Observable<PostListBean?> {
        // The source emits the uploaded image URL at most once. flatMap turns it into a createPost
        // request on newBaseService rather than the game service.
        return Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                // A null view fails with the same "bitmap is null" error as a failed capture, so
                // the subscriber sees one error for both cases.
                if (view == null) {
                    if (!emitter.isDisposed) {
                        emitter.onError(ResponseThrowable("", "bitmap is null"))
                    }
                    return
                }
                val bitmap: Bitmap? = ImageUtils.captureView(view)
                if (bitmap != null) {
                    // The size is read here because the bitmap is recycled before the upload
                    // callback builds the URL.
                    val imageWidth = bitmap.width
                    val imageHeight = bitmap.height
                    val storePath: File =
                        File(BaseApplication.applicationInstance.cacheDir.toString() + "/ScreenPtr")
                    if (!storePath.exists()) {
                        storePath.mkdirs()
                    }
                    // Each file is named with the current millisecond time. Nothing in this chain
                    // deletes these files.
                    val file =
                        File(storePath.absolutePath, System.currentTimeMillis().toString() + ".jpg")
                    val out: FileOutputStream = FileOutputStream(file)
                    // finally closes the stream even if compression throws. Observable.create
                    // passes such an exception to onError.
                    try {
                        // JPEG at quality 100, and the bitmap is released right after compression.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        bitmap.recycle()
                        out.flush()
                    } finally {
                        out.close()
                    }
                    // When there is no session cache, the upload is reported as failed with an
                    // error.
                    val cache = BaseApplication.applicationInstance.orCreateSessionCache
                    if (cache != null) {
                        // Uploads under the "community/image/" prefix. The callback result feeds
                        // the emitter, which drives the post request.
                        cache.uploadImageFile(
                            file,
                            "community/image/",
                            object : MediaUploader.UploadCallback {
                                override fun onFailure(msg: String?) {
                                    if (!emitter.isDisposed) {
                                        emitter.onError(ResponseThrowable("", "upload fail"))
                                    }
                                }

                                // For a 1080×1920 capture, the emitted string ends in
                                // ?w=1080&h=1920.
                                override fun onSuccess(url: String, reqId: String?) {
                                    if (!emitter.isDisposed) {
                                        // 图片地址附带宽高参数
                                        emitter.onNext("$url?w=$imageWidth&h=$imageHeight")
                                    }
                                }
                            })

                    } else {
                        if (!emitter.isDisposed) {
                            emitter.onError(ResponseThrowable("", "upload fail"))
                        }
                    }
                } else {
                    // The view capture returned null, so there is nothing to save or upload.
                    if (!emitter.isDisposed) {
                        emitter.onError(ResponseThrowable("", "bitmap is null"))
                    }
                }
            }
        })
            .subscribeOn(IoScheduler.io())
            .observeOn(IoScheduler.io())
            .flatMap { image ->
                NetworkClient.getDefaultInstance()
                    .newBaseService
                    .create(CommunityApi::class.java)
                    .createPost(
                        CommunityParamsMapUtils.getBaseHeader(),
                            JSONObject().apply {
                                // image is the URL with size parameters from the upload, and
                                // content is the caller's text.
                                put("image", image)
                                put("content", content)
                                // look_rang and is_share are always sent as the constant 1.
                                put("look_rang", 1)
                                put("is_share", 1)
                            }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
            }
            .compose(SchedulerTransformer())
    }

}
