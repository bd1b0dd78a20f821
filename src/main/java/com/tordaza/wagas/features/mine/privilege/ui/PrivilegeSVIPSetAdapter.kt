/*
 * Binds each SVIP privilege item into a row with a label, a required-level description and a
 * switch, and passes switch changes to a listener supplied from outside. A switch shows as on only
 * when the item is enabled and the stored user level reaches the item's sVIPLevel. The level is
 * read from LevelBadgeUtils when the adapter is created, and setUserLevel can replace it.
 */
package com.tordaza.wagas.features.mine.privilege.ui

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.base.widget.SwitchButton
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.ItemSvipPrivilegeSetBinding

class PrivilegeSVIPSetAdapter :
    BaseDBAdapter<SVipInfoBean.PrivilegeBean, ItemSvipPrivilegeSetBinding>(R.layout.item_svip_privilege_set) {

    /**
     * Read once at construction and compared with each item's sVIPLevel; for example, level 2
     * against an item that needs 3 keeps that switch off even when isSwitchOn is true.
     */
    private var userLevel: Int = LevelBadgeUtils.getSvipLevel()

    /**
     * Receives the row's item, the new checked state and the switch itself; while it is null,
     * switch changes are dropped.
     */
    private var switchListener: ((SVipInfoBean.PrivilegeBean, Boolean, SwitchButton) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemSvipPrivilegeSetBinding>,
        item: SVipInfoBean.PrivilegeBean
    ) {
        holder.dataBinding?.apply {
            this.item.text = item.switchDesc
            // The item's sVIPLevel is turned into a string and put into the localized limit text.
            description.text = StringUtils.formatResourceCurrentLocale(
                R.string.privilege_svip_limit_use,
                item.sVIPLevel.toString()
            )

            // 根据用户等级和权限状态设置开关
            switchButton.setCheckedNoEvent(item.isSwitchOn && userLevel >= item.sVIPLevel)

            // 设置开关监听
            switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                switchListener?.invoke(item, isChecked, switchButton)
            }
        }
    }

    /**
     * Only rows bound after this call use the new level; rows already on screen keep their switch
     * state until they are bound again.
     */
    fun setUserLevel(level: Int) {
        userLevel = level
    }

    /**
     * Passing null turns off forwarding for every row, because each row's listener looks up this
     * field when it fires.
     */
    fun setSwitchListener(listener: ((SVipInfoBean.PrivilegeBean, Boolean, SwitchButton) -> Unit)?) {
        switchListener = listener
    }
}
