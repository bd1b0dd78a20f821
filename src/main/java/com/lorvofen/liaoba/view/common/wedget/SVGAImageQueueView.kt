/*
 * Plays BigEffect animations from a queue one at a time in an SVGA image view. playNext takes the
 * head of effectQueue and starts an asynchronous decode; EffectCallback then attaches the result
 * with its dynamic avatars and text and starts it. When playback finishes or the decode fails,
 * playing is cleared and playNext runs again. Lifecycle events gate this loop: pause blocks new
 * starts and empties the queue, resume restarts it, and destroy or detach stops playback and
 * empties the queue.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGASoundManager
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.R
import app.binding2.SvgaQueueBinding
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import com.opensource.svgaplayer.SVGACallback as PlaybackCallback
import toast.ToastUtils
import java.lang.ref.WeakReference
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue

class SVGAImageQueueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    private val TAG: String = "SVGAImageQueueView"

    private val binding = SvgaQueueBinding.inflate(LayoutInflater.from(context), this, true)

    private var playing: Boolean = false
    private var initialized: Boolean = false

    /**
     * Starts as ON_RESUME, so effects can play before any lifecycle event arrives; only ON_RESUME
     * and ON_PAUSE update it.
     */
    private var lifecycleEvent = Lifecycle.Event.ON_RESUME

    private val effectQueue = LinkedBlockingQueue<BigEffect>()

    private fun playNext() {
        ToastUtils.log(TAG, "loop_start  queueSize=${effectQueue.size}")
        // Nothing starts while paused, while an effect is decoding or playing, or when the queue
        // is empty; the next onFinished, onError or ON_RESUME calls this again.
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME && !playing && effectQueue.isNotEmpty()) {
            try {
                val effect = effectQueue.take()
                playing = true
                // effectType 1 treats effectUrl as an asset path; any other type treats it as a
                // remote URL.
                if (effect.effectType == 1) {
                    SVGAParser.shareParser().decodeFromAssets(
                        effect.effectUrl, EffectCallback(this, effect)
                    )
                } else {
                    SVGAParser.shareParser().decodeFromURL(
                        URL(effect.effectUrl), EffectCallback(this, effect)
                    )
                }
                ToastUtils.log(TAG, "loop_take  queueSize=${effectQueue.size}")
            } catch (e: Exception) {
                e.printStackTrace()
                playing = false
                playNext()
            }
        }
    }

    private fun stopAndClear() {
        // With the callback removed, no onFinished from this view can start another effect until
        // setupSvgaImageView installs a new callback.
        binding.svgaImage.callback = null
        binding.svgaImage.stopAnimation(true)
        playing = false
        effectQueue.clear()
    }

    private fun setupSvgaImageView() {
        // The density setup runs once per view, but the playback settings and callback below are
        // reapplied on every call, since stopAndClear removes the callback.
        if (!initialized) {
            initialized = true
            DensityUtils.initSvgaImageView(binding.svgaImage)
        }

        binding.svgaImage.apply {
            loops = 1
            clearsAfterStop = true
            clearsAfterDetached = true
            callback = object : PlaybackCallback {
                override fun onStep(frame: Int, percent: Double) {}

                override fun onPause() {}

                override fun onFinished() {
                    SVGASoundManager.release()
                    this@SVGAImageQueueView.playing = false
                    playNext()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupSvgaImageView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAndClear()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (isAttachedToWindow) {
                    setupSvgaImageView()
                }
                lifecycleEvent = event
                playNext()
            }

            Lifecycle.Event.ON_PAUSE -> {
                lifecycleEvent = event
                // Waiting effects are dropped but the one already playing continues; its
                // onFinished then finds the view paused and starts nothing.
                effectQueue.clear()
            }

            Lifecycle.Event.ON_DESTROY -> {
                stopAndClear()
            }

            else -> {}
        }
    }

    class EffectCallback(
        view: SVGAImageQueueView,
        private val effect: BigEffect?
    ) : SVGAParser.ParseCompletion {
        /**
         * Held weakly so a pending decode does not keep the view alive; results that arrive after
         * the view has been collected are dropped.
         */
        private var viewRef: WeakReference<SVGAImageQueueView>? = WeakReference<SVGAImageQueueView>(view)

        override fun onComplete(videoItem: SVGAVideoEntity) {
            viewRef?.get()?.let {
                val dynamicEntity = SVGADynamicEntity()
                // Avatars are set only for non-empty network URLs, under the keys receiver_avatar
                // and sender_avatar.
                effect?.dynamicImageReceiver?.let {
                    if (it.isNotEmpty() && URLUtil.isNetworkUrl(it)) {
                        dynamicEntity.setDynamicImage(it, "receiver_avatar")
                    }
                }
                effect?.dynamicImageSender?.let {
                    if (it.isNotEmpty() && URLUtil.isNetworkUrl(it)) {
                        dynamicEntity.setDynamicImage(it, "sender_avatar")
                    }
                }

                effect?.dynamicText?.let {
                    if (it.isNotEmpty()) {
                        // Dynamic text is drawn white, 12sp, antialiased and centered, under the
                        // key dynamic_text.
                        dynamicEntity.setDynamicText(it, TextPaint().apply {
                            color = ColorUtil.getColorCompat(BaseApplication.applicationInstance, R.color.white)
                            textSize = DensityUtils.sp2px(BaseApplication.applicationInstance, 12F)
                            isAntiAlias = true
                            textAlign = Paint.Align.CENTER
                        }, "dynamic_text")
                    }
                }

                it.binding.svgaImage.setImageDrawable(DynamicTextDrawable(videoItem, dynamicEntity))
                it.binding.svgaImage.startAnimation()
            }
        }

        override fun onError() {
            viewRef?.get()?.let {
                it.playing = false
                it.playNext()
            }
        }
    }
}
