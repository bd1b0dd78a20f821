/*
 * Binds hot-music rows for a load-more list. Each row shows the track name, singer, size in
 * megabytes, an optional uploader line, and an action icon chosen by the item's download status.
 * Taps on the action icon are reported as child clicks, and a row with a null holder or item is
 * skipped.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

public final class MusicHotListAdapter extends BaseLoadMoreQuickAdapter<HotMusicBean, BaseViewHolder> {

	/**
	 * 搜索词
	 */
	private String keyword = "";

	public MusicHotListAdapter() {
		super(R.layout.item_chat_room_music_hot_list);
		addChildClickViewIds(R.id.action);
	}

	@Override
	protected void convert(BaseViewHolder holder, HotMusicBean data) {
		if (data == null || holder == null) {
			return;
		}
		if (TextUtils.isEmpty(keyword)) {
			holder.setText(R.id.title, data.getName());
		} else {
			holder.setText(R.id.title, ViewUtils.colorMatches(data.getName(), keyword, R.color.colorAccent));
		}
		holder.setText(R.id.artist, data.getSinger());
		// The size is printed as-is with an M suffix, so a size of 3.5 shows as 3.5M.
		holder.setText(R.id.tv_size, data.getSize() + "M");
		// Rows without an author get an empty uploader line instead of the formatted label.
		holder.setText(R.id.uploader, TextUtils.isEmpty(data.getAuthor()) ? "" : StringUtils.formatResourceCurrentLocale(R.string.chat_room_music_hot_uploader, data.getAuthor()));

		// Status 2 hides the action icon but keeps its space and shows the progress view. Status 1
		// shows the confirm icon, and any other value shows the download icon. Every branch sets
		// both views because holders are reused.
		switch (data.getStatus()) {
			// 下载中
			case 2:
				holder.setVisible(R.id.action, false);
				holder.setGone(R.id.downloading, false);
				break;
			case 1:
				holder.setVisible(R.id.action, true);
				holder.setImageDrawable(R.id.action, ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), R.drawable.chat_room_music_icon_ensure_pre));
				holder.setGone(R.id.downloading, true);
				break;
			// 未下载
			default:
				holder.setImageDrawable(R.id.action, ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), R.drawable.chat_room_music_icon_down));
				holder.setVisible(R.id.action, true);
				holder.setGone(R.id.downloading, true);
				break;
		}
	}
}
