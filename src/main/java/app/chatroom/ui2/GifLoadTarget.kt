/*
 * Glide target that takes a downloaded file, decodes it as an animated GIF drawable and sets it on
 * the fragment's GIF image view.
 */
package app.chatroom.ui2

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class GifLoadTarget(private val fragment: ChatRoomFragment) : CustomTarget<File>() {
    override fun onResourceReady(gifDrawable: File, transition: Transition<in File>?) {
        var gifDrawableBg: pl.droidsonroids.gif.GifDrawable? = null
        try {
            gifDrawableBg = pl.droidsonroids.gif.GifDrawable(gifDrawable)
            // A loop count of 0 makes the GIF repeat without end.
            gifDrawableBg.setLoopCount(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If decoding throws, the stack trace is printed and the view keeps its current image.
        if (gifDrawableBg != null) fragment.binding.gifImageView.setImageDrawable(gifDrawableBg)

    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
