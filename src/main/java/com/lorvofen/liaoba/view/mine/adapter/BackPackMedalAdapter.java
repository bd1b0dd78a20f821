/*
 * Shows backpack medals as grid cells: each row loads the medal picture from its URL through one
 * Glide request manager and sets a grade badge from the medal level. Cell size and background are
 * applied once, when a view holder is created, so imageSize (from the constructor) and
 * itemBackground (from setItemBackground) must be set before the list first lays out. Holders made
 * earlier keep their old look. getDefItemCount can cap how many rows the list reports.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.tordaza.wagas.R;

import image.ImageLoader2;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

import java.util.List;

public class BackPackMedalAdapter extends BaseQuickAdapter<BackPacket, BaseViewHolder> {

    private RequestManager requestManager;
    private RequestOptions placeholderOptions;
    private Drawable itemBackground = null;
    private int imageSize = 0;
    private int maxCount = 0;

    public BackPackMedalAdapter(Context context, List<BackPacket> data) {
        super(R.layout.item_backpack_medal, data);
        requestManager = ImageLoader.with(context);
        placeholderOptions = ImageLoader2.defaultOptions();
        maxCount = 0;
    }

    @Override
    protected int getDefItemCount() {
        // A positive maxCount caps the row count: 12 medals with maxCount 8 report 8, and 5 medals
        // report 5. Zero or less reports every item.
        if (maxCount > 0) {
            return super.getDefItemCount() > maxCount ? maxCount : super.getDefItemCount();
        } else {
            return super.getDefItemCount();
        }
    }

    /**
     * Leaves maxCount at its default of zero, so this constructor never caps the rows.
     */
    public BackPackMedalAdapter(Context context, List<BackPacket> data, int imageSize) {
        super(R.layout.item_backpack_medal, data);
        requestManager = ImageLoader.with(context);
        this.imageSize = imageSize;
        placeholderOptions = ImageLoader2.defaultOptions();
    }

    @Override
    protected void convert(BaseViewHolder holder, BackPacket item) {
        requestManager.load(item.getProp_url())
                .apply(placeholderOptions)
                .into((ImageView) holder.getView(R.id.medal));

        int level = item.getMedal_level();
        // Levels 1 to 4 map to the b, a, s and ss badges. Any other level passes resource 0, which
        // leaves the badge ImageView with no image.
        holder.setImageResource(R.id.mIvGrade, level == 1 ? R.drawable.ic_medal_b : level == 2 ? R.drawable.ic_medal_a : level == 3 ? R.drawable.ic_medal_s : level == 4 ? R.drawable.ic_medal_ss :0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateDefViewHolder(parent, viewType);

        if (imageSize > 0) {
            ImageView imageView = (ImageView) helper.getView(R.id.medal);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // The medal image becomes a square of imageSize pixels, and the row is set to wrap its
            // content so the cell fits that square.
            params.height = params.width = imageSize;

            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            helper.itemView.setLayoutParams(layoutParams);

            imageView.setLayoutParams(params);
        }

        if (itemBackground != null) {
            // findView returns null when the layout has no such id, so a layout without mViewItem
            // keeps its own background.
            View view = helper.findView(R.id.mViewItem);
            if (view != null) {
                view.setBackground(itemBackground);
            }
        }
        return helper;
    }

    public void setItemBackground(Drawable drawable) {
        itemBackground = drawable;
    }
}
