/*
 * Shows selectable transfer amounts in two row layouts registered for item types 1 and 2. Both
 * layouts show the money with a ＄ prefix, and the selected item gets the selected background and a
 * check image. Type 2 rows show the premium value and mirror the selection onto tv_gold. Other
 * rows show gold and recolour the money label instead. The selection is only read from each item;
 * the adapter never changes it.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public class TransferAccountsAmountAdapter extends BaseMultiItemQuickAdapter<Recharge, BaseViewHolder> {

    public TransferAccountsAmountAdapter() {
        // Registers one layout per item type, and the base multi-item adapter inflates a layout by
        // each item's type.
        addItemType(1, R.layout.item_transfer_account_amount);
        addItemType(2, R.layout.item_transfer_premium);
    }

    @Override
    protected void convert(BaseViewHolder holder, Recharge item) {
        // Branches on getType(), so an item's type must match the layout registered for it, or the
        // view IDs bound here may not exist.
        if (item.getType() == 2) {
            // Formats in the current locale, so a money value of "10" shows as "＄10".
            holder.setText(R.id.tv_money, StringUtils.formatStringCurrentLocale("＄%s", item.getMoney()));
            holder.setText(R.id.tv_gold, item.getPremium());
            // The selected state on tv_gold lets any state-dependent styling on that view follow
            // the item's selection.
            holder.getView(R.id.tv_gold).setSelected(item.isSelected());
            if (item.isSelected()) {
                holder.setBackgroundResource(R.id.ll_item, R.drawable.bg_item_transfer_account_amount_selected);
                // setGone(false) shows the check image and setGone(true) hides it. Both branches
                // set every view they touch so that recycled holders never keep a previous
                // selection look.
                holder.setGone(R.id.img_selected, false);
                holder.setBackgroundResource(R.id.tv_money, R.drawable.bg_transfer_item_recharge_money);
            } else {
                holder.setBackgroundResource(R.id.ll_item, R.drawable.bg_item_transfer_account_amount_normal);
                holder.setGone(R.id.img_selected, true);
                holder.setBackgroundResource(R.id.tv_money, R.drawable.bg_recharge_money);
            }
        }else {
            holder.setText(R.id.tv_money, StringUtils.formatStringCurrentLocale("＄%s", item.getMoney()));
            holder.setText(R.id.tv_gold, item.getGold());
            // In this layout the money label is recoloured through the RTextView helper instead of
            // with a drawable resource, using one colour for selected and one for unselected.
            if (item.isSelected()) {
                holder.setBackgroundResource(R.id.ll_item, R.drawable.bg_item_transfer_account_amount_selected);
                holder.setGone(R.id.img_selected, false);
                ((RTextView) holder.getView(R.id.tv_money)).getHelper().setBackgroundColorNormal(Color.parseColor("#FFAC1C"));
            } else {
                holder.setBackgroundResource(R.id.ll_item, R.drawable.bg_item_transfer_account_amount_normal);
                holder.setGone(R.id.img_selected, true);
                ((RTextView) holder.getView(R.id.tv_money)).getHelper().setBackgroundColorNormal(Color.parseColor("#1bd4c1"));
            }
        }
    }
}
