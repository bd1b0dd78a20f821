/*
 * Builds a storage object key; the chainable with-methods overwrite parts before getObjectKey
 * joins them.
 */
package upload

import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils

/**
 * 配置
 */
class UploadConfig {
    enum class MediaType {
        IMAGE, VIDEO, AUDIO, GIF
    }

    private val bucket = "Wagas"
    private var directory = "chatroom/image/"

    /**
     * The default name is the yyyy/MM/dd/ date path, the user id, a slash, then the current millis
     * plus .png. It is fixed when the config is created.
     */
    private var fileName = DateUtils.formatNow("yyyy/MM/dd/") + ResourceUtils.getUserId() + "/" + DateUtils.currentMillis() + ".png"

    private var mediaType = MediaType.IMAGE

    /**
     * No separator is added after directory, so it must end in a slash: chatroom/image/ with a.png
     * gives Wagas/chatroom/image/a.png.
     */
    fun getObjectKey() = "$bucket/$directory$fileName"

    fun withFileName(uploadName: String): UploadConfig {
        this.fileName = uploadName
        return this
    }

    fun withMediaType(mediaType: MediaType): UploadConfig {
        this.mediaType = mediaType
        return this
    }


    fun withDirectory(directory: String): UploadConfig {
        this.directory = directory
        return this
    }
}
