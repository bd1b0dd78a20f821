/*
 * Binds support history rows: the support level through a localized string, owner and admin gold
 * amounts and numbers as given, and the add time formatted as year-month-day hours:minutes.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RoomSupportHistoryAdapter extends BaseLoadMoreQuickAdapter<RoomSupportHistoryBean, BaseViewHolder> {


	/**
	 * One formatter per adapter, built with the locale that is current when the adapter is
	 * created; later locale changes do not reach it.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", ResourceCompat.getCurrentLocale());

	public RoomSupportHistoryAdapter() {
		super(R.layout.item_room_support_history);

	}

	@Override
	protected void convert(BaseViewHolder helper, RoomSupportHistoryBean data) {
		helper.setText(R.id.text_title, StringUtils.formatResourceCurrentLocale(R.string.room_suppport_level, data.getSupport_level()));
		helper.setText(R.id.text_owner_gold, data.getOwner_gold());
		helper.setText(R.id.text_admin_gold, data.getAdmin_gold());
		helper.setText(R.id.text_owner_id, data.getCreate_no());
		helper.setText(R.id.text_admin_id, data.getAdmin_no());

		// add_time holds seconds, and multiplying by the long literal 1000L gives epoch
		// milliseconds in long arithmetic, so the product cannot overflow int range.
		helper.setText(R.id.text_time, dateFormat.format(new Date(data.getAdd_time() * 1000L)));

	}
}
