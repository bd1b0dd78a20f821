/*
 * Shows a member operation menu. Each OperationBean supplies an icon, a selected flag and a type,
 * and the type chooses the label. The selected flag sets the icon's selected state and, for type
 * 2, picks between the mute and unmute labels.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.OperationBean
import com.tordaza.wagas.R

class GroupMemberOperationAdapter :
    BaseQuickAdapter<OperationBean, BaseViewHolder>(R.layout.item_group_member_operation) {


    override fun convert(holder: BaseViewHolder, item: OperationBean) {
        holder.setImageResource(R.id.icon, item.icon)
        // Setting isSelected lets a state-list icon show its selected variant. The safe call skips
        // this if the layout has no such view.
        holder.getViewOrNull<ImageView>(R.id.icon)?.isSelected = item.isSelected
        // Types 1 to 7 each set a label. Any other type sets none, so a recycled row keeps the
        // previous item's text.
        when (item.type) {
            1 -> {
                holder.setText(R.id.menu, R.string.group_member_operation_role)
            }
            2 -> {
                // For type 2, selected shows the unmute label and unselected the mute label,
                // matching the icon's selected state set above.
                holder.setText(
                    R.id.menu, if (item.isSelected)
                        R.string.group_member_operation_un_muted
                    else R.string.group_member_operation_mute
                )
            }
            3 -> {
                holder.setText(R.id.menu, R.string.kick_out)
            }
            4 -> {
                holder.setText(R.id.menu, R.string.ban)
            }
            5 ->
                holder.setText(R.id.menu, R.string.block)
            6 -> {
                holder.setText(R.id.menu, R.string.room_live_operation_stop_live)
            }
            7 -> {
                holder.setText(R.id.menu, R.string.report)
            }
        }
    }
}
