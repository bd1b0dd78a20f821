/*
 * Renders arena skill records as list rows. Each row has the opponent's and the user's avatars, a
 * localized line built from prop name and level, a formatted time, a hit or miss icon and a prop
 * badge. Load more is on, and an empty list shows the dark empty layout. Taps on the two avatar
 * ids go to the host through the adapter's child-click listener.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import app.binding2.ItemArenaSkillRecordListBinding
import app.props.PropHelper
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.ImageLoadUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

/**
 *记录
 */
class ArenaSkillRecordAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<SkillRecordBean, ItemArenaSkillRecordListBinding>(R.layout.item_arena_skill_record_list) {
    private val accentColor: Int = Color.parseColor("#445ecc")
    private val requestManager: RequestManager

    init {
        stateHelper.apply {
            setLoadMoreEnabled(true)
            isEmptyEnabled = true
            setEmptyView(R.layout.empty_view_dark)
        }
        // Registering these ids makes the base adapter report taps on them, with the row position,
        // to the child-click listener, so the host can tell which avatar was tapped.
        addChildClickViewIds(R.id.avatar, R.id.target_avatar)
        requestManager = ImageLoader.with(mContext)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemArenaSkillRecordListBinding?>,
        item: SkillRecordBean
    ) {
        holder.dataBinding?.apply {
            // opAvatar goes into the large avatar and avatar into avatarSmall, both through the
            // shared request manager.
            ImageLoadUtils.loadImage(requestManager, item.opAvatar).into(avatar)
            ImageLoadUtils.loadImage(requestManager, item.avatar).into(avatarSmall)
            title.text = StringUtils.formatResourceCurrentLocale(
                R.string.arena_skill_record_content,
                PropHelper.getPropName(item.type),
                item.level.toString()
            )
            // addTime is shown on a 24-hour clock to the minute, with zero-padded fields.
            subtitle.text = DateFormatUtils.format(item.addTime, "yyyy-MM-dd HH:mm")
            // Both branches set a drawable, so a recycled row never keeps the previous record's
            // hit or miss icon.
            icon.setImageDrawable(
                ResourceCompat.getDrawableFromApp(
                    if (item.isHit) R.drawable.icon_skill_hit else R.drawable.icon_skill_miss
                )
            )
            // The badge drawable comes straight from PropHelper for the record's type, unlike the
            // other record adapter, which checks a resource id first.
            badge.setImageDrawable(
                PropHelper.getIconDrawable(item.type)
            )
        }
    }
}
