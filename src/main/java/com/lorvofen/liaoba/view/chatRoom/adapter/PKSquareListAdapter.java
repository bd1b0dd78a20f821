/*
 * Binds the PK square list, where each row pairs a room owner with an opponent and shows the gift
 * image and an mm:ss countdown. Both view types share one layout: type 0 is a challenge that may
 * not have an accepter yet, while type 1 reads the opponent from the attack fields. After filling
 * a row, convert compares its status with the previous data item's to decide whether the section
 * title shows, and showStatusTitle picks the text. Avatar taps on either side are reported as
 * child clicks.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ServerTimeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import imageloader.ImageLoader;

import com.bumptech.glide.RequestManager;

import image.ImageLoader2;

public class PKSquareListAdapter extends BaseLoadMoreMultipleItemQuickAdapter<PkSquareItemBean, BaseViewHolder> {


	RequestManager imageLoader;

	public PKSquareListAdapter(Context context) {
		super(null);

		addItemType(0, R.layout.item_chat_room_pking_square);
		addItemType(1, R.layout.item_chat_room_pking_square);

		imageLoader = ImageLoader.with(context);
		addChildClickViewIds(R.id.user_avatar, R.id.pk_avatar);

	}

	/**
	 * Formats seconds as mm:ss, clamping 600 and above to 599 so the result never passes 09:59.
	 * For example, 65 splits into 1 minute and 5 seconds and gives 01:05.
	 */
	public String formatCountdown(long seconds) {
		if (seconds >= 600) {
			seconds = 599;
		}
		long oneSecond = seconds % 60;
		long oneMi = seconds / 60;
		String countdown;

		if (oneSecond > 9) {
			countdown = "0" + oneMi + ":" + oneSecond;
		} else {
			if (oneMi > 9) {
				countdown = oneMi + ":0" + oneSecond;
			} else {
				countdown = "0" + oneMi + ":0" + oneSecond;
			}
		}
		return countdown;
	}

	@Override
	protected void convert(BaseViewHolder helper, PkSquareItemBean data) {
		// Position within the data list excluding header rows, so that it can index getItem for
		// the previous row.
		int pos = helper.getAdapterPosition() - getHeaderLayoutCount();

		switch (helper.getItemViewType()) {
			case 0:
				imageLoader.load(ImageUrls.avatarUrl(data.getAvatar()))
						.apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
						.into((CircleImageView) helper.getView(R.id.user_avatar));

				helper.setText(R.id.user_name, data.getNickname());
				helper.setText(R.id.user_room, "ID:" + data.getUser_no());

				// An accepter id above zero means the challenge was taken, so the accepter is
				// shown and the countdown runs 60 seconds from creation.
				if (data.getAccepterUserId() > 0) {
					imageLoader.load(ImageUrls.avatarUrl(data.getAccepterUserAvatar()))
									.apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
									.into((CircleImageView) helper.getView(R.id.pk_avatar));
					helper.setText(R.id.pk_name, data.getAccepterUserName());
					helper.setText(R.id.pk_room, "ID:" + data.getAccepterUserNo());
					helper.setVisible(R.id.pk_avatar_wait, true);
					// Elapsed seconds since creation by server time: 45 elapsed leaves 15, and 60
					// or more leaves 0.
					long cd = ServerTimeUtils.getServerTime() - StringUtils.parseLongSafe(data.getCreate_time());
					if (cd < 60) {
						cd = 60 - cd;
					} else {
						cd = 0;
					}
					helper.setText(R.id.countdown, formatCountdown(cd));
				} else {
					helper.setText(R.id.pk_name, R.string.pk);
					helper.setText(R.id.pk_room, "");
					helper.setImageDrawable(R.id.pk_avatar, ResourceCompat.getDrawableFromApp(R.drawable.chat_room_pk_user_waitting));
					helper.setVisible(R.id.pk_avatar_wait, false);

					long cd = ServerTimeUtils.getServerTime() - StringUtils.parseLongSafe(data.getCreate_time());
					if (cd < 600) {
						cd = 600 - cd;
					} else {
						cd = 0;
					}
					helper.setText(R.id.countdown, formatCountdown(cd));
				}


				// Without a gift URL, a built-in gold icon is shown; otherwise the image is
				// requested at size 150.
				if (TextUtils.isEmpty(data.getGift_url())) {
					helper.setImageDrawable(R.id.img_gift, ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_gold_pk_square));
				} else {
					imageLoader.load(ImageUrls.withSize(data.getGift_url(), 150))
							.apply(ImageLoader2.placeholderOptions(R.drawable.icon_gift_placeholder))
							.into((ImageView) helper.getView(R.id.img_gift));
				}

				break;
			case 1:
				imageLoader.load(ImageUrls.avatarUrl(data.getAvatar()))
						.apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
						.into((CircleImageView) helper.getView(R.id.user_avatar));

				helper.setText(R.id.user_name, data.getNickname());
				helper.setText(R.id.user_room, "ID:" + data.getUser_no());

				imageLoader.load(ImageUrls.avatarUrl(data.getAttack_avatar()))
						.apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
						.into((CircleImageView) helper.getView(R.id.pk_avatar));

				helper.setText(R.id.pk_name, data.getAttack_nickname());
				helper.setText(R.id.pk_room, "ID:" + data.getAttack_user_no());

				if (TextUtils.isEmpty(data.getGift_url())) {
					helper.setImageDrawable(R.id.img_gift, ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_gold_pk_square));
				} else {
					imageLoader.load(ImageUrls.withSize(data.getGift_url(), 150))
							.apply(ImageLoader2.placeholderOptions(R.drawable.icon_gift_placeholder))
							.into((ImageView) helper.getView(R.id.img_gift));
				}

				// Type 1 takes its countdown straight from total_time, not from the creation time.
				helper.setText(R.id.countdown, formatCountdown(data.getTotal_time()));
				break;
		}

		// The first data row always gets a title, and later rows get one only where their status
		// differs from the row before.
		if (pos == 0) {
			helper.setVisible(R.id.status_title, true);
			showStatusTitle(helper, data);
		} else {
			if (data.getStatus().equals(getItem(pos - 1).getStatus())) {
				helper.setVisible(R.id.status_title, false);
			} else {
				helper.setVisible(R.id.status_title, true);
				showStatusTitle(helper, data);
			}
		}

	}

	/**
	 * Status "0" gets the waiting title, and any other status gets the in-progress title.
	 */
	public void showStatusTitle(BaseViewHolder helper, PkSquareItemBean data) {
		if (data.getStatus().equals("0")) {
			helper.setText(R.id.status_title, R.string.pk_wait);
		} else {
			helper.setText(R.id.status_title, R.string.pk_ing);
		}
	}
}
