/*
 * Shows order-hall entries with an appeal button. Each row loads the user's avatar, name, number,
 * end time and frozen-by nickname, plus a button label carrying the complaint count. Clicks on the
 * appeal button and on the avatar are reported through the library's child-click mechanism, so the
 * host screen decides what each click does.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;


import imageloader.ImageLoader;

public class OrderAppealAdapter extends BaseLoadMoreQuickAdapter<OrderHallBean, BaseViewHolder> {
    private RequestManager imageLoader;
    /**
     * Shared Glide options that show the default round avatar while a row's image loads.
     */
    private RequestOptions placeholder;

    public OrderAppealAdapter(Context context) {
        super(R.layout.item_order_appeal);
        imageLoader = ImageLoader.with(context);
        placeholder = RequestOptions.placeholderOf(R.drawable.avatar_default_round);

        // Registers both views for item-child click callbacks; without this the host's child-click
        // listener receives no events for them.
        addChildClickViewIds(R.id.appeal, R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHallBean item) {
        // Relative avatar paths are expanded to full URLs before loading.
        imageLoader.load(ImageUrls.getFullUrl(item.getAvatar()))
                .apply(placeholder)
                .into((CircleImageView) helper.getView(R.id.user_avatar));

        helper.setText(R.id.user_name, item.getNickname());
        helper.setText(R.id.user_no, "ID:" + item.getUser_no());
        // End time uses the pattern yyyy-MM-dd HH:mm, so hours are on a 24-hour clock.
        helper.setText(R.id.time, DateFormatUtils.format(item.getEnd_time(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.super_admin, item.getFrozen_nickname());
        ((AppCompatButton) helper.getView(R.id.appeal)).setText(StringUtils.formatResourceCurrentLocale(R.string.order_appeal_assist, item.getComplain_number()));
    }
}
