/*
 * Binds a list of avatar strings to image views, turning each string into an avatar URL before
 * Glide loads it. The request manager comes from the first bound item view. The request options
 * are left at their defaults, so no placeholder is set. The base class receives layout id 0.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.binding2.ItemCoupleBlessUserAvatarBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions as ImageOptions
class HomeCoupleBlessUserAdapter protected constructor() : BaseDBAdapter<String, ItemCoupleBlessUserAvatarBinding>(0) {
    /**
     * Both loaders are lateinit and are created on the first bind.
     */
    private lateinit var glideRequests: RequestManager
    private lateinit var placeholder: ImageOptions

    override fun convert(holder: BaseDataBindingHolder<ItemCoupleBlessUserAvatarBinding>, item: String) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            if (!::glideRequests.isInitialized) glideRequests = Glide.with(holder.itemView)
            if (!::placeholder.isInitialized) placeholder = ImageOptions()
            // Skipped when the holder has no data binding, so such a row keeps whatever image it
            // showed before.
            glideRequests.load(ImageUrls.avatarUrl(item)).apply(placeholder).into(dataBinding.avatar)
        }
    }
}
