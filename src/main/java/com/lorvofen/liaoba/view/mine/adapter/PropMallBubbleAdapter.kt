/*
 * Lists chat bubble props in the mall, mixing items from the data source with locally built VIP
 * bubbles. convert picks the row layout by vipLevel: VIP entries use a bundled drawable and show
 * the noble rank name in the price slot, while shop items load their preview image, show a gold
 * price and offer a preview button. The owner keeps selectedProp up to date, and each bind
 * highlights the row whose id matches it, so a new selection shows only after a rebind.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.RequestManager as ImageRequestManager
class PropMallBubbleAdapter(context: Context) : BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(
  R.layout.item_mall_bubble){

  private val requestManager: ImageRequestManager = ImageLoader2.with(context)

  var selectedPosition = -1
  var selectedProp: PropItemBean? = null

  init {
    addChildClickViewIds(R.id.active ,R.id.bubble_preview)
  }

  /**
   * Appends seven VIP entries after the current data, from level 7 down to level 1, each with its
   * own bundled bubble drawable and no other fields set.
   */
  fun addVipBubbles() {

    var vipBean = PropItemBean()
    vipBean.vipLevel = 7
    vipBean.vipBubble = R.drawable.chat_room_bubble_v7
    addData(vipBean)
    vipBean = PropItemBean()
    vipBean.vipLevel = 6
    vipBean.vipBubble = R.drawable.chat_room_bubble_v6
    addData(vipBean)
    vipBean = PropItemBean()
    vipBean.vipLevel = 5
    vipBean.vipBubble = R.drawable.chat_room_bubble_v5
    addData(vipBean)
    vipBean = PropItemBean()
    vipBean.vipLevel = 4
    vipBean.vipBubble = R.drawable.chat_room_bubble_v4
    addData(vipBean)
    vipBean = PropItemBean()
    vipBean.vipLevel = 3
    vipBean.vipBubble = R.drawable.chat_room_bubble_v3
    addData(vipBean)
    vipBean = PropItemBean()
    vipBean.vipLevel = 2
    vipBean.vipBubble = R.drawable.chat_room_bubble_v2
    addData(vipBean)
    vipBean = PropItemBean()
    vipBean.vipLevel = 1
    vipBean.vipBubble = R.drawable.chat_room_bubble_v1
    addData(vipBean)
    addData(emptyList<PropItemBean>())
  }

  override fun convert(holder: BaseViewHolder, item: PropItemBean) {

    when {
      // A positive vipLevel selects the VIP layout: the active view is shown, the preview is
      // hidden and the price text holds the rank name.
      item.vipLevel > 0 -> {
        holder.setImageResource(R.id.image, item.vipBubble)
        holder.setGone(R.id.price, false)
        holder.setGone(R.id.active, false)
        holder.setGone(R.id.bubble_preview, true)
        // Levels 1 to 6 map to a noble name; any other level, such as 7, gets empty text.
        val text = when (item.vipLevel) {
          1 -> ResourceUtils.getString(R.string.noble_name1)
          2 -> ResourceUtils.getString(R.string.noble_name2)
          3 -> ResourceUtils.getString(R.string.noble_name3)
          4 -> ResourceUtils.getString(R.string.noble_name4)
          5 -> ResourceUtils.getString(R.string.noble_name5)
          6 -> ResourceUtils.getString(R.string.noble_name6)
          else -> ""
        }
        holder.setText(R.id.price, text)
        // Clears any gold icon that a recycled shop row left on the price view.
        holder.getView<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
      }
      else -> {
        requestManager
          .load(item.shop_show)
          .into(holder.getView<ImageView>(R.id.image))
        // A price that is not payable stays invisible but keeps its space.
        holder.setVisible(R.id.price, item.isPay)
        holder.setText(R.id.price, item.price)
        holder.setGone(R.id.active, true)
        holder.setGone(R.id.bubble_preview, false)
        ViewUtils.setDrawableAt(holder.getView<TextView>(R.id.price), R.drawable.icon_gold_small, 0)
      }
    }
    holder.setBackgroundResource(R.id.item_view, if (this.selectedProp?.id == item.id) R.drawable.bg_item_prop_mall_pre else R.drawable.bg_item_prop_mall_nor)
    holder.setGone(R.id.tag_new, !item.isNew)
  }
}
