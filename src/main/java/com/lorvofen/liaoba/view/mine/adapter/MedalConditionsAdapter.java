/*
 * Binds medal conditions into single-line rows, each showing progress as current over expected
 * followed by the description.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;

public class MedalConditionsAdapter extends BaseQuickAdapter<Medals.MedalCondition, BaseViewHolder> {
    public MedalConditionsAdapter() {
        super(R.layout.item_medal_condition);
    }

    @Override
    protected void convert(BaseViewHolder helper, Medals.MedalCondition item) {
        // Formats with the current locale, so a condition at 3 of 10 reads "3/10", then a space
        // and its description.
        helper.setText(R.id.condition, StringUtils.formatStringCurrentLocale("%s/%s %s", item.getCurrent(), item
                .getExcepted(), item.getDescription()));
    }
}
