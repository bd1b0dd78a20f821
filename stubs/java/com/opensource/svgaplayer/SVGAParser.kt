// Stand-in for SVGAPlayer's SVGAParser: "decodes" an asset or URL into an SVGAVideoEntity and calls back on the main thread.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URL

class SVGAParser(context: Context?) {
    private var context = context?.applicationContext
    private val handler = Handler(Looper.getMainLooper())

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Never fetches the URL and never fails, so onComplete always follows, whereas SVGAPlayer
     * downloads and parses the file first.
     */
    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        handler.post { callback?.onComplete(SVGAVideoEntity(url.toString())) }
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val found = try {
            context?.assets?.open(name)?.close() != null
        } catch (e: Exception) {
            false
        }
        handler.post { if (found) callback?.onComplete(SVGAVideoEntity(name)) else callback?.onError() }
    }

    fun parse(url: URL, callback: ParseCompletion?) = decodeFromURL(url, callback)

    companion object {
        private val shared = SVGAParser(null)

        fun shareParser() = shared
    }
}
