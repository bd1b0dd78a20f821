/*
 * Binds recharge agency user rows from OfficialUserBean: an avatar with a default placeholder, a
 * country flag, name, sex icon, formatted user number, consumed coins, recharge count and contact
 * info. All image loads go through one RequestManager tied to the constructing context. Taps on
 * the avatar, the contact button and the contact text are passed as child clicks to whatever
 * listener the owner registers.
 */
package com.lorvofen.liaoba.view.mine.adapter

import util.NumberUtils
import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class OfficialProxyAdapter(context: Context): BaseLoadMoreQuickAdapter<OfficialUserBean, BaseViewHolder>(
  R.layout.item_recharge_agency_user){

  private val requestManager: RequestManager = ImageLoader.with(context)
  private val requestOptions: ImageOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

  init {
    addChildClickViewIds(R.id.proxy_avatar,R.id.proxy_contact,R.id.proxy_contact_info)
  }

  override fun convert(holder: BaseViewHolder?, bean: OfficialUserBean?) {

    // A null holder or bean returns early, so the row keeps whatever it showed before.
    if(null == holder || null == bean){
      return
    }

    requestManager
      .load(bean.avatar)
      .apply(requestOptions)
      .into(holder.getView<ImageView>(R.id.proxy_avatar))
    requestManager
      .load(bean.countryFlag)
      .into(holder.getView<ImageView>(R.id.proxy_country))
    holder.setText(R.id.proxy_name,bean.nickname)
    holder.setImageDrawable(R.id.proxy_sex, ResourceUtils.getSexDrawable(bean.getSex()))
    holder.setText(R.id.proxy_id,StringUtils.formatResourceCurrentLocale(R.string.user_id_format,bean.userNo))
    val consumedCoins = StringUtils.formatResourceCurrentLocale(R.string.proxy_recharge_golds, bean.credit4)
    holder.setText(R.id.proxy_golds, consumedCoins)
    // Counts above 9999 are capped for display: a number of "12345" shows "9999+", while "50" is
    // shown as given.
    val count = NumberUtils.parseInt(bean.number)
    var content = if (count > 9999) "9999+" else bean.number
    val numStr = StringUtils.formatResourceCurrentLocale(R.string.proxy_recharge_number, content)
    holder.setText(R.id.proxy_num, numStr)
    // The contact text is gone when the formatted contact is empty, and the contact button is gone
    // on the current user's own row.
    holder.setGone(R.id.proxy_contact_info, TextUtils.isEmpty(bean.getContactFormat()))
    holder.setText(R.id.proxy_contact_info, bean.getContactFormat())
    holder.setGone(R.id.proxy_contact, bean.userId == ResourceUtils.getUserId())
    // Unlike setGone, setVisible keeps the layout space when the view is hidden.
    holder.setVisible(R.id.mIvNew, bean.new == 1)
  }

}
