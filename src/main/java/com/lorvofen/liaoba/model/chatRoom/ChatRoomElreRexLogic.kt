/*
 * Backs the ElreRex room game screen by turning GameApi calls into Observables, each passed
 * through SchedulerTransformer, for room info, prize balance, win records, prize results and the
 * weekly reward. The weekly reward call also fills in the progress fields of each reward tier
 * before the result reaches the main thread. Sharing captures a View as a bitmap, writes it as a
 * JPEG in the cache directory and uploads it. The uploaded URL then feeds a community post
 * request, so the caller gets the created post only after both steps succeed.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.graphics.Bitmap
import android.view.View
import app.api.GameApi
import app.upload.MediaUploader
import app.upload.UploadNotifier
import upload.UploadResult
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ImageUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import net.NetworkClient
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ChatRoomElreRexLogic : ChatRoomElreRexContract.Model {

    //获取内容
    override fun getElreRexInfo(roomId: String): Observable<ElreRexInfo> {
        return GameApi.fetchElreRexInfo(roomId).compose(SchedulerTransformer())
    }

    //获取奖券数量
    override fun getMyBalance(delay: Long): Observable<User> {
        // A positive delay waits that many milliseconds on the io scheduler before asking for the
        // balance; zero or a negative delay asks at once.
        if (delay > 0) {
            return Observable.timer(delay, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap {
                    GameApi.getPrizeUserInfo().compose(SchedulerTransformer())
                }
        }
        return GameApi.getPrizeUserInfo().compose(SchedulerTransformer())
    }

    //获取我的中奖记录
    override fun getMyRecord(page: Int): Observable<List<ElreRexRecord>> {
        return GameApi.getElreRexRecords(page)
            .compose(SchedulerTransformer())
    }

    //获取内容
    override fun getResultGiftList(number: Int, roomId: String): Observable<List<ElreRexGift>> {
        return GameApi.getElreRexPrize2(roomId, number).compose(SchedulerTransformer())
    }

    override fun getWeekReward(id: String): Observable<String> {
        return GameApi.getWeekReward(id).compose(SchedulerTransformer())
    }

    /**
     * Walks giftList in order and stops at the first tier whose level is above type.number; only
     * that tier, or the one before it, gets partial progress.
     */
    override fun getWeekRewardInfo(): Observable<ElreRexRewardInfo> {
        return GameApi.getWeekRewardInfo().compose(SchedulerTransformer())
            .observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap { type ->
                Observable.create {
                    type.giftList?.also { gift ->
                        var flag = false
                        for (index in gift.indices) {
                            if (flag) {
                                break
                            }
                            // A reached tier is full, and the line from the previous tier to it is
                            // full too.
                            if (gift[index].level <= type.number) {
                                //完成
                                gift[index].lastProgress = 100
                                if (index - 1 >= 0) {
                                    gift[index - 1].nextProgress = 100
                                }
                            } else {
                                // The previous tier must be at or below type.number, or the walk
                                // would have stopped there, so the denominator below is always
                                // positive.
                                if (index - 1 >= 0) {
                                    //计算到达下一个节点的进度
                                    val currentNum = gift[index - 1].level
                                    val nextNum = gift[index].level
                                    // With levels 10, 20, 40 and number 25, this gives
                                    // |25-20|*100/|40-20| = 25, so tier 20 gets nextProgress 25;
                                    // integer division drops any fraction.
                                    val percent =
                                        abs(type.number - currentNum) * 100 / abs(nextNum - currentNum)
                                    // Setting flag ends the loop on the next pass, so tiers after
                                    // the first unreached one keep their values.
                                    flag = true
                                    gift[index - 1].nextProgress = percent
                                } else {
                                    flag = true
                                    // When the first tier is not reached, progress counts from
                                    // zero, e.g. number 10 and level 50 give 20.
                                    gift[index].lastProgress = type.number * 100 / gift[index].level
                                }
                            }
                        }
                    }

                    if (!it.isDisposed) {
                        it.onNext(type)
                    }
                }
            }.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * The inner create emits the image URL, and flatMap turns it into the post request; a null
     * view, a failed capture or a failed upload ends the stream with an error.
     */
    override fun shareGameToCommunity(view: View?, content: String): Observable<PostListBean> {
        return Observable.create<String> {
            if (view == null) {
                if (!it.isDisposed) {
                    it.onError(ResponseThrowable("", "bitmap is null"))
                }
                return@create
            }
            val bitmap = ImageUtils.captureView(view)
            if (bitmap == null) {
                if (!it.isDisposed) {
                    it.onError(ResponseThrowable("", "bitmap is null"))
                }
                return@create
            }
            // The size is read here because the bitmap is recycled after compressing and the size
            // is still needed for the URL.
            val vHeight = bitmap.height
            val vWidth = bitmap.width
            val file = File("${BaseApplication.applicationInstance.cacheDir}/ScreenPtr")
            if (!file.exists()) file.mkdirs()
            // The current time in milliseconds names the file, so each share writes a new JPEG
            // rather than overwriting an older one.
            val fitFile = File(file.absolutePath, "${System.currentTimeMillis()}.jpg")
            val output = FileOutputStream(fitFile)
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                bitmap.recycle()
                output.flush()
            } finally {
                // The stream is closed in finally, so a compress failure still releases the file
                // handle.
                output.close()
            }
            // If the session cache is null, the upload call is skipped and nothing is emitted.
            BaseApplication.applicationInstance.orCreateSessionCache
                ?.uploadImageFile(
                    fitFile,
                    "community/image/",
                    object : MediaUploader.UploadCallback {
                        override fun onSuccess(url: String, objectKey: String?) {
                            if (!it.isDisposed) {
                                // The captured size is added to the URL, e.g. a 720x1280 capture
                                // gives "url?w=720&h=1280".
                                it.onNext("$url?w=$vWidth&h=$vHeight")
                            }
                        }

                        override fun onFailure(error: String?) {
                            if (!it.isDisposed) {
                                it.onError(
                                    ResponseThrowable("", "upload fail")
                                )
                            }
                        }

                        // Progress and raw results are only passed to UploadNotifier; the post
                        // stream uses only the URL and error callbacks.
                        override fun onProgress(progress: Int) {
                            UploadNotifier.notifyProgress(this, progress)
                        }

                        override fun onSuccess(r: UploadResult?) {
                            UploadNotifier.notifyResult(this, r)
                        }
                    }
                )
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap { image ->
                val data = NetworkClient
                    .getDefaultInstance()
                    .newBaseService
                    .create(CommunityApi::class.java)
                    .createPost(
                        CommunityParamsMapUtils.getBaseHeader(),
                        JSONObject().apply {
                                // The post is sent as a JSON body holding the uploaded image URL,
                                // the caller's text and two fixed flags.
                                put("image", image)
                                put("content", content)
                                put("look_rang", 1)
                                put("is_share", 1)  //分享帖子
                            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                    )
                data
            }.compose(SchedulerTransformer())
    }
}
