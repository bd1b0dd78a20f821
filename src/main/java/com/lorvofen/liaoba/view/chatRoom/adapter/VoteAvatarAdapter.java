/*
 * Shows voting candidates as avatars with a delete button, using the default avatar while loading
 * and when loading fails. Each data-changing override calls the parent first and then removes all
 * footer views once the item count exceeds 10.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.tordaza.wagas.R;

import imageloader.ImageLoader;

import com.bumptech.glide.RequestManager;

import java.util.Collection;
import java.util.List;

public class VoteAvatarAdapter extends BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {

	private RequestManager imageLoader;

	public VoteAvatarAdapter(Context context) {
		super(R.layout.item_vote_avatar);
		imageLoader = ImageLoader.with(context);
		addChildClickViewIds(R.id.image_vote_delete);
	}

	@Override
	protected void convert(BaseViewHolder helper, ChatRoomOnlineMember data) {
		// 加载图片
		imageLoader.load(data.getAvatar())
				.placeholder(R.drawable.default_avatar)
				.error(R.drawable.default_avatar)
				.into(helper.<android.widget.ImageView>getView(R.id.image_vote_avatar));
	}

	@Override
	public void addData(ChatRoomOnlineMember data) {
		super.addData(data);
		// The check runs after the parent has added the item, so the addition that brings the
		// count to 11 drops the footers, and later lower counts leave them removed.
		if (getItemCount() > 10) {
			removeAllFooterView();
		}
	}

	@Override
	public void setNewData(List<ChatRoomOnlineMember> data) {
		// Same threshold as for a single add, applied after the whole list is replaced.
		super.setNewData(data);
		if (getItemCount() > 10) {
			removeAllFooterView();
		}
	}

	@Override
	public void addData(Collection<? extends ChatRoomOnlineMember> newData) {
		super.addData(newData);

		if (getItemCount() > 10) {
			removeAllFooterView();
		}
	}
}
