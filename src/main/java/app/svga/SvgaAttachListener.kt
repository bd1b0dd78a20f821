/*
 * Starts an SVGA animation when its view is attached to a window and stops it on detach; other
 * view types are ignored.
 */
package app.svga

import android.view.View
import com.opensource.svgaplayer.SVGAImageView

open class SvgaAttachListener : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        if(v is SVGAImageView){
            v.startAnimation()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        if(v is SVGAImageView){
            v.stopAnimation()
        }
    }
}
