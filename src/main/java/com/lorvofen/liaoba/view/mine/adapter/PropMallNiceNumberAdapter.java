/*
 * Shows purchasable number items with their name and price, highlighting the selected one by id.
 * No images are loaded, so the adapter needs no context.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

public class PropMallNiceNumberAdapter extends BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder> {

    private PropItemBean selectedItem;

    public PropMallNiceNumberAdapter() {
        super(R.layout.item_mall_nice_number);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropItemBean item) {
        helper.setText(R.id.price, item.getPrice());
        helper.setText(R.id.number, item.getProp_name());

        // Equal ids count as selected, so a fresh copy of the same item still highlights; the
        // highlight changes only when rows are rebound after setSelectedItem.
        if (selectedItem != null && selectedItem.getId().equals(item.getId())) {
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
        } else {
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }

        helper.getView(R.id.price).setVisibility(item.isPay() ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSelectedItem(PropItemBean selectedItem) {
        this.selectedItem = selectedItem;
    }
}
