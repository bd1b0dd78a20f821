/*
 * Binds ActivityBean items to recommended-activity rows. Each row shows online count, subscription
 * number, title, a status text and a banner image. Tapping a row opens ActivityDetailActivity
 * through start4 with that item's id. A single request manager and a single RequestOptions,
 * created with the adapter, serve every banner load.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.tordaza.wagas.R
import com.bumptech.glide.request.RequestOptions
import imageloader.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy

class HomeActivityAdapter(context: Context) :
    BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_recommend_activity) {

    private val requestManager = ImageLoader.with(context)

    /**
     * The options store the decoded resource on disk, keep the memory cache on, and use the
     * default_preloading colour for both the placeholder and the error image.
     */
    private val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(false)
        .placeholder(R.color.default_preloading)
            .error(R.color.default_preloading)

    init {
        setOnItemClickListener { adapter, view, position ->
            ActivityDetailActivity.start4(context, getItem(position).id)
        }

    }

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        holder.setText(R.id.room_active, item.online_number)
        holder.setText(R.id.activity_subscription, item.number.toString())
        holder.setText(R.id.activity_title, item.title)
        // The status view is visible only when status equals 1. Its text is still set on every
        // bind, so it is ready if a reused row shows it.
        holder.setGone(R.id.activity_status, item.status != 1)
        holder.setText(R.id.activity_status,item.remainingTime)
        requestManager.load(item.url)
            .apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.activity_banner))
    }

}
