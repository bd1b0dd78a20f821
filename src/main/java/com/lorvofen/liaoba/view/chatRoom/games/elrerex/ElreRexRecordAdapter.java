/*
 * Fills the lucky-record list rows with each record's prize name and formatted time, through a
 * load-more list adapter.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

public final class ElreRexRecordAdapter extends BaseLoadMoreQuickAdapter<ElreRexRecord, BaseViewHolder> {
    public ElreRexRecordAdapter() {
        super(R.layout.item_lucky_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, ElreRexRecord item) {
        if (item != null && holder != null) {
            holder.setText(R.id.tv_prize, item.getPropName());
            // Time is shown as month-day hour:minute, e.g. "03-07 14:05", with no year.
            holder.setText(R.id.time, DateUtils.formatTimestampString(item.getGetTime(), "MM-dd HH:mm"));
        }
    }
}
