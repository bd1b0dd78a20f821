package app.image2

import android.net.Uri
import com.lorvofen.liaoba.bean.MediaBean
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/** Picked PictureSelector media as the app's MediaBean, or just its usable file path. */
object MediaBeanConverter {
    /** The path to use: the compressed or cropped copy when there is one, else the original's file (realPath, else path). */
    @JvmStatic fun getMediaPath(media: LocalMedia): String =
        if (media.availablePath == media.path && !media.realPath.isNullOrEmpty()) media.realPath else media.availablePath

    /** The media's path, content uri, size, dimensions and (in seconds) video length. */
    @JvmStatic
    fun convert(media: LocalMedia): MediaBean = MediaBean().apply {
        path = getMediaPath(media)
        uri = if (PictureMimeType.isContent(media.availablePath)) Uri.parse(media.availablePath) else Uri.fromFile(File(path))
        isVideo = PictureMimeType.isHasVideo(media.mimeType)
        imageWidth = media.width
        imageHeight = media.height
        videoDuration = media.duration / 1000
        size = media.size
    }
}
