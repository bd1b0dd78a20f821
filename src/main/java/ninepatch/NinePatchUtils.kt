package ninepatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable

/** Nine-patch drawables from downloaded bubble images. */
object NinePatchUtils {

    /** The bitmap as a stretchable nine-patch, using the patch chunk it carries; throws when it has none. */
    @JvmStatic
    fun createNinePatchDrawable(context: Context, bitmap: Bitmap, srcName: String?): NinePatchDrawable {
        val chunk = bitmap.ninePatchChunk
        require(chunk != null && NinePatch.isNinePatchChunk(chunk)) { "not a nine-patch bitmap" }
        return NinePatchDrawable(context.resources, bitmap, chunk, Rect(), srcName)
    }
}
