/*
 * Shows one couple entry of a CP ranking: two avatars with styled names, a formatted value, a
 * medal for the couple level, and a rank-specific background and headwear. The rank comes from the
 * rankIndex XML attribute and is applied once at construction. setData fills the content later and
 * wires the clicks that open CoupleHouseActivity. The SVGA ring starts on each attach to a window
 * if it has a drawable.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.binding2.TotalRankingCpTopBinding

import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity

import com.tordaza.wagas.R

import app.navigation.NumberFormatUtils

import imageloader.ImageLoader

import java.util.Locale

/**
 * 排行榜-CP-TOP 自定义View
 *
 */

class TotalRankingCPTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int  = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private val requestManager = ImageLoader.with(context)
    /**
     * Declared before init, and Kotlin runs initializers in declaration order, so binding exists
     * when initFromAttributes uses it.
     */
    private val binding =  TotalRankingCpTopBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        initFromAttributes(context, attrs)
    }

    /**
     * 排行
     */
    private fun initFromAttributes(context: Context, attrs: AttributeSet?) {
        // Without attrs, as in construction from code, no rank style is applied and the layout
        // defaults stay.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, com.lorvofen.liaoba.R.styleable.A3)
            // Defaults to 1, so an XML use without rankIndex gets the first-place look.
            val rank = typedArray.getInt(com.lorvofen.liaoba.R.styleable.A3_rankIndex, 1)
            applyRankStyle(rank)
            // Recycled once the value is read, as TypedArray requires.
            typedArray.recycle()
        }
    }

    /**
     * 设置排行榜PIC
     */
    private fun applyRankStyle(rank: Int) {
        // Only ranks 1 to 3 have artwork, and both headwear slots get the same drawable. Any other
        // rank leaves the views unchanged.
        when (rank) {
            1 -> {
                binding.headwear1.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.total_rank_cp_top_headwear1))
                binding.headwear2.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.total_rank_cp_top_headwear1))
                binding.imgBg.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.total_rank_cp_top_bg1))
            }
            2 -> {
                binding.headwear1.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.total_rank_cp_top_headwear2))
                binding.headwear2.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.total_rank_cp_top_headwear2))
                binding.imgBg.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.total_rank_cp_top_bg2))
            }
            3 -> {
               binding.headwear1.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.total_rank_cp_top_headwear3))
               binding.headwear2.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.total_rank_cp_top_headwear3))
               binding.imgBg.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.total_rank_cp_top_bg3))
            }
            else -> {}
        }
    }

    // 重写该方法，确保视图显示时启动动画
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //根据绑定的view是否设置了drawable来决定是否播放动画
        if (binding.svgaRing.drawable != null) {
            // 确保动画在视图显示时启动
            binding.svgaRing.startAnimation()
        }
    }

    // 设置头像、名字和数字
    fun setData(data: RankingsCoupleBean) {

        // 50dp converted to px and passed to the loader as the target size.
        val size50 = com.lorvofen.liaoba.common.utils.DensityUtils.dp2px(50f)

        // A null side is skipped and keeps whatever an earlier call set.
        data.leftInfo?.let {
            requestManager.loadImageWithConfig(ImageUrls.avatarUrl(it.avatar), size50, R.drawable.default_avatar_circle).into(binding.avatar1)
            binding.userName1.setNameStyle(LevelBadgeUtils.getLevelIfActive(it.vip, it.vipTime))
            binding.userName1.setText(it.nickname)
        }

        data.rightInfo?.let {
            requestManager.loadImageWithConfig(ImageUrls.avatarUrl(it.avatar), size50, R.drawable.default_avatar_circle).into(binding.avatar2)
            binding.userName2.setNameStyle(LevelBadgeUtils.getLevelIfActive(it.vip, it.vipTime))
            binding.userName2.setText(it.nickname)
        }

        // Formatted with a fixed English locale, not the device default.
        binding.tvValue.text = NumberFormatUtils.format(data.value, Locale.ENGLISH)

        // Listeners are replaced on each call and capture the latest data. The left avatar and the
        // medal open userId's house, the right avatar otherUserId's.
        binding.avatar1.setOnClickListener {
            CoupleHouseActivity.start(context,data.userId)
        }

        binding.avatar2.setOnClickListener {
            CoupleHouseActivity.start(context,data.otherUserId)
        }
        binding.coupleMedal.setImageDrawable(LevelBadgeUtils.getCpMedalDrawable(data.cpLevel))
        binding.coupleMedal.setOnClickListener {
            CoupleHouseActivity.start(context,data.userId)
        }

    }
}
