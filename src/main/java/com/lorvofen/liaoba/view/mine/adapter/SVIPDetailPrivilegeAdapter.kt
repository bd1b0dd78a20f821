/*
 * Lists SVIP privileges and marks each one as reached or not by comparing its sVIPLevel with
 * currentLevel, which starts at 1. Reached rows get the normal icon and the active text color, and
 * the others get the freeze icon and a gray text color. setCurrentLevel rebinds every row because
 * all of them depend on that level.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

class SVIPDetailPrivilegeAdapter :
    BaseQuickAdapter<SVipInfoBean.PrivilegeBean, BaseViewHolder>(R.layout.item_svip_detail_privilege) {


    private var currentLevel = 1
    private var activeTextColor = ResourceUtils.getColor(R.color.svip_detail_tv_color)
    private var inactiveTextColor = Color.parseColor("#7a787c")

    override fun convert(holder: BaseViewHolder, item: SVipInfoBean.PrivilegeBean) {
        // With currentLevel 3, a level-3 privilege is active and a level-4 one is inactive.
        if (item.sVIPLevel <= currentLevel) {
            // An icon resource of 0 leaves the icon view as it is.
            if (item.iconRes != 0)
               holder.setImageDrawable(R.id.icon,ResourceUtils.getDrawable(item.iconRes))

            holder.setTextColor(R.id.tv_desc, activeTextColor)
        } else  {
            if (item.iconFreezeDes != 0)
                holder.setImageDrawable(R.id.icon,ResourceUtils.getDrawable(item.iconFreezeDes))

            holder.setTextColor(R.id.tv_desc, inactiveTextColor)
        }

        // The switch state icon shows only when the privilege has a switch button and that switch
        // is on.
        holder. setGone (R.id.icon_switch_state,!(item.isHaveSwitchBtn&&item.isSwitchOn))
        if (item.desRes != 0) {
            holder. setText (R.id.tv_desc,item.desRes)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentLevel(integer: Int) {
        currentLevel = integer
        notifyDataSetChanged()
    }

}
