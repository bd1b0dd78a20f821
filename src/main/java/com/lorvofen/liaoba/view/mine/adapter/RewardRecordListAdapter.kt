/*
 * Lists reward income records through data binding, showing each record's income time and amount.
 * Load-more paging and the empty-state view are switched on through stateHelper when the adapter
 * is built, before any data is set.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.ItemRewardRecordListBinding

class RewardRecordListAdapter : BaseLoadMordDBAdapter<Record, ItemRewardRecordListBinding>(R.layout.item_reward_record_list) {

    init {
        stateHelper.apply {
            setLoadMoreEnabled(true)
            setEmptyEnabled(true)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRewardRecordListBinding>, item: Record) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            // The pattern keeps two spaces between the date part and the time part.
            thirdText.text= DateFormatUtils.format(item.income_time, "yyyy-MM-dd  HH:mm")
            // The amount gets a leading "+ " through a locale-aware format, so an income_money of
            // 5 shows as "+ 5".
            secondText.text=StringUtils.formatStringCurrentLocale("+ %s",item.income_money)
        }
    }
}
