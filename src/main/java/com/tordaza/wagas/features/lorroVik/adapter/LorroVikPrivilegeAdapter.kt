/*
 * Binds one privilege per row, choosing the text and icon by the item's type: 1 is a recharge
 * bonus percentage, 2 a tier medal, and 3 a banner whose picture depends on the level. A type
 * outside 1–3 sets neither view.
 */
package com.tordaza.wagas.features.lorroVik.adapter

import android.widget.ImageView
import android.widget.TextView
import app.lorrovik.LorroVikHelper
import com.lorvofen.liaoba.common.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.lorrovik.LorroVikPrivilege

class LorroVikPrivilegeAdapter : BaseQuickAdapter<LorroVikPrivilege, BaseViewHolder>(R.layout.item_game_tier_privilege) {

    override fun convert(holder: BaseViewHolder, item: LorroVikPrivilege) {
        val privilegeIcon = holder.getView<ImageView>(R.id.ivPrivilege)
        val privilegeText = holder.getView<TextView>(R.id.tvPrivilege)
        when (item.type) {
            1 -> {
                // The value is formatted into the localized bonus string and "%" is appended after
                // it, so a value of 10 yields that string filled with 10, followed by a percent
                // sign.
                privilegeText.text = StringUtils.formatResourceCurrentLocale(R.string.str_recharge_bonus, item.value?.toString()) + "%"
                privilegeIcon.setImageResource(R.drawable.ic_gt_gift_bonus)
            }
            2 -> {
                privilegeText.text = ResourceUtils.getString(R.string.game_tier_medal)
                // Here value, not level, selects the tier icon; a null value is treated as tier 0.
                privilegeIcon.setImageDrawable(LorroVikHelper.getTierIcon(item.value ?: 0))
            }
            3 -> {
                val tier = item.level ?: 0
                privilegeText.text = ResourceUtils.getString(R.string.str_banner)
                // Only levels 5 to 8 have a banner picture; any other level, including a null
                // level read as 0, gets the empty drawable.
                when(tier) {
                    5 -> {
                        privilegeIcon.setImageResource(R.drawable.ic_gt_banner_diamond)
                    }
                    6 -> {
                        privilegeIcon.setImageResource(R.drawable.ic_gt_banner_crown)
                    }
                    7 -> {
                        privilegeIcon.setImageResource(R.drawable.ic_gt_banner_ace)
                    }
                    8 -> {
                        privilegeIcon.setImageResource(R.drawable.ic_gt_banner_conqueror)
                    }
                    else -> {
                        privilegeIcon.setImageResource(R.drawable.empty_drawable)
                    }
                }
            }
        }
    }
}
