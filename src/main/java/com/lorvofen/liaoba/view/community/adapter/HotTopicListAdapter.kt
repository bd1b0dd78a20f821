/*
 * Shows a topic list with three row kinds: ordinary topics (type 0), and two fixed entry rows for
 * hot topics (type 1) and newest posts (type 2) that share a layout. Topic rows show a cover, a
 * title and a description chosen by displayMode, which stays 0 unless set through the secondary
 * constructor. A single item click listener, set in init, opens a screen chosen by the clicked
 * row's type.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.community.activity.NewSquareActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicListActivity
import com.tordaza.wagas.R
import image.ImageLoader2
import imageloader.ImageLoader
import java.util.Locale

class HotTopicListAdapter(context: Context) : BaseMultiItemQuickAdapter<TopicBean, BaseViewHolder>(null){

    private val glideRequests: RequestManager = ImageLoader.with(context)
    private val topicOptions: RequestOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.icon_hot_topic) //封面占位图

    /**
     * The values 0, 1 and 2 each pick a description rule in convert. Any other value sets no
     * description, so the text view keeps whatever it showed before.
     */
    private var displayMode = 0

    init {
        addItemType(0, R.layout.item_hot_topic_1) //话题
        addItemType(1, R.layout.item_hot_topic_2) //热门
        addItemType(2, R.layout.item_hot_topic_2) //最新
        // Registered in init so both constructors get it. The captured context is the one passed
        // to the primary constructor.
        setOnItemClickListener { adapter, view, position ->
            onTopicItemClick(
                this,
                context,
                adapter,
                view,
                position
            )
        }
    }

    /**
     * @param context Context
     * @param displayMode 话题描述的展示方式
     */
    constructor(context: Context, displayMode: Int) : this(context) {
        // Assigned after init has run. This is enough, because displayMode is only read in
        // convert.
        this.displayMode = displayMode
    }

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.topic_title, item.getTitle())

                when (displayMode) {
                    // Mode 1: any new post (newPost above 0) shows the new-post count through
                    // hot_topic_post_num; otherwise the topic introduction is shown.
                    1 -> {
                        if (item.newPost > 0){
                            holder.setText(
                                R.id.topic_des, StringUtils.formatResource(
                                    R.string.hot_topic_post_num, Locale.ENGLISH,
                                    item.newPost
                                )
                            )
                        }else{
                            holder.setText(R.id.topic_des, item.getIntroduce().toString())
                        }
                    }
                    // Mode 2 always shows the total post count, whatever newPost is.
                    2 -> {
                        holder.setText(
                            R.id.topic_des, StringUtils.formatResource(
                                R.string.hot_topic_post_num, Locale.ENGLISH,
                                item.totalPosts
                            )
                        )
                    }
                    // Mode 0, the default, shows the new-post count only above 4. For example, 5
                    // new posts shows the count, while 4 shows the introduction.
                    0 -> {
                        if (item.newPost > 4){
                            holder.setText(
                                R.id.topic_des, StringUtils.formatResource(
                                    R.string.hot_topic_post_num, Locale.ENGLISH,
                                    item.newPost
                                )
                            )
                        }else{
                            holder.setText(R.id.topic_des, item.getIntroduce().toString())
                        }
                    }
                }

                // The cover is requested at size 150 through ImageUrls.withSize, with the
                // hot-topic icon as placeholder.
                glideRequests.load(ImageUrls.withSize(item.getImage(), 150)).apply(topicOptions).into(holder.getView<ImageView>(R.id.topic_image))
            }
            1 -> {
                // Entry rows use fixed icons and strings and ignore the bean's own fields.
                holder.setImageResource(R.id.topic_image, R.drawable.icon_hot_topic)
                holder.setText(R.id.topic_title, R.string.hot_topic)
                holder.setText(R.id.topic_des, R.string.hot_topic_des)
            }
            2 -> {
                holder.setImageResource(R.id.topic_image, R.drawable.icon_new_posts)
                holder.setText(R.id.topic_title, R.string.fragment_home_tab_discovery_chat_room_new)
                holder.setText(R.id.topic_des, R.string.new_posts)
            }
        }
    }

    companion object {
        private fun onTopicItemClick(
            topicAdapter: HotTopicListAdapter,
            context: Context,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The screen is chosen by the view type at the clicked position. Type 0 passes both
            // the topic id and the bean itself to the detail screen.
            when (topicAdapter.getItemViewType(position)) {
                0 -> TopicDetailActivity.startWithBean(
                    context,
                    topicAdapter.getItem(position).id,
                    topicAdapter.getItem(position)
                )
                1 -> TopicListActivity.start(context)
                // The newest-posts row starts NewSquareActivity by a plain intent with no extras,
                // using the context captured in init.
                2 -> context.startActivity(Intent(context, NewSquareActivity::class.java))
            }
        }
    }
}
