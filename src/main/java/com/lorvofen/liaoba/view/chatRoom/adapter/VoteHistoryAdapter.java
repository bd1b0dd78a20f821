/*
 * Binds vote history rows with the gift image and the start time, formatted through the shared
 * date helper.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import imageloader.ImageLoader;

import com.bumptech.glide.RequestManager;

public class VoteHistoryAdapter extends BaseLoadMoreQuickAdapter<VoteHistoryBean, BaseViewHolder> {

    private final RequestManager imageLoader;

    public VoteHistoryAdapter(Context context) {
        super(R.layout.item_vote_history);

        imageLoader = ImageLoader.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteHistoryBean data) {

        // 加载图片
        imageLoader.load(data.getGift_avatar())
                .into(helper.<android.widget.ImageView>getView(R.id.image_vote_gift));
        // The explicit pattern stops at minutes, so seconds in start_time are never shown.
        helper.setText(R.id.text_vote_time, DateFormatUtils.format(data.getStart_time(), "yyyy-MM-dd HH:mm"));

    }
}
