/*
 * Crystal indicator built in code: a FrameLayout holding a centred crystal icon and a small white
 * percent label at its bottom centre. updateCrystal swaps the icon for the tier and rewrites the
 * label. Until its first call, the first crystal drawable shows and the label is empty.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tordaza.wagas.R
import db.CrystalLevel

/** The room's crystal entry: the current tier's crystal and how far (percent) it has filled. */
class ChatRoomCrystalFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val icon = ImageView(context).apply { setImageResource(R.drawable.icon_room_crystal_1) }
    private val progress = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 10f
    }

    init {
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    fun updateCrystal(level: CrystalLevel, percent: Int) {
        // The when has no else branch, so it must cover every CrystalLevel; a new level needs its
        // own drawable here or this stops compiling.
        icon.setImageResource(
            when (level) {
                CrystalLevel.GREEN -> R.drawable.icon_room_crystal_1
                CrystalLevel.BLUE -> R.drawable.icon_room_crystal_2
                CrystalLevel.PURPLE -> R.drawable.icon_room_crystal_3
            }
        )
        // The percent is shown as given, without clamping, so 120 shows as "120%".
        progress.text = "$percent%"
    }
}
