/*
 * Lists level privileges, each with an icon, a name and the required level shown as "LV n".
 * levelType picks the palette: 1 uses the charm colours and purple level tag, and any other value
 * uses the wealth colours and orange tag. setPrivilegeList stores the type before setList, so the
 * rows bound from the new list already use the new palette.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.LevelPrivilegeBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.ruffian.library.widget.RTextView
import com.tordaza.wagas.R

class UserLevelPrivilegeAdapter : BaseQuickAdapter<LevelPrivilegeBean, BaseViewHolder>(R.layout.item_user_level_privilege) {

    private var levelType = 0

    override fun convert(holder: BaseViewHolder, item: LevelPrivilegeBean) {
        holder.setImageDrawable(R.id.privilege_icon, ResourceCompat.getDrawableFromApp(item.iconLightRes))
        holder.setText(R.id.privilege_title, item.name)
        // A limit of 5 shows "LV 5".
        holder.setText(R.id.privilege_level, "LV ${item.limit}")
        if (levelType == 1) {
            holder.setTextColor(R.id.privilege_title, ResourceCompat.getColorFromApp(R.color.user_level_text_color_1_charm))
            holder.getView<RTextView>(R.id.privilege_level).helper.setBackgroundColorNormal(Color.parseColor("#B107FF"))
        } else {
            holder.setTextColor(R.id.privilege_title, ResourceCompat.getColorFromApp(R.color.user_level_text_color_1_wealth))
            holder.getView<RTextView>(R.id.privilege_level).helper.setBackgroundColorNormal(Color.parseColor("#F8A642"))
        }
    }

    /**
     * This is the only way levelType changes; it is set first so setList's rebind reads it.
     */
    fun setPrivilegeList(levelType: Int, data: Collection<LevelPrivilegeBean>) {
        this.levelType = levelType
        super.setList(data)
    }
}
