/*
 * Reuses the chat-room online list item layout to show group members for management, with avatar,
 * nickname, sex icon, VIP and level badges and a country flag. onCreateDefViewHolder adjusts the
 * shared layout once per holder: row height, name colour, which views are visible and the flag's
 * size. convert then fills the values for each member. The adapter sets a limit of 10 items and
 * turns the empty view off.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.binding2.ItemChatRoomOnlineListNewBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageLoadUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestManager as ImageRequestManager
class GroupMemberInManagerAdapter(context: Context) :
    BaseLoadMordDBAdapter<GroupMemberBean, ItemChatRoomOnlineListNewBinding>(
        R.layout.item_chat_room_online_list_new
    ) {
    private val requestManager: ImageRequestManager
    private val avatarOptions: ImageOptions

    init {
        requestManager = GlideApp.with(context)
        // The avatar options use a 42 dp size and the round_border placeholder. dp2px scales by
        // screen density, so 42 dp at density 3 is 126 px.
        avatarOptions = ImageLoader2.sizedPlaceholderOptions(DensityUtils.dp2px(42f), R.drawable.round_border)
        // A limit of 10 is handed to the base adapter's item limit.
        setLimitItemCount(10)
        stateHelper.isEmptyEnabled = false
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemChatRoomOnlineListNewBinding?>,
        item: GroupMemberBean
    ) {
        holder.dataBinding?.apply {
            requestManager.load(ImageUrls.getFullUrl(item.avatar)).apply(avatarOptions).into(avatar)
            userName.text = item.nickname
            // Sex 1 maps to the boy icon and 2 to the girl icon, and every other value maps to the
            // unknown icon.
            val sexDrawable: Drawable? = when (item.sex) {
                1 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_boy)
                2 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_girl)
                else -> ResourceCompat.getDrawableFromApp(R.drawable.icon_sex_unknow)
            }
            tagC.setImageDrawable(sexDrawable)
            // View names differ from the data they show. tagA gets sVip, star gets the country
            // flag, statusIcon gets vip with vipTime, icon gets wealthLevel, level gets charmLevel
            // and badge gets activeLevel.
            LevelBadgeUtils.setVipIcon(tagA, item.sVip)
            ImageLoadUtils.loadPreloadingImage(requestManager, item.countryFlag).into(star)
            ImageLoadUtils.setDrawableWithLong(statusIcon, item.vip, item.vipTime)
            ImageLoadUtils.setImageFromIntValue(icon, item.wealthLevel)
            ImageLoadUtils.setDrawableFromInt(level, item.charmLevel)
            ImageLoadUtils.setImageFromIntRes(badge, item.activeLevel)
        }

    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemChatRoomOnlineListNewBinding?> {
        // The super call creates the holder with its data binding. The tweaks below run once per
        // holder, and convert never resets them, so they hold for every member bound to it.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.dataBinding?.apply {
            val params = root.layoutParams
            // Rows are fixed at 62 dp, for example 124 px at density 2. Reassigning layoutParams
            // makes the view lay out again at that height.
            params.height = DensityUtils.dp2px(62f)
            root.layoutParams = params
            userName.setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal))
            // The vip view is hidden, and star is shown at 20 by 13 dp, the slot convert fills
            // with the country flag.
            vip.visibility = View.GONE
            star.visibility = View.VISIBLE
            star.updateLayoutParams<ViewGroup.LayoutParams> {
                width = DensityUtils.dp2px(20f)
                height = DensityUtils.dp2px(13f)
            }
        }

        return holder
    }
}
