/*
 * Shows received gifts as tiles, each with a thumbnail, a gift name and a count, with paging
 * turned off.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import image.ImageLoader2;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

public class GiftWallAdapter extends BaseLoadMoreQuickAdapter<GiftWall, BaseViewHolder> {

    private RequestManager requestManager;
    private RequestOptions placeholderOptions;

    public GiftWallAdapter(Context context) {
        super(R.layout.item_gift_wall);
        requestManager = ImageLoader.with(context);
        placeholderOptions = ImageLoader2.placeholderOptions(R.drawable.icon_gift_placeholder);
        // Turns off the base adapter's load-more for this wall.
        enableLoadMore = false;
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftWall item) {
        // Requests the thumbnail resized to a width of 150 through ImageUrlUtils;
        // icon_gift_placeholder shows until it loads.
        requestManager.load(ImageUrlUtils.resizeWidth(item.getThumb(), 150))
                .apply(placeholderOptions)
                .into((ImageView) holder.getView(R.id.gift_thumb));

        holder.setText(R.id.gift_name, item.getGift_name());
        // The count shows as x followed by the number, for example x12.
        holder.setText(R.id.gift_number, "x" + item.getNumber());
    }
}
