/*
 * Lists recently banned users from order-hall data: avatar, name combined with user number, ban
 * end time and frozen-by nickname. Only avatar clicks are reported to the host as child clicks.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;


import imageloader.ImageLoader;

public class OrderRecentlyBannedAdapter extends BaseLoadMoreQuickAdapter<OrderHallBean, BaseViewHolder> {
    private RequestManager imageLoader;
    private RequestOptions placeholder;

    public OrderRecentlyBannedAdapter(Context context) {
        super(R.layout.item_order_recently_banned);
        imageLoader = ImageLoader.with(context);
        // The default round avatar is shown while each row's avatar loads.
        placeholder = RequestOptions.placeholderOf(R.drawable.avatar_default_round);

        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHallBean item) {
        imageLoader.load(ImageUrls.getFullUrl(item.getAvatar()))
                .apply(placeholder)
                .into((CircleImageView) helper.getView(R.id.user_avatar));

        // Name and number share one view, so nickname "abc" with number 1024 reads "abc(ID:1024)".
        helper.setText(R.id.user_name, item.getNickname() + "(ID:" + item.getUser_no() + ")");
        // End time uses the same yyyy-MM-dd HH:mm pattern as the appeal list.
        helper.setText(R.id.time, DateFormatUtils.format(item.getEnd_time(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.super_admin, item.getFrozen_nickname());
    }
}
