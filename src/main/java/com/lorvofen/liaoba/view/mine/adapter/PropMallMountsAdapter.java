/*
 * Shows prop-mall mount items with a static preview, a price and a new tag, highlighting the item
 * whose id matches the selected item. A separate selected position is stored for callers, and
 * clicks on the test view are reported as child clicks.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;
import com.bumptech.glide.request.RequestOptions;

public class PropMallMountsAdapter extends BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder> {
    private RequestManager imageLoader;
    /**
     * -1 means no position is selected; the value is only stored and returned here.
     */
    private int selectedPosition = -1;

    private PropItemBean selectedItem;

    public PropMallMountsAdapter(Context context) {
        super(R.layout.item_mall_mounts);
        imageLoader = ImageLoader.with(context);
        addChildClickViewIds(R.id.mounts_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropItemBean item) {
        helper.setText(R.id.price, item.getPrice());
        // Loads the shop preview on every bind, replacing a recycled row's image.
        imageLoader.load(item.getShop_show()).into((ImageView) helper.getView(R.id.mounts_url));

        // The highlight is read only during binding, so callers must refresh rows after
        // setSelectedItem for it to change.
        if (selectedItem != null && selectedItem.getId().equals(item.getId())) {
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
        } else {
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }

        // Price shows only for pay items; INVISIBLE keeps its space.
        helper.getView(R.id.price).setVisibility(item.isPay() ? View.VISIBLE : View.INVISIBLE);
        helper.setGone(R.id.tag_new, !item.isNew());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setSelectedItem(PropItemBean selectedItem) {
        this.selectedItem = selectedItem;
    }


}
