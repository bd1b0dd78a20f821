package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.MenuItem;
import com.tordaza.wagas.R;

/**
 * Rows of the menu picker: an item's own text, or else the string its resource id names.
 */
public class MenuSelectAdapterNew extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

    public MenuSelectAdapterNew() {
        super(R.layout.item_pickerview_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuItem item) {
        if (TextUtils.isEmpty(item.getMenuStr())) holder.setText(R.id.tv_menu, item.getMenuResId());
        else holder.setText(R.id.tv_menu, item.getMenuStr());
    }
}
