/*
 * Shows FAQ categories, each with a name and a start icon from app resources. The row at
 * selectedPosition gets the selected background and every other row gets white.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FAQTypeBean;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.tordaza.wagas.R;

public class FAQTypeAdapter extends BaseQuickAdapter<FAQTypeBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is set.
     */
    private int selectedPosition;

    public FAQTypeAdapter() {
        super(R.layout.item_faq_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, FAQTypeBean item) {
        TextView textView = (TextView) holder.getView(R.id.text_faq_type);
        textView.setText(item.getNameRes());
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableFromApp(item.getImageRes()), null,null,null);

        if (holder.getAdapterPosition() == selectedPosition) {
            holder.setBackgroundColor(R.id.ll_item_faq, getContext().getResources().getColor(R.color.item_selected_bg));
        } else {
            holder.setBackgroundColor(R.id.ll_item_faq, getContext().getResources().getColor(R.color.white));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new selected row must rebind.
        // convert compares each holder's adapter position with this field.
        notifyDataSetChanged();
    }
}
