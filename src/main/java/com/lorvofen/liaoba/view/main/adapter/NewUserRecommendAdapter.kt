/*
 * Binds recommended users to cards that show the avatar, country flag, nickname and a sex icon
 * next to the name. Images load through a request manager tied to the given context.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class NewUserRecommendAdapter(context: Context) : BaseAdapter<User, BaseViewHolder>(R.layout.item_new_user_recommend) {
    /**
     * Pixel value of 50dp, computed once when the adapter is built.
     */
    private val avatarTopMargin = DensityUtils.dp2px(50f)
    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    override fun convert(holder: BaseViewHolder, item: User) {
        (holder.getView<View>(R.id.avatar).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // The item at adapter position 1 gets a much smaller top margin, and every other
            // position gets the full value. Example: if 50dp is 150px, position 1 gets 150 / 10 +
            // 10 = 25px by integer division.
            if (holder.adapterPosition == 1) {
                topMargin = avatarTopMargin / 10 + 10
            } else {
                topMargin = avatarTopMargin
            }
        }
        // The avatar URL goes through resizeFill150, and default_avatar is shown while it loads.
        requestManager.load(ImageUrlUtils.resizeFill150(item.avatar))
            .placeholder(R.drawable.default_avatar)
            .into(holder.getView<ImageView>(R.id.avatar))
        requestManager.load(item.country_url).placeholder(R.drawable.default_preloading)
            .into(holder.getView<ImageView>(R.id.country_flag))

        holder.setText(R.id.name, item.nickname)
        ResourceUtils.setSexIcon(holder.getView<TextView>(R.id.name), item.sex2)
    }
}
