/*
 * Shows backpack props with their image, an in-use marker, an expiry text and an optional SVIP
 * badge. The caller supplies the layout and a type code; type 10 lets a local bubble resource
 * replace the prop's remote image.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.tordaza.wagas.R;

import app.vip.SVipPrivileges;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

public class PropInUseAdapter extends BaseQuickAdapter<BackPacket, BaseViewHolder> {

    private RequestManager imageLoader;
    /**
     * Caller-supplied category code; only the value 10 changes behavior, inside convert.
     */
    private int type;

    public PropInUseAdapter(Context context, @LayoutRes int layoutResId, int type) {
        super(layoutResId);
        imageLoader = ImageLoader.with(context);
        this.type = type;
    }

    /**
     * Shows the badge for positive SVIP levels and clears and hides it for zero or negative
     * levels; a null view is ignored.
     */
    private void bindSvipIcon(ImageView iconView, int svipLevel) {
        if (iconView == null) {
            return;
        }
        if (svipLevel <= 0) {
            iconView.setImageDrawable(null);
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(SVipPrivileges.getBackpackIcon(svipLevel));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BackPacket item) {
        // type 10 shows the local VIP bubble resource when one is set
        if (type == 10 && item.vipBubbleRes != 0) {
            imageLoader.load(item.vipBubbleRes).into((ImageView) helper.getView(R.id.prop_img));
        } else {
            imageLoader.load(item.getProp_url()).into((ImageView) helper.getView(R.id.prop_img));
        }

        // Used props get the highlighted background and a visible marker; unused ones keep the
        // marker's space via INVISIBLE, so the row layout does not shift.
        if (item.isUsed()) {
            helper.getView(R.id.tv_in_use).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
            helper.setText(R.id.time, item.getFinishtime2());
        } else {
            helper.getView(R.id.tv_in_use).setVisibility(View.INVISIBLE);
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
            helper.setText(R.id.time, item.getFinishtime2());
        }

        // Not every layout passed to the constructor contains a badge view, so a missing one is
        // skipped.
        ImageView svipIcon = (ImageView) helper.getViewOrNull(R.id.svip_icon);
        if (svipIcon != null) {
            bindSvipIcon(svipIcon, item.getSVIPLevel());
        }
    }
}
