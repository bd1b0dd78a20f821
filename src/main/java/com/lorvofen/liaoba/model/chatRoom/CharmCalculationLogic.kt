/*
 * Handles a room's charm calculation. Starting, ending, loading the detail and loading per-user
 * support each go through NetworkClient with caching turned off. Their params come from
 * ChatRoomParamsMapUtils, and string ids are converted with NumberUtils.parseInt first.
 * getCalculationResultPicture draws a View into a bitmap and saves it as a JPEG in the "charm"
 * folder of the app cache. It then emits the file path, doing the work on the IO scheduler and
 * delivering the result on the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import net.NetworkClient
import schedulers.IoScheduler
import util.NumberUtils
import mainthread.MainThreadScheduler
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream

class CharmCalculationLogic : CharmCalculationContract.Model {
    /**
     * Converts both ids to ints before building the end request; the server reply is returned as a
     * string.
     */
    override fun endCalculation(roomId: String, activeId: String): Observable<String> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.endCharmCalculation(NumberUtils.parseInt(roomId), NumberUtils.parseInt(activeId)))
            .compose(SchedulerTransformer())
    }

    /**
     * Emits one value, an empty string when there is no bitmap or the saved file's absolute path
     * otherwise, and never calls onComplete; RxJava's create forwards any exception thrown inside,
     * such as a failed write, to onError.
     */
    override fun getCalculationResultPicture(view: View): Observable<String> {
        return Observable.create<String> { emitter ->
            val bitmap = getViewBitmap(view)
            if (bitmap == null) {
                if (!emitter.isDisposed) {
                    emitter.onNext("")
                }
                return@create
            }

            // The folder is created only when it is missing, so later captures reuse it.
            val cacheDir = File(BaseApplication.applicationInstance.cacheDir.toString() + "/charm")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // The name is the current time in milliseconds; for example, 1234 gives "1234.jpg".
            val file = File(cacheDir.absolutePath, System.currentTimeMillis().toString() + ".jpg")
            val fos = FileOutputStream(file)
            try {
                // Quality 100 is the highest JPEG setting. The bitmap is recycled right after
                // compressing, so it cannot be drawn again, and the finally block closes the
                // stream even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                bitmap.recycle()
                fos.flush()
            } finally {
                fos.close()
            }

            if (!emitter.isDisposed) {
                emitter.onNext(file.absolutePath)
            }
        }.run {
            // subscribeOn moves the drawing and the file write to the IO scheduler; observeOn
            // returns the path to the main thread.
            subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
        }
    }

    /**
     * Converts the room and active ids to ints and asks ChatRoomApi for the calculation detail
     * with caching off.
     */
    override fun getCharmCalculationInfo(
        roomId: String,
        activeId: String
    ): Observable<CharmCalculationDetailBean> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(ChatRoomApi::class.java)
            .getCharmCalculationDetail(ChatRoomParamsMapUtils.getCharmCalculationInfo(NumberUtils.parseInt(roomId), NumberUtils.parseInt(activeId)))
            .compose(SchedulerTransformer())
    }

    /**
     * Converts the room, active and user ids to ints; type is passed through unchanged.
     */
    override fun getCharmSupportByUser(
        roomId: String,
        activeId: String,
        userId: String,
        type: Int
    ): Observable<CharmCalculationSupportBean> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(ChatRoomApi::class.java)
            .getCharmCalculationSupport(ChatRoomParamsMapUtils.getCharmSupportByUser(NumberUtils.parseInt(roomId), NumberUtils.parseInt(activeId), NumberUtils.parseInt(userId), type))
            .compose(SchedulerTransformer())
    }

    /**
     * Only roomId is converted; the title and the int id go to startCharmCalculation as given.
     */
    override fun startCalculation(
        roomId: String,
        title: String,
        id: Int
    ): Observable<String> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.startCharmCalculation(NumberUtils.parseInt(roomId), title, id))
            .compose(SchedulerTransformer())
    }

    /**
     * The bitmap matches the view's current size at 4 bytes per pixel, so a 200×100 view takes
     * 80,000 bytes. Android's createBitmap throws if the width or height is 0. layout reapplies
     * the view's existing bounds, and the background is painted before the view draws itself.
     */
    private fun getViewBitmap(v: View): Bitmap? {
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        v.layout(v.left, v.top, v.right, v.bottom)
        val bg = v.background
        if (bg != null) {
            bg.draw(canvas)
        }
        v.draw(canvas)
        return bmp
    }
}
