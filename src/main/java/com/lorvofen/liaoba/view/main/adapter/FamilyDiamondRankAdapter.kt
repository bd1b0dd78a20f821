/*
 * Lists a family's ranked members with position, medal, avatar, name styling, badges and formatted
 * value and support counts. Avatar taps are registered as child clicks. The showDiamondInfo flag
 * is applied when a holder is created, not in convert.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.getVipColorIfActive
import com.lorvofen.liaoba.common.utils.formatResourceCurrentLocale
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.navigation.NumberFormatUtils
import app.binding2.FamilyDiamondRankBinding
import imageloader.ImageLoader
import java.util.Locale

class FamilyDiamondRankAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<User, FamilyDiamondRankBinding>(R.layout.item_family_diamond_rank) {
    private val requestManager = ImageLoader.with(mContext)

    init {
        // This lets the host's child-click listener receive avatar taps.
        addChildClickViewIds(R.id.avatar)
    }

    /**
     * Read only in onCreateDefViewHolder, so it must be set before rows are created. Holders that
     * already exist keep their old visibility.
     */
    private var showDiamondInfo: Boolean = false
    fun setShowDiamondInfo(showDiamondInfo: Boolean) {
        this.showDiamondInfo = showDiamondInfo
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<FamilyDiamondRankBinding> {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            dataBinding?.apply {
                nameText.visibility = if (showDiamondInfo) View.VISIBLE else View.GONE
                infoText.visibility = if (showDiamondInfo) View.VISIBLE else View.GONE
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FamilyDiamondRankBinding>, item: User) {
        holder.dataBinding?.apply {
            // Positions 0, 1 and 2 get the first, second and third medal. Later positions hide the
            // icon. Example: position 1 shows the num2 drawable and the count text "2".
            if (holder.adapterPosition > 2) {
                levelIcon.visibility = View.GONE
            } else {
                levelIcon.setImageDrawable(
                    ResourceCompat.getDrawableFromApp(
                        when (holder.adapterPosition) {
                            0 -> R.drawable.family_diamond_rank_num1
                            1 -> R.drawable.family_diamond_rank_num2
                            else -> R.drawable.family_diamond_rank_num3
                        }
                    )
                )
                levelIcon.visibility = View.VISIBLE
            }
            countText.text = "${holder.adapterPosition + 1}"
            loadAvatar(requestManager, item.avatar).into(avatar)
            diamondText.text = item.nicknameOrRemark
            diamondText.setTextColor(getVipColorIfActive(item.vip, item.vip_time, R.color.text_normal))
            rankBadge.setImageDrawable(ResourceUtils.getSexDrawable(item.sex))
            vipIcon.setDrawableWithLong(item.vip, item.vip_time)
            LevelBadgeUtils.setVipIcon(crownIcon, item.svip_level)
            userNoText.setUserNo(item.user_no, item.realVip)
            // The English locale fixes the digit and grouping symbols, whatever the device locale
            // is.
            nameText.text = NumberFormatUtils.format(item.value, Locale.ENGLISH)
            infoText.text = R.string.room_activity_total_supports.formatResourceCurrentLocale(item.support_count)
        }
    }
}
