/*
 * Lists mount props from the backpack, with one special cell for an item that is null or has no
 * image URL, which offers giving a mount instead. Normal cells load the mount image and show a
 * status line with one of three texts: expired, the finish time of a mount in use, or the number
 * of whole days an unused mount lasts. Views are recycled, so each branch sets the status line's
 * padding and start drawable again. The status line is hidden in every cell when the adapter was
 * built with showActiveTime false.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;

import image.ImageLoader2;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

import java.util.List;

public class BackPackMountAdapter extends BaseQuickAdapter<BackPacket, BaseViewHolder> {

    private RequestManager requestManager;
    private Context context;
    private RequestOptions placeholderOptions;
    private boolean showActiveTime;

    public BackPackMountAdapter(Context context, List<BackPacket> data, boolean showActiveTime) {
        super(R.layout.item_backpack_mount, data);
        this.context = context;
        requestManager = ImageLoader.with(context);
        placeholderOptions = ImageLoader2.defaultOptions();
        this.showActiveTime = showActiveTime;
    }

    @Override
    protected void convert(BaseViewHolder holder, BackPacket item) {
        holder.setGone(R.id.prop_active_time, !showActiveTime);
        if (item == null || TextUtils.isEmpty(item.getProp_url())) { // No mount: show the give-mount entry
            ((TextView) holder.getView(R.id.prop_active_time)).setCompoundDrawablesRelative(null, null, null, null);
            holder.getView(R.id.prop_active_time).setPaddingRelative(0, DensityUtils.dp2px(context, 2), 0, DensityUtils.dp2px(context, 2));
            holder.setText(R.id.prop_active_time, R.string.mall_give_mount);
            ((ImageView) holder.getView(R.id.prop_url)).setScaleType(ImageView.ScaleType.CENTER);
            holder.setImageDrawable(R.id.prop_url, ResourceCompat.getDrawableCompat(context, R.drawable.icon_gift_give));
        } else {
            holder.getView(R.id.prop_active_time).setPaddingRelative(DensityUtils.dp2px(context, 8), DensityUtils.dp2px(context, 2), 0, DensityUtils.dp2px(context, 2));
            ((TextView) holder.getView(R.id.prop_active_time)).setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableCompat(context, R.drawable.chat_room_pk_icon_time), null, null, null);
            // An expired item shows the expired text whether or not it is in use.
            if (!item.isExpired()) {
                if (item.isUsed()) {
                    holder.setText(R.id.prop_active_time, StringUtils.formatResourceCurrentLocale(R.string.user_data_backpack_effect_active_time, item.getFinishtime()));
                } else {
                    // effective_new_time is taken as seconds, divided by 86,400 and truncated to
                    // whole days: 259200 gives 3, and 100000 gives 1.
                    holder.setText(R.id.prop_active_time, StringUtils.formatResourceCurrentLocale(R.string.user_data_backpack_effect_active_time, String.valueOf((int)(item.getEffective_new_time() / 60 / 60 / 24))));
                }
            } else {
                holder.setText(R.id.prop_active_time, R.string.expired);
            }
            // Only real mounts load a remote image; the give-mount cell uses a local drawable.
            requestManager.load(item.getProp_url())
                    .apply(placeholderOptions)
                    .into((ImageView) holder.getView(R.id.prop_url));
        }
    }
}
