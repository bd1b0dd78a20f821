/*
 * Lists special props in the mall as cards showing a price, a preview image, a name and a
 * background chosen by specialType. The type sets both the card background and the coloured label,
 * and types 3 and 7 share a background but have different labels. The owner sets selectedProp, and
 * each bind shows the selection frame only on the row with the same id and clears it on all other
 * rows.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class PropMallSpecialAdapter(context: Context) : BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(
  R.layout.item_mall_special){

  private var requestManager: ImageRequestManager? = null
  private var itemWidth : Int = 0
  private var itemHeight : Int = 0

  var selectedPosition = -1
  var selectedProp: PropItemBean? = null

  init {

    // Half the screen width after 42dp of spacing: on a 1080px screen at density 3, (1080 - 126) /
    // 2 = 477 px.
    itemWidth = (DensityUtils.getScreenWidth(BaseApplication.applicationInstance) - DensityUtils.dp2px(42f) )/2
    // The height is 0.844 of that width, with the integer division done first: 477 * 0.844 =
    // 402.588, truncated to 402.
    itemHeight =  ((DensityUtils.getScreenWidth(BaseApplication.applicationInstance) - DensityUtils.dp2px(42f) )/2 * 0.844).toInt()
    requestManager = ImageLoader.with(context)
  }

  override fun convert(holder: BaseViewHolder?, item: PropItemBean) {

    holder?.let { viewHolder->

      viewHolder.setText(R.id.price, item.price)
      requestManager?.load(item.shop_show)?.into(viewHolder.getView<ImageView>(R.id.image))

      // A background of 0 removes the selection frame, so a recycled row does not keep it.
      if(this.selectedProp != null)
        if (this.selectedProp?.id == item.id) {
          viewHolder.setBackgroundResource(R.id.select_bg, R.drawable.bg_item_prop_mall_special_pre)
        } else {
          viewHolder.setBackgroundResource(R.id.select_bg, 0)
        }
      else
        viewHolder.setBackgroundResource(R.id.select_bg, 0)

      // Types 1 and 2 each have their own background, 3 and 7 share one, and every other type,
      // including 0 or unknown values, uses the expandable background.
      viewHolder.setImageDrawable(R.id.card_bg, when(item.specialType) {
        1 -> {
          ResourceCompat.getDrawableFromApp(R.drawable.bg_item_prop_mall_special)
        }
        2 -> {
          ResourceCompat.getDrawableFromApp(R.drawable.bg_item_prop_mall_forver)

        }
        3, 7 -> {
          ResourceCompat.getDrawableFromApp(R.drawable.bg_item_prop_mall_close)
        }
        else -> {
          ResourceCompat.getDrawableFromApp(R.drawable.bg_item_prop_mall_expandable)
        }
      })

      // The price is gone when it is not payable or truncates to zero: 0.5 gives 0 and hides it,
      // while 1.9 gives 1 and shows it.
      viewHolder.setGone(R.id.price, !item.isPay || item.priceToDouble.toInt() == 0)


      val tv = viewHolder.getView<TextView>(R.id.name)
      val textColor = ResourceCompat.getColorFromApp(R.color.text_normal)
      val name = item.prop_name
      var content = ""

      // Types 1 to 7 set both the colour and the label; any other type sets only the colour and
      // leaves the label empty.
      when(item.specialType ){
        1 -> {
          tv.setTextColor(Color.parseColor("#b913e9"))
          content = ResourceUtils.getString(R.string.ring)
        }
        2 -> {
          tv.setTextColor(Color.parseColor("#ca6900"))
          content = ResourceUtils.getString(R.string.special_friend_forever)
        }
        3 -> {
          tv.setTextColor(Color.parseColor("#098bcb"))
          content = ResourceUtils.getString(R.string.special_friend_close)
        }
        4 -> {
          tv.setTextColor(Color.parseColor("#10948b"))
          content = ResourceUtils.getString(R.string.mall_special_expandable_card)
        }
        5 -> {
          tv.setTextColor(Color.parseColor("#10948b"))
          content = ResourceUtils.getString(R.string.mall_special_recovery_card)
        }
        6 -> {
          tv.setTextColor(Color.parseColor("#10948b"))
          content = ResourceUtils.getString(R.string.mall_special_separation_card)
        }
        7 -> {
          tv.setTextColor(Color.parseColor("#098bcb"))
          content = ResourceUtils.getString(R.string.id_store)
        }
        else ->{
          tv.setTextColor(Color.parseColor("#10948b"))
        }
      }

      tv.text = content
      viewHolder.setGone(R.id.tag_new, !item.isNew)
    }
  }
}
