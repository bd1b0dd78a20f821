/*
 * Shows feedback categories as chips. The chip whose id equals selectedId gets white text and the
 * selected background; the others get hint-colored text and the normal background.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.tordaza.wagas.R;

public class FeedBackTypeListAdapter extends BaseQuickAdapter<FeedBackType, BaseViewHolder> {

    private String selectedId = "";

    public FeedBackTypeListAdapter() {
        super(R.layout.item_feed_back_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedBackType item) {
        holder.setText(R.id.feed_back_type, item.getTitle());

        // TextUtils.equals treats two nulls as equal, so an item with a null id matches a null
        // selectedId.
        if (TextUtils.equals(selectedId, item.getId())) {
            holder.setTextColor(R.id.feed_back_type, ResourceCompat.getColorFromApp(R.color.white));
            holder.setBackgroundResource(R.id.feed_back_type, R.drawable.feed_back_type_selected);
        } else {
            holder.setTextColor(R.id.feed_back_type, ResourceCompat.getColorFromApp(R.color.text_hint));
            holder.setBackgroundResource(R.id.feed_back_type, R.drawable.feed_back_type_normal);
        }
    }

    public void setSelectedId(String selectedId) {
        // Nothing is redrawn here; the caller must notify the adapter before the new selection
        // shows.
        this.selectedId = selectedId;
    }
}
