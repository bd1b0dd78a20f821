/*
 * Binds topic rows: title, introduction, follower and comment counts, a cover image, and an
 * optional follow button whose text and background show the follow state. All three constructors
 * run the one-argument constructor first. It creates the request manager and the shared image
 * options and registers the follow button for child clicks. showFollow and type are assigned
 * afterwards. convert reads showFollow on every bind, so the button's visibility is set on every
 * row.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R

import app.navigation.NumberFormatUtils

import java.util.Locale

import imageloader.ImageLoader

class TopicListAdapter : BaseLoadMoreQuickAdapter<TopicBean, BaseViewHolder> {
    companion object

    private val requestManager: RequestManager
    private var showFollow = false
    private val requestOptions: RequestOptions

    /**
     * Stays 0 with the one-argument constructor; the two-argument constructor sets it to -1.
     */
    private var type = 0

    constructor(context: Context) : super(R.layout.item_topic_list) {
        requestManager = ImageLoader.with(context)
        // Placeholder and error drawables are built into the shared options, so every cover load
        // falls back to the hot topic icon.
        requestOptions = RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.icon_hot_topic)
            .error(R.drawable.icon_hot_topic)

        // Taps on the follow button reach the item child click listener instead of the row click.
        addChildClickViewIds(R.id.topic_follow)
    }

    constructor(context: Context, showFollow: Boolean) : this(context, showFollow, -1)

    /**
     * These fields are assigned after the one-argument constructor has run, overriding the
     * defaults false and 0.
     */
    constructor(context: Context, showFollow: Boolean,type: Int) : this(context) {
        this.showFollow = showFollow
        this.type = type
    }

    override fun convert(holder: BaseViewHolder?, bean: TopicBean?) {
        if (holder == null || bean == null) {
            return
        }
        holder.setText(R.id.topic_title, bean.getTitle())
        holder.setText(R.id.topic_content, bean.getIntroduce())
        // An isFollow of 0 shows the follow state; any other value shows following.
        if (showFollow) {
            holder.setGone(R.id.topic_follow, false)
            val followBtn = holder.getView<AppCompatTextView>(R.id.topic_follow)
            if (bean.isFollow == 0) {
                followBtn.setText(R.string.follow)
                followBtn.setBackgroundResource(R.drawable.bg_community_follow)
            } else {
                followBtn.setText(R.string.following)
                followBtn.setBackgroundResource(R.drawable.bg_community_followed)
            }
        } else {
            holder.setGone(R.id.topic_follow, true)
        }

        // Counts are formatted with Locale.ENGLISH, so the output does not change with the device
        // locale.
        holder.setText(
            R.id.read_num,
            NumberFormatUtils.format(bean.followUserNumber, Locale.ENGLISH)
        )
        holder.setText(
            R.id.comment_num,
            NumberFormatUtils.format(bean.totalComment, Locale.ENGLISH)
        )

        // The cover is requested at size 200, and the shared options supply the fallback icon.
        requestManager.load(ImageUrls.withSize(bean.getImage(), 200))
            .apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.topic_img))
    }

}
