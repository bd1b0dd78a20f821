/*
 * Shows a strip of medal images, where each data string is handed to the image loader as the
 * source for one cell. At most six cells are shown, and load more and the empty view are both off.
 * createViewBinding inflates a binding per holder, and convert loads the string into that
 * binding's image view.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.MedalItemBinding
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMoreVBAdapter
import com.tordaza.wagas.rvadapter.BaseViewBindingHolder
import java.lang.Math as MathUtils
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class ChatUserMedalListAdapter(context: Context) : BaseLoadMoreVBAdapter<String, MedalItemBinding>() {
    private val requestManager: RequestManager

    init {
        requestManager = ImageLoader.with(context)
        stateHelper.apply {
            isEmptyEnabled = false
            setLoadMoreEnabled(false)
        }
    }

    override fun getDefItemCount(): Int {
        // The count is the smaller of the data size and 6, so 9 medals give 6 cells and 4 give 4.
        // The data list itself is not trimmed, and extra entries are simply never bound.
        return MathUtils.min(super.getDefItemCount(), 6)
    }

    override fun convert(holder: BaseViewBindingHolder<MedalItemBinding>, item: String) {
        // Placeholder and error are both transparent, so a medal that is loading or fails to load
        // leaves an empty slot rather than a default picture.
        requestManager.load(item).placeholder(R.color.transparent).error(R.color.transparent)
            .into(holder.viewBinding.imageView)
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): MedalItemBinding {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return MedalItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    }
}
