/*
 * Displays one top leaderboard entry: an avatar inside a headwear frame, a nickname, a user number
 * and a value badge. The binding is inflated straight into this FrameLayout. The rankTopStyle XML
 * attribute is read once at construction and picks the frame drawable and the avatar and frame
 * sizes. bindRanking is called afterwards with the entry's zero-based rank and data, and sets the
 * badge icon and colour, the text fields, the avatar image and the avatar's click handler.
 */
package com.lorvofen.liaoba.view.group.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorvofen.liaoba.R.styleable
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.loadAvatarImage
import com.tordaza.wagas.R
import app.binding2.RoomRankTopBinding
import imageloader.ImageLoader

class AVChatRoomRankTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = RoomRankTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        readAttributes(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // A view built in code with no attributes keeps the layout's own frame drawable and sizes.
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, styleable.RankTopView)
        // When the attribute is absent, style 1 is used, which is the larger frame.
        val style = typedArray.getInt(styleable.RankTopView_rankTopStyle, 1)
        applyRankStyle(style)
        typedArray.recycle()
    }

    private fun applyRankStyle(style: Int) {
        // Styles 2 and 3 share a 54 dp avatar in a 91 dp frame and differ only in drawable. Style
        // 1 uses a 58 dp avatar in a 131 dp frame. Any other value leaves the view unchanged.
        when (style) {
            2 -> {
                binding.avatarHeadwear.setImageDrawable(
                    ResourceCompat.getDrawableFromApp(R.drawable.av_chat_room_rank_headwear2)
                )
                // Reassigning the edited params goes through setLayoutParams, which requests a new
                // layout; editing the fields in place alone would not.
                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = DensityUtils.dp2px(54f)
                    height = DensityUtils.dp2px(54f)
                }
                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = DensityUtils.dp2px(91f)
                    height = DensityUtils.dp2px(91f)
                }
            }
            3 -> {
                binding.avatarHeadwear.setImageDrawable(
                    ResourceCompat.getDrawableFromApp(R.drawable.av_chat_room_rank_headwear3)
                )
                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = DensityUtils.dp2px(54f)
                    height = DensityUtils.dp2px(54f)
                }
                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = DensityUtils.dp2px(91f)
                    height = DensityUtils.dp2px(91f)
                }
            }
            1 -> {
                binding.avatarHeadwear.setImageDrawable(
                    ResourceCompat.getDrawableFromApp(R.drawable.av_chat_room_rank_headwear1)
                )
                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = DensityUtils.dp2px(58f)
                    height = DensityUtils.dp2px(58f)
                }
                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = DensityUtils.dp2px(131f)
                    height = DensityUtils.dp2px(131f)
                }
            }
        }
    }
    @SuppressLint("SetTextI18n")
    fun bindRanking(rank: Int, dataType: Int, rankings: Rankings, listener: OnClickListener?) {
        val background = GradientDrawable()
        // A new drawable is built on each call with a 9 dp radius, so the badge colour set for one
        // bind is never shared with another.
        background.cornerRadius = DensityUtils.dp2px(9f).toFloat()

        var iconResId = 0
        // rank is zero-based. Ranks 0, 1 and 2 each set an icon and a badge colour; for example,
        // rank 2 gets icon_rank_active on its own colour.
        when (rank) {
            0 -> {
                iconResId = R.drawable.icon_rang_gold
                background.setColor(Color.parseColor("#ff8a00"))
            }
            1 -> {
                iconResId = R.drawable.icon_rang_gold
                background.setColor(Color.parseColor("#f5566c"))
            }
            2 -> {
                iconResId = R.drawable.icon_rank_active
                background.setColor(Color.parseColor("#2c65d6"))
            }
        }

        // For any other rank, iconResId stays 0, so the badge icon, background and value text keep
        // whatever they held before. Only the name, number and avatar change.
        if (iconResId != 0) {
            binding.tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceCompat.getDrawableFromApp(iconResId), null, null, null
            )
            binding.tvValue.background = background
            binding.tvValue.text = rankings.summy
        }

        binding.userName.text = rankings.nickname
        binding.userNo.setEnableSpecialIdColorFul(false)
        binding.userNo.setUserNo(rankings.user_no, 0)
        ImageLoader.with(context).loadAvatarImage(rankings.avatar).into(binding.avatar)

        // The avatar view itself is passed on, not the lambda's view argument. With a null
        // listener, a tap does nothing.
        binding.avatar.setOnClickListener { view -> listener?.onClick(binding.avatar) }
    }

}
