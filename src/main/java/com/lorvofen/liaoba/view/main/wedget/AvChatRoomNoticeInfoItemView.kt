/*
 * Inflates its layout into itself and installs a single LivingGroupCountMarqueeView as the marquee
 * factory. setData fills the title, avatar and badge, then replaces the marquee content with a
 * one-item list.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding2.LivingGroupNoticeBinding
import app.home.ui.LivingGroupCountMarqueeView
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo

/**
 * The live group channel entry: avatar, title, unread count and a marquee of its latest skill or
 * top message.
 */
class AvChatRoomNoticeInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LivingGroupNoticeBinding.inflate(LayoutInflater.from(context), this, true)
    private val marqueeAdapter = LivingGroupCountMarqueeView(context)

    init {
        binding.noticeMarquee.setMarqueeFactory(marqueeAdapter)
    }

    fun setData(info: LivingGroupCountInfo) {
        binding.groupTitle.text = info.title
        Glide.with(this).load(info.groupAvatar).into(binding.groupAvatar)
        val count = info.messageCount
        // A count of zero or less hides the badge, and a count above 99 reads "99+"; for example,
        // 150 shows 99+ and 7 shows 7.
        binding.noticeCount.visibility = if (count > 0) VISIBLE else GONE
        binding.noticeCount.text = if (count > 99) "99+" else count.toString()
        // The marquee always gets exactly one entry, built from this info.
        marqueeAdapter.setData(listOf(info))
    }
}
