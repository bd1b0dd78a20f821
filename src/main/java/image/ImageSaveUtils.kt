package image

import android.content.Context
import android.graphics.Bitmap
import java.io.File

object ImageSaveUtils {
    /** Writes the bitmap as a JPEG named [name] in the app's cache folder and returns its path. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String): String {
        val file = File(context.cacheDir, "$name.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }
}
