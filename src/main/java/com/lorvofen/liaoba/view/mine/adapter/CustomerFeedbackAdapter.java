/*
 * Lists a user's feedback threads with the question text, user ID, level, country and a creation
 * time from getPostCreateTime. An unread thread shows the new-notification marker.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

public class CustomerFeedbackAdapter extends BaseLoadMoreQuickAdapter<CustomerFeedbackBean.FeedbackBean, BaseViewHolder> {

    public CustomerFeedbackAdapter() {
        super(R.layout.item_custom_feedback);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerFeedbackBean.FeedbackBean item) {
        helper.setText(R.id.custom_feedback_question, item.getQuestion_des());
        helper.setText(R.id.text_user_no, "ID:" + item.getUser_no());
        helper.setText(R.id.text_user_level, "Level:" + item.getUserLevel());
        helper.setText(R.id.text_user_country, item.getCountryName());
        helper.setText(R.id.text_created_time, DateFormatUtils.getPostCreateTime(item.getCreateTime()));

        // Read threads hide the marker on every bind, so a recycled row never keeps it from an
        // unread item.
        helper.setGone(R.id.new_notification, !item.isUnread());
    }
}
