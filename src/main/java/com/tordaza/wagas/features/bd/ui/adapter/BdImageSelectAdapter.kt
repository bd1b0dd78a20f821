/*
 * Shows a list of image references as thumbnails, using data binding on the bd_item_image_select
 * layout. The delete icon is registered as a child-click target, so the owner can remove entries.
 * Each new holder has its imageView made visible once, when it is created.
 */
package com.tordaza.wagas.features.bd.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.binding2.ItemImageSelectBinding
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import imageloader.ImageLoader

class BdImageSelectAdapter() : BaseDBAdapter<String, ItemImageSelectBinding>(R.layout.bd_item_image_select) {

    init {
        addChildClickViewIds(R.id.mIconDel)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemImageSelectBinding>,
        item: String
    ) {
        val binding = holder.dataBinding
        // When the holder has no bound data, the load is skipped and the row is left as it is.
        if (binding != null) {
            ImageLoader.with(binding.selectImageView).load(item).into(binding.selectImageView)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemImageSelectBinding> {
        val holder = super.onCreateDefViewHolder(
            parent,
            viewType
        ) as BaseDataBindingHolder<ItemImageSelectBinding>
        // Runs once for each created holder rather than on each bind, so the visibility carries
        // over to every item that holder later shows.
        holder.dataBinding?.imageView?.visibility = View.VISIBLE
        return holder
    }
}
