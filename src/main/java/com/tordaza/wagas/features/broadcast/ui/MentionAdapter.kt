/*
 * Binds each User to an item_mention row: id text, name, avatar, sex icon and an optional country
 * flag. Images load through one Glide request manager created from the constructor context.
 */
package com.tordaza.wagas.features.broadcast.ui

import com.lorvofen.liaoba.common.utils.StringUtils
import util.NumberUtils
import android.content.Context
import android.view.View
import app.binding2.ItemMentionBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.ImageLoadUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class MentionAdapter(mContext: Context): BaseLoadMordDBAdapter<User, ItemMentionBinding>(R.layout.item_mention) {

    private val context = mContext
    private val requestManager: ImageRequestManager = ImageLoader.with(mContext)
    override fun convert(holder: BaseDataBindingHolder<ItemMentionBinding>, item: User) {
        holder.getDataBinding()?.let {
            it.userId.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, item.user_no)
            it.userName.text = item.name
            ImageLoadUtils.loadErrorImage(requestManager, item.avatar).into(it.userHeader)
            ImageLoadUtils.setImageDrawableFromId(it.ivSex, NumberUtils.sexIconRes(item.sex))
            // Visibility is set in both branches because recycled holders keep the previous row's
            // state. A null or empty URL hides the flag.
            if (item.country_url.isNullOrEmpty()) {
                it.ivCountry.visibility = View.GONE
            }
            else {
                it.ivCountry.visibility = View.VISIBLE
                ImageLoadUtils.loadPreloadingImage(requestManager, item.country_url).into(it.ivCountry)
            }
        }
    }

    /**
     * Registers ivAt so taps on it go to the adapter's child-click listener instead of counting as
     * a whole-row click.
     */
    init {
        addChildClickViewIds(R.id.ivAt)
    }
}
