/*
 * Lists premium transfer records as a signed dollar amount, a label and a full timestamp. Type 1
 * counts as a recharge and every other type as a spend.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecord
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.MBaseLoadMoreQuickAdapter

class TransferPremiumRecordAdapter :
    MBaseLoadMoreQuickAdapter<TransferPremiumRecord, BaseViewHolder>(R.layout.item_transfer_premium_record) {

    override fun convert(holder: BaseViewHolder, item: TransferPremiumRecord) {
        // Type 1 puts "+ " before the dollar amount and shows the recharge label. All other types
        // put "- " before it.
        if (item.type == 1) {
            holder.setText(R.id.text_gold, "+ " + item.dollar)
            holder.setText(R.id.text_record_type, R.string.mine_recharge)
        } else {
            holder.setText(R.id.text_gold, "- " + item.dollar)
            // Only 30, 90 and 365 days map to a plan label. For example, 90 gives "3 Months for "
            // followed by otherNo, and any other length leaves the label empty.
            var days = when (item.days) {
                30 -> StringUtils.formatStringCurrentLocale("%s for %s", "1 Month", item.otherNo)
                90 -> StringUtils.formatStringCurrentLocale("%s for %s", "3 Months", item.otherNo)
                365 -> StringUtils.formatStringCurrentLocale("%s for %s", "1 Year", item.otherNo)
                else -> ""
            }
            holder.setText(R.id.text_record_type, days)
        }
        // createTime is shown to the second, using the pattern yyyy-MM-dd HH:mm:ss.
        holder.setText(
            R.id.text_record_time,
            DateUtils.formatTimestamp(item.createTime, "yyyy-MM-dd HH:mm:ss")
        )
    }
}
