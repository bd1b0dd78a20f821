/*
 * Ranks vote receivers: each row shows its position, nickname, formatted vote count and avatar,
 * plus one gift image shared by all rows. Setting the gift URL redraws the whole list so every row
 * picks up the new image.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.tordaza.wagas.R;

import imageloader.ImageLoader;

import com.bumptech.glide.RequestManager;

import java.util.Locale;

import app.navigation.NumberFormatUtils;

public class VoteDetailRankAdapter extends BaseQuickAdapter<VoteUserBean, BaseViewHolder> {

	private RequestManager imageLoader;
	private String giftUrl = "";

	public VoteDetailRankAdapter(Context context) {
		super(R.layout.item_vote_detail_rank);
		imageLoader = ImageLoader.with(context);
	}

	@Override
	protected void convert(BaseViewHolder helper, VoteUserBean data) {

		// The rank is the raw adapter position, so any header rows shift it.
		helper.setText(R.id.text_vote_rank, String.valueOf(helper.getAdapterPosition()));
		helper.setText(R.id.text_user_name, data.getNickname());
		// If formatting the count throws for any reason, the row shows 0 instead.
		try {
			helper.setText(R.id.text_vote_number, NumberFormatUtils.format(data.getNumber(), Locale.ENGLISH));
		} catch (Exception e) {
			helper.setText(R.id.text_vote_number, "0");
		}

		// 加载图片
		imageLoader.load(data.getUser_avatar())
				.into(helper.<android.widget.ImageView>getView(R.id.image_user_avatar));
		// Every row loads the same shared giftUrl rather than a per-item image.
		imageLoader.load(giftUrl)
				.into(helper.<android.widget.ImageView>getView(R.id.image_vote_gift));
	}



	/**
	 * Replaces the shared gift URL and rebinds all rows, since every row displays it.
	 */
	public void setGiftUrl(String giftUrl) {
		this.giftUrl = giftUrl;
		notifyDataSetChanged();
	}
}
