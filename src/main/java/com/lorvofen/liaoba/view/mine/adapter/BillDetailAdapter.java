/*
 * Binds one row of a bill history whose kind is fixed for the whole adapter by billType: type 1
 * reads diamond fields, types 2 and 3 gold fields, type 4 uses rmbFormat and type 6 silver
 * formats. The constructor picks a starting amount format for types 1 to 5 and turns paging off;
 * convert then fills the type label, the amount and the time for each type. formatRes is a single
 * field shared by all rows, so types 1, 2 and 6 recompute it on every bind from the row's own
 * sign. Times are rendered as "yyyy-MM-dd  HH:mm", with two spaces before the hour.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter;

import app.binding2.ItemBillDetailBinding;

public class BillDetailAdapter extends BaseLoadMordDBAdapter<Record, ItemBillDetailBinding> {

    private int formatRes = R.string.numFormat;
    private int billType;

    public BillDetailAdapter(int billType) {
        super(R.layout.item_bill_detail);
        // Paging is off, so the adapter shows only the list it is given and shows no load-more
        // row.
        getStateHelper().setLoadMoreEnabled(false);
        this.billType = billType;
        // Any value outside 1 to 5 keeps numFormat, the field's starting value.
        switch (billType){
            case 1:
                formatRes = R.string.record_money_diamond_plus;
                break;
            case 2:
                formatRes = R.string.record_money_format;
                break;
            case 3:
                formatRes = R.string.add_numFormat;
                break;
            case 4:
                formatRes = R.string.rmbFormat;
                break;
            case 5:
                formatRes = R.string.record_money_format_plus;
                break;
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemBillDetailBinding> holder, Record item) {
        // A holder without a data binding is left as it is.
        if (holder.getDataBinding()==null) return;
        // Only types 1, 2, 3, 4 and 6 bind anything; rows of type 5 and any other type stay as
        // inflated or recycled.
        switch (billType){
            case 1:
                // An added record wins over a deleted one; a row with neither flag gets the
                // unknown format.
                formatRes = item.diamondsAdd() ? R.string.record_money_diamond_plus : item.diamondsDel()?R.string.record_money_diamond_reduce:R.string.record_money_diamond_un_know ;
                // Both branches set visibility because a recycled row may still have the label
                // hidden or shown from an earlier item.
                if (TextUtils.isEmpty(item.getDiamondsType())){
                    holder.getDataBinding().recordType.setVisibility(View.GONE);
                }else{
                    holder.getDataBinding().recordType.setVisibility(View.VISIBLE);
                    holder.getDataBinding().recordType.setText(item.getDiamondsType());
                }
                holder.getDataBinding().recordAmount.setText(StringUtils.formatResourceCurrentLocale(formatRes,item.getMoney()));
                // getTime is turned into a string before formatting, while types 2 and 6 pass
                // pay_time as it is.
                holder.getDataBinding().recordTime.setText(DateUtils.formatTimestampString(String.valueOf(item.getTime()),"yyyy-MM-dd  HH:mm"));
                break;
            case 2:
                holder.getDataBinding().recordType.setVisibility(View.VISIBLE);
                // goldStatus 1 picks the plus format, -1 the plain format, and anything else, such
                // as 0, the unknown format.
                formatRes = item.goldStatus == 1 ? R.string.record_money_format_plus : item.goldStatus == -1 ? R.string.record_money_format : R.string.record_money_format_un_know ;
                if (TextUtils.isEmpty(item.goldType)){
                    holder.getDataBinding().recordType.setVisibility(View.GONE);
                }else{
                    holder.getDataBinding().recordType.setVisibility(View.VISIBLE);
                    holder.getDataBinding().recordType.setText(item.goldType);
                }
                // pay_money is a string, parsed to a double by parseDoubleSafe before it is
                // formatted.
                holder.getDataBinding().recordAmount.setText(StringUtils.formatResourceCurrentLocale(formatRes,StringUtils.parseDoubleSafe(item.pay_money)));
                holder.getDataBinding().recordTime.setText(DateUtils.formatTimestampString(item.pay_time,"yyyy-MM-dd  HH:mm"));
                break;
            case 3:
                // Type 3 sets no amount. It shows the resulting gold line instead, and a non-empty
                // gold type shows the fixed recharge_success text rather than the type itself.
                holder.getDataBinding().recordGold.setVisibility(View.VISIBLE);
                holder.getDataBinding().recordGold.setText(StringUtils.formatResourceCurrentLocale(R.string.record_gold_format,item.getResult_gold()));
                if (item.getGoldType().isEmpty()){
                    holder.getDataBinding().recordType.setVisibility(View.GONE);
                }else{
                    holder.getDataBinding().recordType.setVisibility(View.VISIBLE);
                    holder.getDataBinding().recordType.setText(R.string.recharge_success);
                }
                holder.getDataBinding().recordTime.setText(DateUtils.formatTimestampString(String.valueOf(item.getTime()),"yyyy-MM-dd  HH:mm"));
                break;
            case 4:
                // Withdrawal rows keep the rmbFormat amount set in the constructor.
                holder.getDataBinding().recordType.setVisibility(View.VISIBLE);
                holder.getDataBinding().recordType.setText(item.getDiamondsType());
                holder.getDataBinding().recordAmount.setText(StringUtils.formatResourceCurrentLocale(formatRes,item.getMoney()));
                holder.getDataBinding().recordTime.setText(DateUtils.formatTimestampString(String.valueOf(item.getTime()),"yyyy-MM-dd  HH:mm"));
                break;
            case 6:
                holder.getDataBinding().recordType.setVisibility(View.VISIBLE);
                // Uses the same three-way choice as type 2, with the silver formats.
                formatRes = item.goldStatus == 1 ? R.string.record_silver_format_plus : item.goldStatus == -1 ? R.string.record_silver_format : R.string.record_silver_format_un_know ;
                if (TextUtils.isEmpty(item.goldType)){
                    holder.getDataBinding().recordType.setVisibility(View.GONE);
                }else{
                    holder.getDataBinding().recordType.setVisibility(View.VISIBLE);
                    holder.getDataBinding().recordType.setText(item.goldType);
                }
                holder.getDataBinding().recordAmount.setText(StringUtils.formatResourceCurrentLocale(formatRes,StringUtils.parseDoubleSafe(item.pay_money)));
                holder.getDataBinding().recordTime.setText(DateUtils.formatTimestampString(item.pay_time,"yyyy-MM-dd  HH:mm"));
                break;
        }
    }

}
