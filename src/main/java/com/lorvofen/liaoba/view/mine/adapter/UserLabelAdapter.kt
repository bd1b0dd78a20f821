/*
 * Binds each UserLabelBean to the item_user_label layout by writing only its labelName into the
 * label_name view.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.tordaza.wagas.R

class UserLabelAdapter : BaseQuickAdapter<UserLabelBean, BaseViewHolder>(R.layout.item_user_label) {

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        holder.setText(R.id.label_name, item.labelName)
    }
}
