/*
 * Lays out bottom toolbar entries as a name with an icon drawable attached through ViewUtils, and
 * can widen the gap between icon and text. The padding is applied once when each view holder is
 * created, not in convert, so it stays fixed for the adapter's lifetime.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.tordaza.wagas.R;

import java.util.List;

public class ChatRoomBottomToolsAdapter extends BaseQuickAdapter<ChatRoomBottomToolsBean, BaseViewHolder> {
    /**
     * Zero leaves the layout's own compound drawable padding untouched; only the two-argument
     * constructor sets another value.
     */
    private int drawablePadding = 0;

    public ChatRoomBottomToolsAdapter() {
        super(R.layout.item_chat_room_bottom_tools);
    }

    public ChatRoomBottomToolsAdapter(List<ChatRoomBottomToolsBean> data, int drawablePadding) {
        super(R.layout.item_chat_room_bottom_tools, data);
        this.drawablePadding = drawablePadding;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomBottomToolsBean item) {
        holder.setText(R.id.tools_name, item.getName());
        ViewUtils.setDrawableAt((TextView) holder.getView(R.id.tools_name), item.getImage_res(), 2);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // With no extra padding, the holder is returned straight from the library.
        if (drawablePadding == 0) {
            return super.onCreateDefViewHolder(parent, viewType);
        } else {
            BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(parent, viewType);
            // getViewOrNull lets a layout without tools_name pass through without a failure.
            TextView textView = onCreateDefViewHolder.getViewOrNull(R.id.tools_name);
            if (textView != null) {
                textView.setCompoundDrawablePadding(drawablePadding);
            }
            return onCreateDefViewHolder;
        }
    }
}
