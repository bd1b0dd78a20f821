/*
 * Lists members with a checkbox that mirrors their support flag. The full bind loads the avatar
 * and text, while a payload bind touches only the checkbox. Taps on the button view are reported
 * as child clicks.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import imageloader.ImageLoader;

import com.bumptech.glide.RequestManager;

import java.util.List;

public class RoomSupportAdminListAdapter extends BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {


	RequestManager imageLoader;

	public RoomSupportAdminListAdapter(Context context) {
		super(R.layout.item_room_support_admin);

		imageLoader = ImageLoader.with(context);
		addChildClickViewIds(R.id.btn);
	}

	@Override
	protected void convert(BaseViewHolder helper, ChatRoomOnlineMember data) {
		imageLoader.load(data.getAvatar())
				.into(helper.<android.widget.ImageView>getView(R.id.image_avatar));
		helper.setText(R.id.text_nick, data.getNickname());
		helper.setText(R.id.text_id, "ID:" + data.getUser_no());

		CheckBox checkBox = helper.getView(R.id.checkbox);
		checkBox.setChecked(data.isSupport());
	}

	@Override
	protected void convert(BaseViewHolder holder, ChatRoomOnlineMember item, List<?> payloads) {
		// 负责局部刷新
		CheckBox checkBox = holder.getView(R.id.checkbox);
		checkBox.setChecked(item.isSupport());
	}
}
