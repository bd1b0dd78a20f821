/*
 * Plays a one-shot SVGA effect described by a BigEffect, then removes itself from its parent.
 * setAnimListener2 drives the whole flow. It installs a finish callback and wraps SVGAParser
 * decoding, from a network URL or an assets name, in a Single built by createEffectObservable and
 * decodeEffect. On the main thread it then overlays avatars and text through an SVGADynamicEntity
 * and starts playback. Every end path calls stop(), which posts removeSelf, and then
 * listener.onEnd(). The decode subscription lives in disposables and is disposed on detach.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import app.util2.LogUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.net.URL

/**
 * svga特效
 */
class SvgaAnimView(context: Context, val bigEffect: BigEffect?) :
    SVGAImageView(context), AnimTarget {
    /**
     * Once this is disposed, the decode callbacks see emitter.isDisposed and drop their result
     * instead of emitting it.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    init {
        init()
    }

    /**
     * A null bigEffect ends the animation at once: the view is removed and onEnd fires without any
     * decoding.
     */
    override fun setAnimListener2(listener: AnimManager.AnimListener) {
        val bigEffect = bigEffect
        if (bigEffect == null) {
            LogUtils.info(TAG, "bigEffect == null")
            stop()
            listener.onEnd()
            return
        }

        // 设置动画结束监听器
        callback = object : com.opensource.svgaplayer.SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {
            }

            override fun onRepeat() {
                LogUtils.info(TAG, "onRepeat")
            }

            override fun onFinished() {
                LogUtils.info(TAG, "onFinished")
                stop()
                listener.onEnd()
            }
        }

        // 区分远程资源和本地资源
        val e = bigEffect.effectUrl
        // URLUtil.isNetworkUrl is true only for http/https URLs; any other value, such as a plain
        // path, is decoded as an assets file name.
        val remoteUrl = URLUtil.isNetworkUrl(e)

        // This catch only sees exceptions thrown while building or subscribing the chain; decode
        // failures arrive later through the error branch of subscribe.
        try {
            // 使用RxJava链式调用
            createEffectObservable(
                url = bigEffect.effectUrl,
                isRemote = remoteUrl
            )
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // 处理异常
                .doOnError { error ->
                    LogUtils.info(TAG, "doOnError")
                }
                // 订阅结果
                .subscribe { videoItem, error ->
                    if (error == null) {
                        LogUtils.info(TAG, "error == null")

                        // 创建动态实体
                        val dynamicEntity = SVGADynamicEntity()

                        // 设置接收者的头像
                        val receiverAvatar = bigEffect.dynamicImageReceiver
                        // Avatar keys must match image keys inside the SVGA file; a non-network
                        // avatar value is skipped, so that layer keeps the image baked into the
                        // file.
                        receiverAvatar?.let {
                            if (URLUtil.isNetworkUrl(it)) {
                                dynamicEntity.setDynamicImage(it, "receiver_avatar")
                            }
                        }

                        // 设置发送者的头像
                        val senderAvatar = bigEffect.dynamicImageSender
                        senderAvatar?.let {
                            if (URLUtil.isNetworkUrl(it)) {
                                dynamicEntity.setDynamicImage(it, "sender_avatar")
                            }
                        }

                        // 设置动态文本
                        val dynamicText = bigEffect.dynamicText
                        dynamicText?.let {
                            if (it.isNotEmpty()) {
                                // 创建文本画笔
                                val textPaint = TextPaint().apply {
                                    color = ResourceCompat.getColorCompat(BaseApplication.applicationInstance, R.color.white)
                                    textSize = DensityUtils.sp2px(BaseApplication.applicationInstance, 12f)
                                    isAntiAlias = true
                                    textAlign = Paint.Align.CENTER
                                }
                                dynamicEntity.setDynamicText(it, textPaint, "dynamic_text")
                            }
                        }
                        // 设置图片绘制器
                        val drawable = com.opensource.svgaplayer.SVGADrawable(videoItem, dynamicEntity)
                        this.setImageDrawable(drawable)
                        // 开始播放动画
                        startAnimation()
                        LogUtils.info(TAG, "startAnimation")
                    } else {
                        LogUtils.info(TAG, "error: ${error.message}")
                        // 处理解析失败的情况
                        stop()
                        listener.onEnd()
                    }
                }.let(disposables::add)

        } catch (e: Exception) {
            LogUtils.info(TAG, "Exception: ${e.message}")
            // 处理其他可能的异常
            stop()
            listener.onEnd()
        }
    }

    /**
     * 根据URL或资源名称创建SVG效果的Single流
     *
     * @param url SVG资源的URL或资源名称
     * @param isRemote 标记该资源是否为远程资源
     * @return Single<SVGAVideoEntity> 创建的SVG效果Single流
     */
    private fun createEffectObservable(url: String?, isRemote: Boolean): Single<SVGAVideoEntity> {
        // Decoding starts only when the Single is subscribed; the parser callbacks complete the
        // emitter later, so the result arrives asynchronously.
        return Single.create { emitter ->
            // 调用解码方法，根据isRemote参数决定是从远程还是本地解码
            decodeEffect(
                isRemote = isRemote,
                url = url,
                emitter = emitter
            )
        }
    }

    /**
     * 解码特效SVGA文件
     *
     * 根据是否为网络资源，选择从URL或assets中解析SVGA动画。
     * 解析完成后通过emitter返回视频实体或错误信息。
     *
     * @param isRemote 是否为网络资源，true表示从URL解析，false表示从assets解析
     * @param url SVGA文件的URL地址或assets中的文件名
     * @param emitter RxJava的SingleEmitter用于发送解析结果
     */
    private fun decodeEffect(
        isRemote: Boolean,
        url: String?,
        emitter: SingleEmitter<SVGAVideoEntity>
    ) {
        // Synchronous failures, such as a malformed URL passed to URL(url), are turned into
        // onError, but only while the emitter is still live.
        try {
            // 根据资源类型选择不同的解析方式
            if (isRemote) {
                // 从网络URL解析SVGA动画
                SVGAParser.shareParser()
                    .decodeFromURL(URL(url), UrlDecodeCallback(emitter))
            } else {
                // 从assets中解析SVGA动画
                SVGAParser.shareParser()
                    .decodeFromAssets(url ?: "", AssetDecodeCallback(emitter))
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                emitter.onError(Throwable(e.message))
            }
        }
    }

    /**
     * start() does not begin playback; it tears the view down like stop(). Playback begins only
     * from the decode result in setAnimListener2.
     */
    override fun start() {
        stop()
    }

    /**
     * Removal is posted, so it runs after the current callback returns rather than detaching the
     * view while the player is still inside it.
     */
    override fun stop() {
        post {
            removeSelf(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DensityUtils.adapt(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.dispose()
        disposables.clear()
    }

    override fun getView(): View {
        return this
    }

    /**
     * Prepares the library's sound manager before any playback; loops = 1 makes each effect play
     * exactly once.
     */
    fun init() {
        com.opensource.svgaplayer.SVGASoundManager.init()
        this.loops = 1
    }

    private companion object {
        const val TAG = "SvgaAnimView"

        // 定义回调类
        private class UrlDecodeCallback(
            private val emitter: SingleEmitter<SVGAVideoEntity>
        ) : SVGAParser.ParseCompletion {

            /**
             * Both callback classes check isDisposed, so a decode that completes after detach
             * neither emits nor reaches the subscriber. Errors carry a fixed message.
             */
            override fun onComplete(videoItem: SVGAVideoEntity) {
                LogUtils.info(TAG, "decodeFromURL: onComplete")
                if (!emitter.isDisposed) {
                    emitter.onSuccess(videoItem)
                }
            }

            override fun onError() {
                LogUtils.info(TAG, "decodeFromURL: onError")
                if (!emitter.isDisposed) {
                    emitter.onError(Throwable("Svga解析出错"))
                }
            }
        }

        // 定义回调类
        private class AssetDecodeCallback(
            private val emitter: SingleEmitter<SVGAVideoEntity>
        ) : SVGAParser.ParseCompletion {

            override fun onComplete(videoItem: SVGAVideoEntity) {
                LogUtils.info(TAG, "decodeFromAssets: onComplete")
                if (!emitter.isDisposed) {
                    emitter.onSuccess(videoItem)
                }
            }

            override fun onError() {
                LogUtils.info(TAG, "decodeFromAssets: onError")
                if (!emitter.isDisposed) {
                    emitter.onError(Throwable("Svga解析出错"))
                }
            }
        }

        /**
         * Stops playback and clears the image view's content, then detaches from the parent when
         * the parent is a ViewGroup. A view without a parent is only stopped and cleared.
         */
        private fun removeSelf(that: SvgaAnimView) = with(that) {
            stopAnimation()
            clear()

            (that.parent as? ViewGroup)?.removeView(that)
        }
    }
}
