/*
 * Renders one hot-topic chip per TopicBean, switching its look on isSelect. A selected topic shows
 * its delete button (topic_del), the topic_normal text colour and the blue icon. An unselected
 * topic hides the button and uses text_normal3 with the gray icon. The init block registers
 * topic_del so taps on it reach the adapter's item-child click listener.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

/**
 * 热门话题
 */
class HotTopicListAdapter2 :
    BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_hot_topic_create) {
    /**
     * Registering topic_del as a child click view makes the delete button report taps through
     * OnItemChildClickListener instead of the row's item click.
     */
    init {
        addChildClickViewIds(R.id.topic_del)
    }

    override fun convert(holder: BaseViewHolder, topic: TopicBean) {
        val topicTile: TextView = holder.getView<AppCompatTextView>(R.id.topic_title)
        topicTile.text = topic.getTitle()
        // The delete button is gone whenever the topic is not selected, so only selected chips can
        // be removed.
        holder.setGone(R.id.topic_del, !topic.isSelect)
        if (topic.isSelect) {
            topicTile.setTextColor(ResourceCompat.getColorFromApp(R.color.topic_normal))
            holder.setImageDrawable(R.id.topic_icon, ResourceCompat.getDrawableFromApp(R.drawable.icon_topic_blue))
        } else {
            topicTile.setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal3))
            holder.setImageDrawable(R.id.topic_icon, ResourceCompat.getDrawableFromApp(R.drawable.icon_topic_gray))
        }
    }
}
