/*
 * Opens QuestionDetailActivity when a link inside a TopicTextView is tapped, passing the link
 * under the "lib_id" extra.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Intent
import androidx.core.content.ContextCompat
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView
import com.lorvofen.liaoba.view.mine.activity.QuestionDetailActivity

class TopicLinkClickListener(private val view: TopicTextView) : TopicTextView.OnTopicTextClickListener {

    /**
     * 点击内容包含的链接
     * @param link 链接
     */
    override fun onClick(link: String) {
        val intent = Intent(view.context, QuestionDetailActivity::class.java)
        intent.putExtra("lib_id", link)
        // Starts the activity from the text view's own context with no launch options.
        ContextCompat.startActivity(view.context, intent, null)
    }
}
