/*
 * Binds room theme tiles in two modes chosen by the type passed to the constructor. Type 2 shows
 * owned themes with the full image URL, remaining time, an in-use check mark and a delete button.
 * Any other type, including the 0 left by the one-argument constructor, shows shop themes with the
 * thumbnail, a price line when the price is above zero, and a selected check mark. Both modes
 * share the title, the 400-sized image with a color placeholder, and the gif-only preview button
 * and tag.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.tordaza.wagas.R;

import imageloader.ImageLoader;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import image.ImageLoader2;

public class RoomThemesAdapter extends BaseQuickAdapter<RoomThemes, BaseViewHolder> {

    private final RequestManager imageLoader;
    private final RequestOptions placeholder = ImageLoader2.colorOptions(R.color.text_normal);
    /**
     * Corner radius in pixels, converted from 11 dp or 10 dp depending on which constructor ran.
     */
    int cornerRadius;
    /**
     * Display mode: only 2 is treated specially, and the one-argument constructor leaves it at 0.
     */
    private int type;

    public RoomThemesAdapter(Context context, int type) {
        super(R.layout.item_chat_room_themes);
        imageLoader = ImageLoader.with(context);
        cornerRadius = DensityUtils.dp2px(context, 11);
        this.type = type;
        // Only this constructor registers delete taps; the other registers preview alone.
        addChildClickViewIds(R.id.preview, R.id.delete);

    }

    public RoomThemesAdapter(Context context) {
        super(R.layout.item_chat_room_themes);
        imageLoader = ImageLoader.with(context);
        cornerRadius = DensityUtils.dp2px(context, 10);
        addChildClickViewIds(R.id.preview);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomThemes data) {
        String path;
        if (type == 2) {
            path = data.getUrl();
            helper.setGone(R.id.price, true);
            helper.setGone(R.id.effect_time, false);
            helper.setText(R.id.effect_time, DateFormatUtils.formatRemainingTime(data.getRemaintime()));
            helper.setVisible(R.id.check, data.isUse());
            helper.setGone(R.id.delete, false);
        } else {
            path = data.getThumb();
            // The price text combines the price with the effective time. A zero or negative price
            // clears it, so a reused holder shows no stale price.
            if (data.getPriceNum() > 0) {
                helper.setText(R.id.price, StringUtils.formatResourceCurrentLocale(R.string.mall_cost, data.getPrice(), String.valueOf(data.getEffective_time())));
            } else {
                helper.setText(R.id.price, "");
            }

            helper.setVisible(R.id.check, data.isSelected());
            helper.setGone(R.id.delete, true);
        }
        // Owned themes pass the full URL here and shop themes pass the thumbnail, both sized to
        // 400.
        imageLoader.load(ImageUrls.withSize(path, 400))
                .apply(placeholder)
                .into(helper.<android.widget.ImageView>getView(R.id.theme_thumb));
        helper.setText(R.id.name, data.getTitle());


        // For gif themes the gif tag is shown here, and the check below sets that tag's
        // visibility again from the same gif flag, so it has the final say.
        if (data.isGif()) {
            // Only gif themes show the preview button; static themes hide it.
            helper.setGone(R.id.preview, false);
            helper.setGone(R.id.iconTagGif, false);
        } else {
            helper.setGone(R.id.preview, true);
        }

        if (data.isGif()) {
            helper.setGone(R.id.iconTagGif, false);
        } else {
            helper.setGone(R.id.iconTagGif, true);
        }

    }
}
