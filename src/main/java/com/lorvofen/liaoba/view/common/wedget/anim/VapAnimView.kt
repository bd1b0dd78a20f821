/*
 * Plays a one-shot VAP effect downloaded from a network URL and answers the player's requests for
 * avatars and text through IFetchResource. setAnimListener2 fills resourceMap with entries keyed
 * by tag, registers the player listener, then has Glide download the effect file and calls
 * startPlay. When the player asks for a tagged resource, fetchText and fetchImage look it up in
 * that map. Completion, failure, no network or a non-network URL all call stop(), which posts
 * removeSelf, and then listener.onEnd(). Player and Glide callbacks are reposted to a main-thread
 * handler that is cleared on detach.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import app.util2.LogUtils
import java.io.File

/**
 * VAP特效
 */
class VapAnimView(context: Context, val bigEffect: BigEffect?) :
    AnimView(context), AnimTarget, IFetchResource {
    /**
     * This init block runs before handler and resourceMap are initialised; init() only calls
     * setLoop and setFetchResource, so it reads neither field.
     */
    init {
        init()
    }

    /**
     * Pending end and start posts live on this handler, so removing its callbacks on detach drops
     * them.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val resourceMap = mutableMapOf<String, DynamicResource>()

    override fun start() {
        stop()
    }

    /**
     * Only network URLs are accepted: a null effect or any local effectUrl ends immediately with
     * onEnd.
     */
    override fun setAnimListener2(listener: AnimManager.AnimListener) {
        val bigEffect = bigEffect
        if (bigEffect == null || !URLUtil.isNetworkUrl(bigEffect.effectUrl)) {
            stop()
            listener.onEnd()
            return
        }

        // 预写入动态资源
        if (!TextUtils.isEmpty(bigEffect.dynamicImageReceiver) &&
            URLUtil.isNetworkUrl(bigEffect.dynamicImageReceiver)
        ) {
            // The loader is stored, not run; it executes when the player calls fetchImage.
            // submit().get() blocks the calling thread until Glide finishes, and any exception
            // yields null.
            resourceMap["receiver_avatar"] = DynamicResource(exec = {
                try {
                    com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .error(R.drawable.default_avatar_circle)
                        .load(bigEffect.dynamicImageReceiver)
                        .submit().get()
                } catch (E: Exception) {
                    LogUtils.info("VapAnimView receiver_avatar", E.message)
                    null
                }
            })
        }

        if (!TextUtils.isEmpty(bigEffect.dynamicImageSender) &&
            URLUtil.isNetworkUrl(bigEffect.dynamicImageSender)
        ) {
            resourceMap["sender_avatar"] = DynamicResource(exec = {
                try {
                    com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .error(R.drawable.default_avatar_circle)
                        .load(bigEffect.dynamicImageSender)
                        .submit().get()
                } catch (E: Exception) {
                    LogUtils.info("VapAnimView sender_avatar", E.message)
                    null
                }
            })
        }

        // Text is stored as given and returned unchanged by fetchText for the "dynamic_text" tag.
        if (!TextUtils.isEmpty(bigEffect.dynamicText)) {
            resourceMap["dynamic_text"] = DynamicResource(bigEffect.dynamicText)
        }


        // Completion and failure are both reposted to the main-thread handler, so stop() and onEnd
        // run there, whatever thread the player calls from.
        setAnimListener(object : IAnimListener {
            override fun onVideoComplete() {
                LogUtils.info(TAG, "onVideoComplete")
                handler.post {
                    stop()
                    listener.onEnd()
                }
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                LogUtils.info(TAG, "vap_loading_error onFailed $errorType __ $errorMsg")
                handler.post {
                    stop()
                    listener.onEnd()
                }
            }

            override fun onVideoDestroy() {
                LogUtils.info(TAG, "onVideoDestroy")
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                LogUtils.info(TAG, "onVideoRender")
            }

            override fun onVideoStart() {
                LogUtils.info(TAG, "onVideoStart")
            }
        })

        // Without connectivity the download is skipped and the effect ends at once.
        if (ResourceUtils.isNetworkConnected(context)) {
            // asFile().preload() downloads into Glide's cache with no view target; the listener
            // receives the local File that is handed to startPlay.
            com.bumptech.glide.Glide.with(this) // Glide
                .asFile() //File
                .load(bigEffect.effectUrl)
                .listener(object : com.bumptech.glide.request.RequestListener<File> {
                    override fun onResourceReady(
                        result: File,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<File>?,
                        dataSource: com.bumptech.glide.load.DataSource,
                        firstResource: Boolean
                    ): Boolean {
                        handler.post {
                            if (result != null) {
                                startPlay(result)
                            } else {
                                stop()
                                listener.onEnd()
                            }
                        }
                        // Returning false lets Glide continue its normal handling. onLoadFailed
                        // returns true, marking the failure as handled after the end has been
                        // posted.
                        return false
                    }

                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        handler.post {
                            LogUtils.info(TAG, "vap_loading_error")
                            stop()
                            listener.onEnd()
                        }
                        return true
                    }
                }).preload()
        } else {
            stop()
            listener.onEnd()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DensityUtils.adapt(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
    }

    override fun stop() {
        post {
            removeSelf(this)
        }
    }

    /**
     * Left empty: resourceMap entries stay in place for as long as this view exists.
     */
    override fun releaseResource(resources: List<Resource>) {

    }

    /**
     * The lookup is by Resource.tag; a tag with no entry, or an image-only entry, passes null to
     * result.
     */
    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        val resource = resourceMap[resource.tag]

        val content = resource?.text

        result(content)
    }

    /**
     * The loader runs on every call, so each image request starts a fresh Glide load; a missing
     * tag or a text-only entry yields null.
     */
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        val resource = resourceMap[resource.tag]

        val bitmap = resource?.loadBitmap()

        result(bitmap)
    }

    override fun getView(): View {
        return this
    }

    /**
     * Holds either text or a lazy bitmap loader. loadBitmap turns any Throwable into null, so the
     * fetch callback always gets a value.
     */
    private class DynamicResource(
        val text: String? = null,
        exec: (() -> Bitmap?)? = null
    ) {
        private val bitmapLoader = exec

        fun loadBitmap(): Bitmap? {
            return try {
                bitmapLoader?.invoke()
            } catch (error: Throwable) {
                null
            }
        }
    }

    /**
     * setLoop(1) plays the effect once. Registering this view as the fetch resource routes the
     * player's resource requests to fetchText and fetchImage.
     */
    fun init() {
        this.setLoop(1)
        this.setFetchResource(this)
    }

    private companion object {
        private val TAG = VapAnimView::class.simpleName

        /**
         * stopPlay is called only while the player is running, then the view detaches from a
         * ViewGroup parent if it has one.
         */
        private fun removeSelf(that: VapAnimView) = with(that) {
            if (that.isRunning()) {
                that.stopPlay()
            }

            (that.parent as? ViewGroup)?.removeView(that)
        }
    }
}
