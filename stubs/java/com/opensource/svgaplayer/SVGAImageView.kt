// Stand-in for SVGAPlayer's SVGAImageView: holds an SVGADrawable and reports the finish of a counted play to its callback on a posted Runnable (and its start and end on the output); draws nothing moving.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.webkit.URLUtil
import android.widget.ImageView
import java.net.URL

open class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    var isAnimating = false
        private set
    var loops = 0
    var clearsAfterStop = true
    var clearsAfterDetached = false
    var callback: SVGACallback? = null
    var fillMode = FillMode.Forward
    private val finish = Runnable {
        println("[svga] end " + (drawable as? SVGADrawable)?.videoItem?.source)
        stopAnimation()
        callback?.onFinished()
    }

    fun startAnimation() {
        stopAnimation(false)
        val drawable = drawable as? SVGADrawable ?: return
        drawable.cleared = false
        isAnimating = true
        val item = drawable.videoItem
        // A counted play (an effect) says on the run's output that it starts, and the finish that it ends.
        if (loops > 0) println("[svga] start " + item.source)
        if (loops > 0) postDelayed(finish, item.frames * 1000L / item.FPS * loops)
    }

    fun stopAnimation() = stopAnimation(clearsAfterStop)

    fun stopAnimation(clear: Boolean) {
        removeCallbacks(finish)
        isAnimating = false
        (drawable as? SVGADrawable)?.cleared = clear
    }

    fun clear() {
        stopAnimation(true)
        setImageDrawable(null)
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?) = setVideoItem(videoItem, SVGADynamicEntity())

    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity?) {
        if (videoItem == null) {
            setImageDrawable(null)
            return
        }
        setImageDrawable(SVGADrawable(videoItem, dynamicItem ?: SVGADynamicEntity()).also { it.cleared = clearsAfterStop })
    }

    fun parserSource(source: String) {
        val completion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                setVideoItem(videoItem)
                startAnimation()
            }

            override fun onError() {}
        }
        val parser = SVGAParser(context)
        if (URLUtil.isNetworkUrl(source)) parser.decodeFromURL(URL(source), completion) else parser.decodeFromAssets(source, completion)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterDetached)
        if (clearsAfterDetached) setImageDrawable(null)
    }

    enum class FillMode { Backward, Forward, Clear }
}
