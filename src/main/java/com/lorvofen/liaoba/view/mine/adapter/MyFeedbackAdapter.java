/*
 * Lists feedback entries in a paging-capable adapter: each row shows the question text, an
 * optional reply rendered through a topic-aware text view, and an unread marker. Styling happens
 * once per holder at creation, when the reply view gets a rounded gray background, while content
 * is bound per row in convert.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

public class MyFeedbackAdapter extends BaseLoadMoreQuickAdapter<FeedbackBean, BaseViewHolder> {


    public MyFeedbackAdapter(Context context) {
        super(R.layout.item_my_feedback);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean item) {
        // The status/time view is hidden for every row, whatever the item holds.
        helper.setGone(R.id.status_time, true);
        helper.setText(R.id.text_my_feedback, item.getQuestion_des());
        // An empty reply string hides the reply view; the reply text is still handed to the topic
        // view below.
        helper.setGone(R.id.text_reply, item.getReplyDesc().length()==0);
        //---------------话题：--------------
        ((TopicTextView) helper.getView(R.id.text_reply)).setTextTopic(item.getReplyDesc());
        //未读状态为FALSE有红点
        helper.setGone(R.id.new_notification, (item.isRead() || !item.IsReply()));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        View reply = baseViewHolder.getViewOrNull(R.id.text_reply);
        // Layouts without a reply view skip the styling; the 6 dp corner radius is converted to
        // pixels for the current screen density.
        if (reply != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ResourceCompat.getColorFromApp(R.color.feedback_reply_gray));
            drawable.setCornerRadius(DensityUtils.dp2px(6.0F));
            reply.setBackground(drawable);
        }
        return baseViewHolder;
    }
}
