/*
 * Gson model of a user's level standing. generateRes derives a display name and icon from the
 * level, then prepares every levelInfo entry.
 */
package com.tordaza.wagas.bean.lorrovik

import android.graphics.drawable.Drawable
import app.lorrovik.LorroVikHelper
import com.google.gson.annotations.SerializedName

data class LorroVikBean(
    val level:Int?,
    val score:Long?,
    @SerializedName(value = "keep_score")
    val keepScore:Long?,
    @SerializedName(value = "level_score")
    val levelScore:Long?,
    @SerializedName(value = "level_info")
    val levelInfo:MutableList<LorroVikLevelInfo>?,
    val list:List<LorroVikUser>?,
    var uiName: String?,
    var uiIcon: Drawable?
){
    /**
     * Call once per instance, because each call inserts another level-0 placeholder; a null level
     * is treated as 0.
     */
    fun generateRes() {
        val h = level ?: 0
        uiName = LorroVikHelper.getTierName(h)
        uiIcon = LorroVikHelper.getTierIcon(h)

        // prepend a placeholder entry for level 0
        levelInfo?.add(0, LorroVikLevelInfo(0, 0, 0, mutableListOf(), null, null, ""))

        // Runs after the insertion, so the placeholder also gets tier-0 resources.
        levelInfo?.forEach {
            it.generateRes()
        }
    }

}
