/*
 * Binds quick-reply question rows from QuestionBean items into item_quick_question, choosing the
 * fields by a display mode fixed at construction. Modes 1 and 2 fill the question and answer views
 * with question_des and reply_desc and leave the image view alone. Every other mode shows title
 * and answer and drives the image view from the first entry of images. Clicks on the image view
 * are reported as child clicks through the base adapter, and every image load goes through one
 * ImageLoader2 instance with a preloading placeholder.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import image.ImageLoader2

class QuickReplyAdapter(mContext: Context, mode:Int) :
    BaseLoadMoreQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.item_quick_question) {

    private val imageLoader = ImageLoader2.withPreloading(mContext, R.drawable.default_preloading)
    private val displayMode:Int // 1, 2: question description and reply; any other: title, answer and first image

    init {
        addChildClickViewIds(R.id.image)
        displayMode = mode
    }

    override fun convert(holder: BaseViewHolder?, item: QuestionBean?) {
        // A null holder or item leaves the row as it was, with no fields set.
        holder?:return
        item?:return

        val answer_textview_1=holder.getView<TopicTextView>(R.id.reply_answer)

        when (displayMode) {
            !in 1..2-> {
                holder.setText(R.id.reply_question, item.title)
                answer_textview_1.setTextTopic(item.answer)

                val images = item.images
                if (!images.isNullOrEmpty()) {
                    val url = images[0]
                    holder.getView<ImageView>(R.id.image)?.visibility = View.VISIBLE
                    // A URL ending in .mp4 is not passed to the loader, and the row shows the
                    // preloading drawable instead; for example, "a.mp4" gets the drawable while
                    // "a.jpg" is loaded.
                    if (!url.endsWith(".mp4")) {
                        imageLoader.load(url).into(holder.getView<ImageView>(R.id.image))
                    } else {
                        imageLoader.load(R.drawable.default_preloading)
                            .into(holder.getView<ImageView>(R.id.image))
                    }
                } else {
                    // Hiding the image here keeps a recycled holder from showing the picture of an
                    // earlier item.
                    holder.getView<ImageView>(R.id.image)?.visibility = View.GONE
                }
            }
            1-> {
                holder.setText(R.id.reply_question, item.question_des)
                answer_textview_1.setTextTopic(item.reply_desc)
            }
            2-> {
                holder.setText(R.id.reply_question, item.question_des)
                answer_textview_1.setTextTopic(item.reply_desc)
            }
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int)=super.onCreateDefViewHolder(parent, viewType).apply {
        val imageView = getView<ImageView>(R.id.image)
        // Only mode 0 makes the image visible at creation. In the other modes outside 1..2,
        // convert sets visibility per item, and in modes 1 and 2 the layout's own visibility
        // stays.
        if (displayMode == 0) imageView.visibility = View.VISIBLE
    }
}
