/*
 * Binds BroadcastBean items to rows of a load-more list through view binding. All rows share one
 * Glide RequestManager, built from the constructor context, for avatar and flag images. convert
 * fills in the user info, relative time and pin tag. It then uses the item's active VIP level to
 * pick the bubble background and a dark or light text palette. It shows a quoted reply line only
 * when the reply data is complete.
 */
package com.tordaza.wagas.features.broadcast.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageFromResource
import com.tordaza.wagas.rvadapter.BaseLoadMoreVBAdapter
import com.tordaza.wagas.rvadapter.BaseViewBindingHolder
import app.binding2.BroadcastItemSquareListBinding
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import com.lorvofen.liaoba.common.utils.StringUtils

class BroadcastListAdapter(mContext: Context) :
    BaseLoadMoreVBAdapter<BroadcastBean, BroadcastItemSquareListBinding>() {
    /**
     * Images load through this manager, so requests follow the lifecycle of the context passed in.
     */
    private val requestManager: RequestManager = ImageLoader.with(mContext)
    override fun createViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): BroadcastItemSquareListBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return BroadcastItemSquareListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun convert(holder: BaseViewBindingHolder<BroadcastItemSquareListBinding>, item: BroadcastBean) {
        holder.viewBinding.apply {
            requestManager.loadAvatar(item.user_avatar).into(avatar)
            name.text = item.nickname
            val countryUrl = item.countryUrl
            // Rows are recycled, so both branches set the visibility; otherwise a row reused from
            // a flagged item would keep showing the old flag.
            if (countryUrl.isNullOrEmpty()) {
                countryFlag.visibility = View.GONE
            } else {
                countryFlag.visibility = View.VISIBLE
                requestManager.loadPreloadingImage(item.countryUrl).into(countryFlag)
            }
            vipMedal.setDrawableWithLong(item.vip, item.vip_time)
            svipBadge.setImageFromResource(item.s_vip)
            time.text = DateUtils.timeAgo(item.create_time)
            topTag.setVisibility(if (item.isTop) View.VISIBLE else View.GONE)
            content.text = item.content
            // The level comes from vip and vip_time and sets both the background drawable and the
            // colours below; auto-mirroring flips the background in right-to-left layouts.
            val levelIfActive: Int = LevelBadgeUtils.getLevelIfActive(item.vip, item.vip_time)
            contentView.setBackground(LevelBadgeUtils.getBroadcastContentBg(levelIfActive).apply {
                isAutoMirrored = true
            })
            // Below level 2 (for example 0 or 1) the text is black on an opaque light fill; at 2
            // or above it is white on a translucent white fill, so it can be read over the darker
            // backgrounds.
            if (levelIfActive < 2) {
                content.setTextColor(Color.BLACK)
                replyContent.setTextColor(Color.BLACK)
                replyContent.helper.setBackgroundColorNormal(Color.parseColor("#FAFAFA"))
            } else {
                content.setTextColor(Color.WHITE)
                replyContent.setTextColor(Color.WHITE)
                replyContent.helper.setBackgroundColorNormal(Color.parseColor("#33FFFFFF"))
            }
            // The reply line appears only if replyMsgBean exists, its id is above 0 and both
            // nickname and content are non-empty; an id of 0 hides it. It is shown as "nickname:
            // content".
            if (item.replyMsgBean == null || item.replyMsgBean!!.id <= 0 || item.replyMsgBean!!.nickname.isNullOrEmpty() ||
                item.replyMsgBean!!.content.isNullOrEmpty()
            ) {
                replyContent.visibility = View.GONE
            } else {
                replyContent.visibility = View.VISIBLE
                replyContent.text = StringUtils.formatStringCurrentLocale(
                    "%s: %s",
                    item.replyMsgBean!!.nickname,
                    item.replyMsgBean!!.content
                )
            }
        }
    }
}
