/*
 * Draws one top-three ranking frame, whose look comes from the rankIndex XML attribute. The
 * attribute is read once during init. applyRank then builds a background with 12 dp rounded
 * corners for the medal view. For ranks 1, 2 and 3 it also sets a fill color and matching
 * background and headwear drawables.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding2.TotalRankTopBinding
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.R

/**
 * 總榜單前三頭像框
 */
class TotalRankingTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TotalRankTopBinding =
        TotalRankTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        readAttributes(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // When there are no XML attributes, as when the view is built in code, no rank is applied
        // and the medal view keeps its default background.
        attrs ?: return
        val typedArray = context.obtainStyledAttributes(attrs, com.lorvofen.liaoba.R.styleable.A3)
        // The rank defaults to 1 when the attribute is missing.
        val rank = typedArray.getInt(com.lorvofen.liaoba.R.styleable.A3_rankIndex, 1)
        applyRank(rank)
        // The TypedArray is recycled after the rank has been read, as the framework expects.
        typedArray.recycle()
    }

    private fun applyRank(rank: Int) {
        val backgroundDrawable = GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(12f).toFloat()
        }
        // A rank outside 1 to 3 leaves both images unchanged and still sets the rounded
        // background, but without setting a fill color.
        when (rank) {
            1 -> {
                backgroundDrawable.setColor(Color.parseColor("#be1d33"))
                binding.topBg.setImageDrawable(ColorUtil.getDrawable(R.drawable.total_top1_bg))
                binding.avatarHeadwear.setImageDrawable(ColorUtil.getDrawable(R.drawable.total_top1_headwear))
            }

            2 -> {
                backgroundDrawable.setColor(Color.parseColor("#1d5cbf"))
                binding.topBg.setImageDrawable(ColorUtil.getDrawable(R.drawable.total_top2_bg))
                binding.avatarHeadwear.setImageDrawable(ColorUtil.getDrawable(R.drawable.total_top2_headwear))
            }

            3 -> {
                backgroundDrawable.setColor(Color.parseColor("#a25535"))
                binding.topBg.setImageDrawable(ColorUtil.getDrawable(R.drawable.total_top3_bg))
                binding.avatarHeadwear.setImageDrawable(ColorUtil.getDrawable(R.drawable.total_top3_headwear))
            }
        }
        binding.viewRoomMedal.background = backgroundDrawable
    }
}
