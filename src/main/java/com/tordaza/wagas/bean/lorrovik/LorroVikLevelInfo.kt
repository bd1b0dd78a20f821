/*
 * Per-level entry whose generateRes resolves the tier name, icon and SVGA file from level, with a
 * null level treated as 0.
 */
package com.tordaza.wagas.bean.lorrovik

import android.graphics.drawable.Drawable
import app.lorrovik.LorroVikHelper
import com.google.gson.annotations.SerializedName

data class LorroVikLevelInfo(
    val level:Int?,
    val score:Long?,
    @SerializedName(value = "keep_score")
    val keepScore:Long?,
    val privilege:List<LorroVikPrivilege>?,
    var uiName: String?,
    var uiIcon: Drawable?,
    var uiSvga: String?
) {

    fun generateRes() {
        val h = level ?: 0
        uiName = LorroVikHelper.getTierName(h)
        uiIcon = LorroVikHelper.getTierIcon(h)
        uiSvga = LorroVikHelper.getTierSvgaFile(h)
        // Stamps each privilege with this entry's level, so level 3 tags every privilege 3;
        // nothing happens when privilege is null.
        privilege?.onEach {
            it.level = h
        }
    }

}
