package app.skin

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.lorvofen.liaoba.bean.SkinInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.MmkvCache
import com.lorvofen.liaoba.common.utils.FileUtils2 as MediaUploader
import org.json.JSONObject
import java.io.File

class SkinManager {
    /**
     * Read once when the singleton is created; later cache changes are not picked up.
     */
    private var skinInfo = MmkvCache.instance.getObject("common_config_skin_info", SkinInfo::class.java)
    private var skinJson: JSONObject? = null
    private var skinDir: String = ""

    companion object {
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SkinManager() }
    }

    init {
        // Loads the skin only when isOn() == 1 and server time is before the end time. A null end
        // time counts as 0, which means inactive.
        if (isSkinActive()) {
            try {
                skinInfo?.getResourceUrl()?.also { url ->
                    skinDir = FileUtils2.unzipDir(BaseApplication.applicationInstance, url) + "/skin/"
                    val skinFile = File(skinDir + "skin.json")
                    if (skinFile.exists()) {
                        skinJson = JSONObject(MediaUploader.readText(skinFile))
                    }
                }
            } catch (xe: Exception) {
                xe.printStackTrace()
            }
        }
    }

    fun getInt(key: String): Int {
        return skinJson?.optInt(key, 0) ?: 0
    }

    fun getFile(key: String): File? {
        // A missing key gives "" from optString, so this returns the skin directory itself, not
        // null.
        val fileName = skinJson?.optString(key) ?: return null
        return File(skinDir + fileName)
    }

    fun getColor(key: String, defaultColor: Int): Int {
        // A missing key ("") or a malformed color makes parseColor throw; either case falls back
        // to defaultColor.
        return kotlin.runCatching {
            skinJson?.optString(key)?.let { Color.parseColor(it) }
        }.getOrNull() ?: defaultColor
    }

    fun hasSkinConfig(): Boolean {
        return skinJson != null
    }

    private fun isSkinActive(): Boolean {
        return skinInfo?.isOn() == 1
                && (LevelBadgeUtils.getServerTime() < (skinInfo?.getSkinEndTime() ?: 0L))
    }

    fun applyBackground(view: View?, key: String) {
        skinJson?.let {
            val fileName = it.optString(key)
            // createFromPath returns null for a missing or unreadable file, and then the view is
            // left unchanged.
            Drawable.createFromPath(skinDir + fileName)
        }?.also { image ->
            view?.setBackground(image)
        }
    }

    fun applyImage(view: ImageView?, key: String) {
        skinJson?.let {
            val fileName = it.optString(key)
            Drawable.createFromPath(skinDir + fileName)
        }?.also {
            view?.setImageDrawable(it)
        }
    }
}
