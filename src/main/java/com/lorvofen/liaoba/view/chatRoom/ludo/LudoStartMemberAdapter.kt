/*
 * Draws the start-screen seat markers: each LudoStartMember shows either a banned or a normal
 * avatar drawable. The select marker is hidden in the banned case. Both drawables are loaded once
 * per adapter and shared by every row.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoStartMember
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

class LudoStartMemberAdapter : BaseQuickAdapter<LudoStartMember, BaseViewHolder>(
    R.layout.ludo_start_member_item
) {
    private var memNor: Drawable = ResourceCompat.getDrawableFromApp(R.drawable.ludo_member_nor)
    private var memBan: Drawable = ResourceCompat.getDrawableFromApp(R.drawable.ludo_member_ban)

    override fun convert(holder: BaseViewHolder, item: LudoStartMember) {
        // The banned look applies only when isEnable is true and isSelect is false. Every other
        // combination, such as enabled and selected, shows the normal drawable with the marker
        // visible.
        if (item!!.isEnable && item.isSelect == false) {
            holder.setImageDrawable(R.id.start_def_avatar, memBan)
            holder.setGone(R.id.start_select, true)
        } else {
            holder.setImageDrawable(R.id.start_def_avatar, memNor)
            holder.setGone(R.id.start_select, false)
        }
    }
}
