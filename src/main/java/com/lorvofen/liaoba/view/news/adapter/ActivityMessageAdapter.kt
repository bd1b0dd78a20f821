/*
 * Binds SystemMessage items to activity message rows with load-more paging. Each bind sets the
 * title, the content and a time formatted as MM-dd HH:mm. It shows the content layout only when
 * the item has a jump value, and the image only when the item has an image URL. Images are
 * requested resized to a width of 720 and loaded straight into the row's image view.
 */
package com.lorvofen.liaoba.view.news.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.news.SystemMessage
import com.lorvofen.liaoba.common.utils.formatTimestampString
import com.lorvofen.liaoba.common.utils.resizeWidth
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import com.bumptech.glide.RequestManager
import imageloader.ImageLoader
import app.binding2.SystemActivityMessageBinding

class ActivityMessageAdapter(context: Context) :
    BaseLoadMordDBAdapter<SystemMessage, SystemActivityMessageBinding>(R.layout.item_system_activity_message) {

    init {
        // The adapter's loading state is turned off at creation.
        stateHelper.isLoadingEnabled = false
    }

    /**
     * One request manager serves every bind instead of being looked up for each row.
     */
    private val imageLoader: RequestManager = ImageLoader.with(context)

    override fun convert(
        holder: BaseDataBindingHolder<SystemActivityMessageBinding>,
        item: SystemMessage
    ) {
        val binding = holder.dataBinding ?: return
        binding.messageText.text = item.title
        binding.titleText.text = item.content
        binding.nameText.text = item.createtime.formatTimestampString("MM-dd HH:mm")

        // Both branches set visibility because rows are recycled; a row reused from an item with a
        // jump value would otherwise keep its layout visible.
        if (item.jumpValue.isNullOrEmpty()) {
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
        }
        val imageUrl = item.image_url
        // A null or empty URL hides the image and starts no load.
        if (imageUrl.isNullOrEmpty()) {
            binding.avatarImage.visibility = View.GONE
        } else {
            binding.avatarImage.visibility = View.VISIBLE
            val imageResizeUrl = imageUrl.resizeWidth(720)
            imageLoader.load(imageResizeUrl)
                .into(binding.avatarImage)
        }
    }
}
