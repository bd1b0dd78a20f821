/*
 * Lays out chat room prop items in three columns and gives one selected row a stroked background.
 * A full bind sets the background, the column alignment, the name, the level text and the icon. A
 * payload bind refreshes only the background (payload 1) or the level text (payload 2).
 * setSelectedPosition only stores the index, so the backgrounds change only when the affected rows
 * are rebound, for example by notifying them with payload 1.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.ItemAvChatRoomPropsBinding

class AVChatRoomPropsAdapter : BaseDBAdapter<AVChatRoomPropsDetailBean, ItemAvChatRoomPropsBinding>(R.layout.item_av_chat_room_props) {
    /**
     * -1 means no row is selected, because no adapter position equals it.
     */
    private var selectedPosition: Int = -1
    /**
     * Both backgrounds are built once in init and shared by every row. They differ only in the 1dp
     * selection stroke.
     */
    private lateinit var selectedBackground: Drawable
    private lateinit var normalBackground: Drawable

    init {
        addChildClickViewIds(R.id.item_group)
        selectedBackground = GradientDrawable().apply {
            setColor(ResourceCompat.getColorFromApp(R.color.tim_av_chat_prop_bg))
            cornerRadius = DensityUtils.dp2px(5f).toFloat()
            setStroke(DensityUtils.dp2px(1f), ResourceCompat.getColorFromApp(R.color.tim_av_chat_prop_select))
        }
        normalBackground = GradientDrawable().apply {
            setColor(ResourceCompat.getColorFromApp(R.color.tim_av_chat_prop_bg))
            cornerRadius = DensityUtils.dp2px(5f).toFloat()
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAvChatRoomPropsBinding>, item: AVChatRoomPropsDetailBean) {
        holder.dataBinding?.apply {
            // Compared against adapterPosition, which counts header rows too, so
            // setSelectedPosition must be given positions on the same scale.
            if (holder.adapterPosition == selectedPosition) {
                container.background = selectedBackground
            } else {
                container.background = normalBackground
            }
            // A row with no mineInfo gets only its background. Its gravity, text and icon keep
            // whatever the recycled view showed before.
            val mineInfo = item.mineInfo ?: return
            // Three columns: start, center, end
            when (holder.adapterPosition % 3) {
                1 -> contentLayout.gravity = Gravity.CENTER_HORIZONTAL
                2 -> contentLayout.gravity = Gravity.END
                else -> contentLayout.gravity = Gravity.START
            }
            subtitle.text = mineInfo.propsName
            title.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_level, mineInfo.level)
            mineInfo.drawableRes.also {
                // A resource id of 0 or below means there is no icon, so the view is removed from
                // layout.
                if (it > 0) {
                    icon.setImageDrawable(ResourceCompat.getDrawableFromApp(it))
                    icon.visibility = View.VISIBLE
                }else {
                    icon.visibility = View.GONE
                }

            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomPropsBinding>,
        item: AVChatRoomPropsDetailBean,
        payloads: List<Any>
    ) {
        // Only the first payload is read. Any value other than 1 or 2 leaves the row untouched
        // here.
        if (payloads.isEmpty()) return
        when(payloads[0]) {
            1 -> {
                holder.dataBinding?.run {
                    if (holder.adapterPosition == selectedPosition) {
                        container.background = selectedBackground
                    } else {
                        container.background = normalBackground
                    }
                }
            }

            2 -> {
                // A level refresh on an item with no mineInfo changes nothing.
                val mineInfo = item.mineInfo ?: return
                holder.dataBinding?.run {
                    title.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_level, mineInfo.level)
                }
            }
        }
    }

    /**
     * Does not notify the adapter. The caller has to refresh both the old and the new row.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }
}
