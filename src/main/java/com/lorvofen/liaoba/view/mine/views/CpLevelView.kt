/*
 * Displays a row of six CP levels, 0 to 5, each with a label and an icon, plus a badge for the
 * current level that is moved onto that level's slot. updateLevel sets the current level and
 * whether taps may select. It re-anchors the badge with an animated ConstraintSet change and hides
 * that level's label. Selection is separate state: selectLevel or a debounced tap sets
 * currentLevel, and refreshLevels then redraws every label and icon and highlights the selected
 * one. Only tapped selections are reported through listener.
 */
package com.lorvofen.liaoba.view.mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import app.binding2.CpLevelBinding
import app.view.ext.getTagLong
import app.view.ext.setTagLong
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

class CpLevelView: FrameLayout {

    /**
     * Stays null until initView inflates the layout in a constructor. The lookup helpers return
     * null while it is unset.
     */
    private var binding: CpLevelBinding? = null
    /**
     * The level whose label is hidden because the current-level badge sits on it. It always equals
     * the level last passed to updateLevel.
     */
    private var hiddenLevel = 0
    private var selectable = false

    /**
     * -1 matches no level, so nothing is highlighted until a selection is made.
     */
    private var currentLevel = -1

    /**
     * Called with the newly selected level only after a tap while selectable. selectLevel does not
     * call it.
     */
    var listener: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Any value outside 0..4, negatives included, maps to level5, so the badge always has an
     * anchor.
     */
    private fun getLevelViewId(level: Int): Int {
        return when(level) {
            0 -> R.id.level0
            1 -> R.id.level1
            2 -> R.id.level2
            3 -> R.id.level3
            4 -> R.id.level4
            else -> R.id.level5
        }
    }

    /**
     * Returns null before the binding exists. Levels other than 0..4 resolve to icon5.
     */
    private fun getIconView(level: Int): ImageView? {
        return binding?.let {
            return when(level) {
                0 -> it.icon0
                1 -> it.icon1
                2 -> it.icon2
                3 -> it.icon3
                4 -> it.icon4
                else -> it.icon5
            }
        }
    }

    /**
     * Follows the same fallback as getIconView: label5 for levels outside 0..4, and null without a
     * binding.
     */
    private fun getLabelView(level: Int): TextView? {
        return binding?.let {
            return when(level) {
                0 -> it.label0
                1 -> it.label1
                2 -> it.label2
                3 -> it.label3
                4 -> it.label4
                else -> it.label5
            }
        }
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_cp_level, this, true
        )
        // Starts at level 0 and not selectable, so taps do nothing until updateLevel is called
        // with selectable = true.
        updateLevel(0)
        for (level in 0 until 6) {
            getLabelView(level)?.let { label ->
                label.setOnClickListener {
                    // The last accepted tap time is stored in the view's tag. Taps at 1000 ms and
                    // 1500 ms differ by 500, so the second is dropped, while a tap at 1900 ms
                    // passes. The time is recorded even when the view is not selectable.
                    val lastTime = label.getTagLong()
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastTime > 800) {
                        if (selectable) {
                            currentLevel = level
                            refreshLevels()
                            listener?.invoke(currentLevel)
                        }
                        label.setTagLong(currentTime)
                    }
                }
            }
            // Icons follow the same debounce and selection path as labels, each keeping its own
            // timestamp.
            getIconView(level)?.let { icon ->
                icon.setOnClickListener {
                    val lastTime = icon.getTagLong()
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastTime > 800) {
                        if (selectable) {
                            currentLevel = level
                            refreshLevels()
                            listener?.invoke(currentLevel)
                        }
                        icon.setTagLong(currentTime)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds all six slots purely from state: the text, the hidden label for hiddenLevel, and
     * the highlight color and icon for currentLevel.
     */
    private fun refreshLevels() {
        for (level in 0 until 6) {
            getLabelView(level)?.text =  StringUtils.formatResourceCurrentLocale(R.string.cp_level, level)
            if (hiddenLevel == level) {
                getLabelView(level)?.visibility = View.GONE
            } else {
                getLabelView(level)?.visibility = View.VISIBLE
            }
            if (currentLevel == level) {
                getLabelView(level)?.setTextColor(ContextCompat.getColor(context, R.color.color_fff9d0))
                getIconView(level)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cp_level_icon_select))
            } else {
                getLabelView(level)?.setTextColor(ContextCompat.getColor(context, R.color.color_ffb94a))
                getIconView(level)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cp_level_icon))
            }
        }
    }

    /**
     * Leaves currentLevel untouched, so an earlier selection stays highlighted after the badge
     * moves.
     */
    fun updateLevel(level: Int, selectable: Boolean = false) {
        this.selectable = selectable
        hiddenLevel = level
        binding?.currentLevelText?.text = StringUtils.formatResourceCurrentLocale(R.string.cp_level, level)
        val levelId = getLevelViewId(level)
        val constraintSet = ConstraintSet()
        // Cloning keeps every other constraint. Pinning all four badge edges to the level view
        // then centers the badge on that slot.
        constraintSet.clone(binding?.levelLayout)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.TOP, levelId, ConstraintSet.TOP)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.BOTTOM, levelId, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.START, levelId, ConstraintSet.START)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.END, levelId, ConstraintSet.END)
        binding?.levelLayout?.let {
            // Must begin before applyTo so that the badge's move is animated.
            TransitionManager.beginDelayedTransition(it)
        }
        constraintSet.applyTo(binding?.levelLayout)
        refreshLevels()
    }

    fun selectLevel(level: Int) {
        // Rejects only levels above 5. A negative level is stored and clears every highlight.
        if (level > 5) return
        currentLevel = level
        refreshLevels()
    }

}
