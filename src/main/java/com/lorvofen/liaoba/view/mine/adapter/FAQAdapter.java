/*
 * Lists FAQ questions in a paging list from BaseLoadMoreQuickAdapter, showing one text line for
 * each question and no answer.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

public class FAQAdapter extends BaseLoadMoreQuickAdapter<FAQBean, BaseViewHolder> {
    public FAQAdapter() {
        super(R.layout.item_faq);
    }

    @Override
    protected void convert(BaseViewHolder holder, FAQBean item) {
        holder.setText(R.id.text_question, item.getQuestion());
    }
}
