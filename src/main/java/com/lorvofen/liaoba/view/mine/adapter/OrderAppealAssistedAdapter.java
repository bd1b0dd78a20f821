/*
 * Lists the users who assisted an appeal: avatar, nickname with time, and, for super admins only,
 * the stated reason. Whether reasons appear is read once in the constructor, so a role change
 * takes effect only in a new adapter.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallAssistBean;
import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

public class OrderAppealAssistedAdapter extends BaseLoadMoreQuickAdapter<OrderHallAssistBean, BaseViewHolder> {
    private RequestManager imageLoader;
    /**
     * Cached super-admin check, fixed for the adapter's lifetime.
     */
    private boolean showReason;

    public OrderAppealAssistedAdapter(Context context) {
        super(R.layout.item_order_appeal_assisted);
        imageLoader = ImageLoader.with(context);
        showReason = ResourceUtils.isSuperAdmin();

        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderHallAssistBean item) {
        // The default round avatar shows both while loading and when the load fails.
        imageLoader.load(ImageUrls.getFullUrl(item.getComplain_avatar()))
                .placeholder(R.drawable.avatar_default_round)
                .error(R.drawable.avatar_default_round)
                .into((CircleImageView) helper.getView(R.id.user_avatar));

        // Nickname and add time are joined with two spaces into a single text view.
        helper.setText(R.id.name_and_time, item.getComplain_nickname() + "  " + DateFormatUtils.format(item.getAdd_time(), "yyyy-MM-dd HH:mm"));

        // Because showReason is fixed per adapter, either every row takes this branch or none
        // does; otherwise the content view keeps the visibility its layout defines.
        if (showReason) {
            helper.getView(R.id.content).setVisibility(View.VISIBLE);
            helper.setText(R.id.content, item.getReason());
        }
    }
}
