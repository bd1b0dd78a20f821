/*
 * Binds the label editor's two row kinds, registered as types 0 and 1 with their own layouts. Type
 * 0 shows the label's name and type 1 is the custom-label entry. Taps on img_del go to the
 * child-click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

class MyLabelEditAdapter: BaseMultiItemQuickAdapter<UserLabelBean, BaseViewHolder>() {

    init {
        addItemType(0,R.layout.item_my_label_edit1)
        addItemType(1,R.layout.item_my_label_edit2)

        addChildClickViewIds(R.id.img_del)
    }

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {

        // Type 1 rows ignore labelName and always show "+ " followed by the custom-label string.
        if (holder.itemViewType == 1){
            //自定标签
            holder.setText(R.id.tv_add_label,StringUtils.formatStringCurrentLocale("+ %s",ResourceUtils.getString(R.string.user_label_custom)))
        }  else{
            //标签内容
            holder.setText(R.id.tv_label,item.labelName)
        }
    }
}
