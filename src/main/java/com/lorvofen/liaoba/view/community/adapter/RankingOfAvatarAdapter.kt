/*
 * Shows a row of avatar URLs, each with a rank badge picked by position: 0 gets the first badge, 1
 * the second, and every later position the third. rankType 2 draws the avatar border in the like
 * color, and any other value in the gift color. setNewInstance records the list size before
 * handing the list to the base adapter.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import de.hdodenhof.circleimageview.CircleImageView
import imageloader.ImageLoader
import image.ImageLoader2

class RankingOfAvatarAdapter(context: Context, private val rankType: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ranking_avatar) {
    private val requestManager = ImageLoader.with(context)
    private val avatarOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)
    private var itemCount = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val position = holder.adapterPosition
        holder.setImageResource(R.id.user_tag, when(position){
            0-> R.drawable.icon_rank_post_top_1
            1-> R.drawable.icon_rank_post_top_2
            else-> R.drawable.icon_rank_post_top_3
        } )
        val avatarIv = holder.getView<CircleImageView>(R.id.user_avatar)
        avatarIv.setBorderColor(if (rankType == 2) ResourceCompat.getColorFromApp(R.color.bg_post_rank_like_avatar) else ResourceCompat.getColorFromApp(R.color.bg_post_rank_gift_avatar))
        requestManager
            .load(ImageUrlUtils.resizeFill150(item)).apply(avatarOptions)
            .into(avatarIv)
    }

    override fun setNewInstance(list: MutableList<String>?) {
        // A null list counts as 0 items. The size is stored before super.setNewInstance so it is
        // already set when the base class refreshes the rows.
        itemCount = list?.size ?: 0
        super.setNewInstance(list)
    }
}
