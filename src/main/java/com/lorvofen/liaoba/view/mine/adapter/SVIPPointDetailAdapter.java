/*
 * Binds one SVIP points record per row, showing a signed amount coloured by whether points were
 * lost, the creation time, and a description chosen by the record type. Each bind reads only the
 * record, so a row's text depends on nothing but its own item.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;


public final class SVIPPointDetailAdapter extends BaseLoadMoreQuickAdapter<SVipInfoBean.Record,BaseViewHolder> {
    /**
     * Gain and loss colours are parsed once per adapter rather than on every bind.
     */
    private final int gainColor = Color.parseColor("#27d063");
    private final int loseColor = Color.parseColor("#ff5575");
    public SVIPPointDetailAdapter() {
        super(R.layout.item_svip_points_detail);
        // Sets the base adapter's load-more flag so this list takes part in paged loading.
        enableLoadMore = true;
    }

    @Override
    protected void convert(BaseViewHolder holder, SVipInfoBean.Record bean) {
        // A null record or holder ends the bind early and leaves the row's views untouched.
        if(bean==null)return;
        if(holder==null)return;
        holder.setTextColor(R.id.tv_value,bean.isLosePoint() ? loseColor : gainColor);
        // A loss shows payMoney unchanged, or the type5 string when payMoney is exactly "0". A
        // gain gets a '+' prefix, so "50" is shown as "+50".
        holder.setText(R.id.tv_value, bean.isLosePoint()?
                        (TextUtils.equals("0",bean.getPayMoney())?ResourceUtils.getString(R.string.svip_points_record_type5):bean.getPayMoney()) :
                        ("+"+bean.getPayMoney()));
        holder.setText(R.id.tv_time, DateUtils.formatTimestampString(bean.getCreateTime(),"yyyy-MM-dd HH:mm"));
        String desc;
        // Types 1 to 4 each have their own text, and any other type falls back to the
        // feed_back_type8 string.
        switch (bean.getType()){
            case 1:
                desc = StringUtils.formatResourceCurrentLocale(R.string.svip_points_record_type1,bean.getPayMoney());
                break;
            case 2:
                // A level above zero is formatted into the type2 string; a level of zero or below
                // reuses the type 4 text.
                desc = bean.getLevel()>0?StringUtils.formatResourceCurrentLocale(R.string.svip_points_record_type2,String.valueOf(bean.getLevel())):ResourceUtils.getString(R.string.svip_points_record_type4);
                break;
            case 3:
                // the amount is shown without its minus sign
                String payMoney = bean.getPayMoney();
                // A null amount is formatted as an empty string, and every '-' is removed, so
                // "-30" becomes "30".
                desc = StringUtils.formatResourceCurrentLocale(R.string.svip_points_record_type3,payMoney == null ? "" : payMoney.replace("-", ""));
                break;
            case 4:
                desc = ResourceUtils.getString(R.string.svip_points_record_type4);
                break;
            default:
                desc = ResourceUtils.getString(R.string.feed_back_type8);
                break;
        }
        holder.setText(R.id.tv_desc,desc);
    }
}
