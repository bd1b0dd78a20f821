package com.tordaza.wagas.features.lorroVik.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import app.lorrovik.LorroVikHelper
import com.lorvofen.liaoba.common.utils.DensityUtils

/**
 * The row of tier medals on the tier screen, one per level from 0 to [LEVEL_COUNT] - 1 (position
 * equals level). The selected tier is drawn full size and opaque, the others smaller and dimmed;
 * tiers above the user's own level are dimmer still when the screen shows the viewer's own tier.
 * A tap on a medal reports its position to the listener.
 */
class LorroVikLevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var listener: ((Int) -> Unit)? = null
    private var isMySelf = true
    private var userLevel = 0
    private var selectedLevel = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = DensityUtils.dp2px(36f)
        for (level in 0 until LEVEL_COUNT) {
            val icon = ImageView(context)
            icon.setImageDrawable(LorroVikHelper.getTierIcon(level))
            icon.setOnClickListener { listener?.invoke(level) }
            addView(icon, LayoutParams(0, size, 1f))
        }
        refresh()
    }

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setIsMySelf(isMySelf: Boolean) {
        this.isMySelf = isMySelf
        refresh()
    }

    fun setUserLevel(level: Int) {
        userLevel = level
        refresh()
    }

    fun setSelectedLevel(level: Int) {
        selectedLevel = level
        refresh()
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val selected = i == selectedLevel
            child.scaleX = if (selected) 1f else 0.8f
            child.scaleY = child.scaleX
            child.alpha = when {
                selected -> 1f
                isMySelf && i > userLevel -> 0.3f
                else -> 0.6f
            }
        }
    }

    companion object {
        const val LEVEL_COUNT = 9
    }
}
