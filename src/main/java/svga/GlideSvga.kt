package svga

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.opensource.svgaplayer.SVGADrawable

/** A Glide request that decodes its model into an SVGA drawable. */
fun RequestManager.toRequestManager(): RequestBuilder<SVGADrawable> = `as`(SVGADrawable::class.java)
