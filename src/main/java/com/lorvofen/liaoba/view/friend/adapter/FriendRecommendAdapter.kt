/*
 * Shows recommended users as avatar-only rows, starting from the list passed to the constructor.
 * Each avatar URL goes through ImageUrlUtils.resizeWidth with a width of 200 before loading, with
 * options built from default_avatar.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class FriendRecommendAdapter(context: Context, list: MutableList<User>?) :
    BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_friend_recommend, list) {

    private val requestManager: RequestManager = ImageLoader.with(context)
    private val memoryCacheOption: ImageOptions =
        ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)

    /**
     * Only the avatar is bound; no other User field reaches the row.
     */
    override fun convert(holder: BaseViewHolder, item: User) {
        requestManager.load(ImageUrlUtils.resizeWidth(item.avatar, 200))
            .apply(memoryCacheOption)
            .into(holder.getView<ImageView>(R.id.avatar))

    }
}
