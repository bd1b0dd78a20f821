/*
 * Shows a feedback thread as a list that mixes question rows (type 0) and reply rows (type 1),
 * each with a time, text and an optional horizontal strip of images. onCreateDefViewHolder sets up
 * the nested image list once per holder, and the bind methods only feed new images into it. Reply
 * text also gets a link listener that opens a question detail screen. Long-pressing a row copies
 * its text to the clipboard, and a row's title is shown only when its type differs from the
 * previous row's.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView
import com.tordaza.wagas.R
import app.span.GridDividerDecoration
import toast.ToastUtils

class FeedbackDetailAdapter :
    BaseMultiItemQuickAdapter<FeedbackDetailBean.FeedbackReply, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_feedback_detail_question)
        addItemType(1, R.layout.item_feedback_detail_reply)
        setOnItemLongClickListener { adapter, view, position ->  copyReply(adapter, view, position)}
    }

    /**
     * Copies the content, plus the order number on a new line when there is one, and then shows a
     * copied toast. Returning true marks the long press as consumed.
     */
    private fun copyReply(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val feedback = getItem(position)
        var info = feedback.content
        if (feedback.orderNumber.isNotEmpty()) {
            info += ("\n" + feedback.orderNumber)
        }

        ResourceUtils.copyToClipboard(view.context, info)
        val context = BaseApplication.applicationInstance
        ToastUtils.showToast(context, R.string.copied)
        return true
    }

    private fun bindQuestion(holder: BaseViewHolder, feedback: FeedbackDetailBean.FeedbackReply) {
        holder.setText(R.id.text_time, DateUtils.formatTimestampString(feedback.addTime, "yyyy-MM-dd HH:mm"))
        val questionText = holder.getView<TopicTextView>(R.id.text_question)
        var info = feedback.content
        // Question text shows a non-empty order number on its own line, which matches what
        // copyReply copies; reply rows show only the content.
        if (feedback.orderNumber.isNotEmpty()) {
            info = String.format("%s\n%s", feedback.content, feedback.orderNumber)
        }
        questionText.setTextTopic(info)

        if (feedback.imageList.isNullOrEmpty()) {
            holder.setGone(R.id.recycler_question, true)
        } else {
            val recycler = holder.getView<RecyclerView>(R.id.recycler_question)
            val adapter = recycler.adapter
            // Images go into the adapter installed in onCreateDefViewHolder, and the type check
            // skips a list that holds any other adapter. A null or empty image list hides the
            // strip instead.
            if (adapter is FeedbackImageAdapter) {
                adapter.setNewInstance(feedback.imageList)
            }
            holder.setGone(R.id.recycler_question, false)
        }
    }

    private fun bindReply(holder: BaseViewHolder, feedback: FeedbackDetailBean.FeedbackReply) {
        holder.setText(R.id.text_time, DateUtils.formatTimestampString(feedback.addTime, "yyyy-MM-dd HH:mm"))
        val replyText = holder.getView<TopicTextView>(R.id.text_reply)
        val info = feedback.content
        replyText.setTextTopic(info)

        if (feedback.imageList.isNullOrEmpty()) {
            holder.setGone(R.id.recycler_reply, true)
        } else {
            val recycler = holder.getView<RecyclerView>(R.id.recycler_reply)
            val adapter = recycler.adapter
            if (adapter is FeedbackImageAdapter) {
                adapter.setNewInstance(feedback.imageList)
            }
            holder.setGone(R.id.recycler_reply, false)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        when (viewType) {
            0 -> {
                holder.getViewOrNull<RecyclerView>(R.id.recycler_question)?.apply {
                    // Sets up a horizontal strip with 7dp transparent spacing. The decoration and
                    // adapter are added here, once per created holder, so rebinding does not stack
                    // decorations.
                    addItemDecoration(GridDividerDecoration(parent.context, R.color.transparent, 0, DensityUtils.dp2px(7f)))
                    layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = FeedbackImageAdapter(parent.context)
                }
            }

            1 -> {
                holder.getViewOrNull<RecyclerView>(R.id.recycler_reply)?.apply {
                    addItemDecoration(GridDividerDecoration(parent.context, R.color.transparent, 0, DensityUtils.dp2px(7f)))
                    layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = FeedbackImageAdapter(parent.context)
                }
                holder.getViewOrNull<TopicTextView>(R.id.text_reply)?.let {
                    it.mTopicClickListener = TopicLinkClickListener(it)
                }
            }
        }

        return holder
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackDetailBean.FeedbackReply) {
        // Subtracting the header count turns the holder position into an index into the data, so
        // getItem(position - 1) reads the previous row. A reply that follows a reply has the same
        // type and hides its title, while the first row always shows it.
        val position: Int = holder.bindingAdapterPosition - headerLayoutCount
        if(position == 0){
            holder.setGone(R.id.text_title,false)
        } else {
            holder.setGone(R.id.text_title, item.type == getItem(position - 1).type)
        }

        when (item.itemType) {
            0 -> bindQuestion(holder, item)
            1 -> bindReply(holder, item)
        }
    }
}
