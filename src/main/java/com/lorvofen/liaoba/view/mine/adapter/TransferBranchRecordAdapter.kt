/*
 * Renders each transfer record as one localized line built from the amount and the time it was
 * added.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.lorvofen.liaoba.common.utils.StringUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.common.utils.DateUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.TransferBranchRecordItemBinding

class TransferBranchRecordAdapter :
    BaseDBAdapter<TransferRecord, TransferBranchRecordItemBinding>(R.layout.item_transfer_branch_record_list) {

    override fun convert(holder: BaseDataBindingHolder<TransferBranchRecordItemBinding>, item: TransferRecord) {

        holder.dataBinding?.apply {
            // add_time is formatted with the pattern MM-dd HH:mm (month, day and 24-hour time) and
            // passed with money into the record string.
            text.text = StringUtils.formatResourceCurrentLocale(
                R.string.transfer_branch_list_record,
                item.money,
                DateUtils.formatTimestampString(item.add_time, "MM-dd HH:mm")
            )

        }
    }
}
