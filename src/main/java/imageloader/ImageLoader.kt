/*
 * Hands out Glide request managers and runs one-call image loads into image views or bitmap
 * targets. Every load helper goes through the nullable-context with, so the request follows that
 * context's lifecycle. Each then chains the model, an optional placeholder and error image, and
 * into.
 */
package imageloader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File

/** Entry to Glide 4: request managers bound to a context, view, activity or fragment, plus one-line loads. */
object ImageLoader {
    /**
     * A null context fails here with NullPointerException through !!, despite the nullable
     * parameter, and every helper below inherits this.
     */
    @JvmStatic fun with(context: Context?): RequestManager = Glide.with(context!!)
    @JvmStatic fun with(view: View): RequestManager = Glide.with(view)
    @JvmStatic fun with(activity: Activity): RequestManager = Glide.with(activity)
    @JvmStatic fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)
    @JvmStatic fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    /** A request manager whose loads show [placeholder] while loading and on error. */
    fun with(context: Context?, placeholder: Int): RequestManager =
        with(context).applyDefaultRequestOptions(RequestOptions.placeholderOf(placeholder).error(placeholder))

    fun load(context: Context?, url: String?, view: ImageView) {
        with(context).load(url).into(view)
    }

    fun load(context: Context?, url: String?, view: ImageView, placeholder: Int) {
        // The same resource shows while loading and when the load fails.
        with(context).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    fun loadFile(context: Context?, file: File, view: ImageView) {
        with(context).load(file).into(view)
    }

    fun loadBitmap(context: Context?, url: String?, target: Target<Bitmap>) {
        // asBitmap makes the target receive a decoded Bitmap rather than a Drawable.
        with(context).asBitmap().load(url).into(target)
    }
}
