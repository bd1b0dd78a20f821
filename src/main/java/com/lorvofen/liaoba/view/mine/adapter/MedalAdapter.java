/*
 * Shows the medal wall. Each tile gets a name, a grade badge and a background that depend on the
 * medal level, plus the medal picture in color when received or in gray when not. A receiver tag
 * shows while getAvailableCount is not zero. The payload overload of convert refreshes only that
 * tag, so a change notified with a payload updates the tag without reloading images.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

import java.util.List;

public class MedalAdapter extends BaseLoadMoreQuickAdapter<Medals, BaseViewHolder> {

    private RequestManager requestManager;

    public MedalAdapter(Context context) {
        super(R.layout.item_medal_wall);
        requestManager = ImageLoader.with(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Medals item) {
        holder.setText(R.id.name, item.getProp_name());
        // Level 0 hides the grade badge.
        holder.setGone(R.id.mIvGrade, item.getMedal_level() == 0);
        int bgResource = R.drawable.ic_medal_b_bg;
        int gradeResource = 0;

        // Levels 1 to 4 use the bright background when the medal is received or has an empty id,
        // and the un variant otherwise: for example, level 3 not received with an id gives
        // ic_medal_s_un_bg. Any other level keeps ic_medal_b_bg and badge resource 0.
        switch (item.getMedal_level()) {
            case 1:
                bgResource = (item.isReceived() || TextUtils.isEmpty(item.getId())) ? R.drawable.ic_medal_b_bg : R.drawable.ic_medal_b_un_bg;
                gradeResource = R.drawable.ic_medal_b;
                break;
            case 2:
                bgResource = (item.isReceived() || TextUtils.isEmpty(item.getId())) ? R.drawable.ic_medal_a_bg : R.drawable.ic_medal_a_un_bg;
                gradeResource = R.drawable.ic_medal_a;
                break;
            case 3:
                bgResource = (item.isReceived() || TextUtils.isEmpty(item.getId())) ? R.drawable.ic_medal_s_bg : R.drawable.ic_medal_s_un_bg;
                gradeResource = R.drawable.ic_medal_s;
                break;
            case 4:
                bgResource = (item.isReceived() || TextUtils.isEmpty(item.getId())) ? R.drawable.ic_medal_ss_bg : R.drawable.ic_medal_ss_un_bg;
                gradeResource = R.drawable.ic_medal_ss;
                break;
        }

        holder.setBackgroundResource(R.id.mIvMedalBg, bgResource);
        holder.setImageResource(R.id.mIvGrade, gradeResource);
        // A received medal loads its shop_show picture; any other medal loads its grey_scale
        // picture.
        if (item.isReceived()) {
            requestManager.load(item.getShop_show()).into((ImageView) holder.getView(R.id.image));
        } else {
            requestManager.load(item.getGrey_scale()).into((ImageView) holder.getView(R.id.image));
        }
        holder.setGone(R.id.receiver_tag, item.getAvailableCount() == 0);
    }

    @Override
    protected void convert(BaseViewHolder holder, Medals item, List<?> payloads) {
        holder.setGone(R.id.receiver_tag, item.getAvailableCount() == 0);
    }
}
