/*
 * Binds weekly reward tiers into one cell each of a horizontal row. The first two tiers get their
 * own background, badge and text color, and every later tier shares a third style. The item's type
 * decides how the amount text is written. Two progress bars per cell join neighbouring tiers, and
 * their width comes from the screen width and the number of tiers. Taps on img_reward are
 * registered as child clicks, so the owning dialog can handle them.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexReward
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.ChatRoomElreRexRewardBinding
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class ElreRexWeekRewardAdapter(context: Context)
    : BaseDBAdapter<ElreRexReward, ChatRoomElreRexRewardBinding>(R.layout.item_chat_room_lucky_box_reward) {

    private val imageLoader: RequestManager = ImageLoader.with(context)

    init {
        addChildClickViewIds(R.id.img_reward)
    }

    override fun convert(holder: BaseDataBindingHolder<ChatRoomElreRexRewardBinding>, item: ElreRexReward) {
        val binding = holder.dataBinding ?: return

        // Header cells are subtracted so that tier styling follows the data index. With one
        // header, adapterPosition 1 becomes position 0 and gets the first style.
        val position = holder.adapterPosition - headerLayoutCount
        when (position) {
            0 -> {
                binding.imageSecond.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_box_reward_bg1))
                binding.textFirst.background = ResourceCompat.getDrawableFromApp(R.drawable.bg_chat_room_lucky_box_num1)
                binding.textFirst.setTextColor(Color.parseColor("#653500"))
            }
            1 -> {
                binding.imageSecond.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_box_reward_bg2))
                binding.textFirst.background = ResourceCompat.getDrawableFromApp(R.drawable.bg_chat_room_lucky_box_num2)
                binding.textFirst.setTextColor(Color.parseColor("#194296"))
            }
            else -> {
                binding.imageSecond.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_box_reward_bg3))
                binding.textFirst.background = ResourceCompat.getDrawableFromApp(R.drawable.bg_chat_room_lucky_box_num3)
                binding.textFirst.setTextColor(Color.parseColor("#692a00"))
            }
        }
        // imageThird appears only for a tier that is not yet claimed and whose lastProgress has
        // reached 100. imageFourth, just below, appears only once the tier is claimed.
        binding.imageThird.visibility = if(!item.isGotReward() && item.lastProgress >= 100) View.VISIBLE else View.GONE
        binding.textSecond.text = item.level.toString()

        binding.imageFourth.visibility = if(item.isGotReward()) View.VISIBLE else View.GONE
        // Type 1 shows "x" before the value, so value 5 reads "x5". Type 4 shows the value as it
        // is and uses a local drawable when showUrl is empty. Any other type adds "d" after the
        // value, so 7 reads "7d".
        when(item.type) {
            1 -> {
                binding.textFirst.text = "x" +item.value
                imageLoader.load(ImageUrls.withSize(item.showUrl, 200)).placeholder(R.color.transparent).error(R.color.transparent).into(binding.imageFirst)
            }
            4 -> {
                if (TextUtils.isEmpty(item.showUrl)) {
                    binding.imageFirst.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.winning_gold_default))
                } else {
                    imageLoader.load(ImageUrls.withSize(item.showUrl, 200)).placeholder(R.color.transparent).error(R.color.transparent).into(binding.imageFirst)
                }
                binding.textFirst.text = item.value
            }
            else -> {
                binding.textFirst.text = item.value + "d"
                imageLoader.load(ImageUrls.withSize(item.showUrl, 200)).placeholder(R.color.transparent).error(R.color.transparent).into(binding.imageFirst)
            }
        }
        // The first tier shows both bars, but it drops the second bar when it is the only tier.
        // The last tier shows neither bar, and middle tiers show only the second bar. Because 0 is
        // checked first, a single-item list uses the first branch.
        when(holder.adapterPosition - headerLayoutCount) {
            0 -> {
                binding.progressFirst.visibility = View.VISIBLE
                binding.progressSecond.visibility = if ( data.size == 1) View.GONE else View.VISIBLE
            }
            data.size - 1 -> {
                binding.progressFirst.visibility = View.GONE
                binding.progressSecond.visibility = View.GONE
            }
            else -> {
                binding.progressFirst.visibility = View.GONE
                binding.progressSecond.visibility = View.VISIBLE
            }
        }
        binding.progressFirst.progress = item.lastProgress
        binding.progressSecond.progress = item.nextProgress
        // The tier count is clamped to the range 1 to 3. An empty list also counts as 3, which
        // keeps the divisor below from being zero.
        val width = if (data.size < 3 && data.size != 0) data.size else 3

        // With 3 tiers the reserved width is 114 + 168 - 24 = 258dp. On a 1080px screen at density
        // 3, that gives roughly (1080 - 774) / 3 = 102px per bar.
        val itemWidth = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(
                114f + 56f * width - 8f * width)) / width

        binding.progressFirst.layoutParams = binding.progressFirst.layoutParams.apply { this.width = itemWidth }
        binding.progressSecond.layoutParams = binding.progressSecond.layoutParams.apply { this.width = itemWidth }

        // When the second bar is visible, the icon's end margin is the bar width minus 8dp, so the
        // bar fits into that gap. Without the second bar the margin is a fixed 24dp.
        binding.imageFirst.layoutParams = binding.imageFirst.layoutParams.apply {
            (this as? ViewGroup.MarginLayoutParams)?.marginEnd = if (binding.progressSecond.visibility == View.VISIBLE) {
                itemWidth - DensityUtils.dp2px(8f)
            } else DensityUtils.dp2px(24f)
        }
    }
}
