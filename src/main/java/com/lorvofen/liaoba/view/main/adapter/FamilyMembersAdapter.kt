/*
 * Binds each User in a family member list to the ItemFamilyMembersBinding row layout. Sex, wealth,
 * charm and activity levels, VIP state, avatar and name come from the item, and roles 2 and 3 also
 * get a headwear image and a role label. The adapter keeps the viewer's user id and a
 * showRoomState flag. convert reads both to decide whether tagB is shown, and setShowRoomState
 * only changes the flag. Taps on avatar and image_room_state are registered as child clicks, so
 * the owner's child-click listener handles them.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.common.utils.setDrawableFromInt
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.lorvofen.liaoba.common.utils.setImageFromIntRes
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.ItemFamilyMembersBinding
import imageloader.ImageLoader
import util.NumberUtils

class FamilyMembersAdapter(
    mContext: Context
) : BaseLoadMordDBAdapter<User, ItemFamilyMembersBinding>(R.layout.item_family_details_member_list) {

    private val context=mContext
    private val requestManager =  ImageLoader.with(mContext)
    /**
     * Read once when the adapter is built, so every later bind compares against this same id.
     */
    private val currentUserId = ResourceUtils.getUserId()
    /**
     * Starts false, so tagB stays hidden on every row until setShowRoomState(true) is called and
     * the rows are bound again.
     */
    private var showRoomState: Boolean = false

    init {
        addChildClickViewIds(R.id.avatar,R.id.image_room_state)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFamilyMembersBinding>, item: User) {
        // If dataBinding is null, nothing is bound and the row keeps whatever it showed before.
        holder.dataBinding?.let {
            it.onlineList.run {

                tagC.setImageDrawableFromId(NumberUtils.sexIconRes(item.sex))
                icon.setImageFromIntValue(item.wealth_level)
                level.setDrawableFromInt(item.charm_level)
                badge.setImageFromIntRes(item.active_level)
                // The view named vip follows isNiceNumber. The vip and vip_time fields drive
                // statusIcon and the name colour instead.
                vip.visibility = if (item.isNiceNumber) View.VISIBLE else View.GONE
                statusIcon.setDrawableWithLong(item.vip, item.vip_time)
                requestManager.loadImage(item.avatar).into(avatar)
                LevelBadgeUtils.setVipIcon(tagA, item.svip_level)
                // The colour is applied on every bind, so a recycled row never keeps the previous
                // user's name colour.
                userName.setTextColor(LevelBadgeUtils.getVipColorIfActive(item.vip,item.vip_time, R.color.text_normal))

                // All three must hold. For example, the viewer's own row with room_id "r1" stays
                // GONE even with the flag on, and so does another member whose room_id is null or
                // empty.
                tagB.visibility  =if (item.user_id!=currentUserId &&
                        showRoomState &&
                        !item.room_id.isNullOrEmpty()){
                    View.VISIBLE
                }else{
                    View.GONE
                }

                userName.text = item.nicknameOrRemark

            }
            // Role 2 uses the admin headwear, label, colour and background, and role 3 uses the
            // founder set. Any other role hides both views, which clears a badge left behind when
            // the row is reused.
            when (item.role) {
                2->{
                    it.imageHeadwear.visibility = View.VISIBLE
                    it.textRole.visibility = View.VISIBLE
                    it.imageHeadwear.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.headwear_family_member_admin))
                    it.textRole.setText(R.string.chat_room_operation_auth_admin)
                    it.textRole.setTextColor(ResourceCompat.getColorFromApp(R.color.family_name_role_admin))
                    it.textRole.background = ResourceCompat.getDrawableFromApp( R.drawable.bg_family_details_member_role_admin)
                }
                3 -> {
                    it.imageHeadwear.visibility = View.VISIBLE
                    it.textRole.visibility = View.VISIBLE
                    it.imageHeadwear.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.headwear_family_member_founder))
                    it.textRole.setText(R.string.family_patriarch)
                    it.textRole.setTextColor(ResourceCompat.getColorFromApp(R.color.family_name_role_founder))
                    it.textRole.background = ResourceCompat.getDrawableFromApp( R.drawable.bg_family_details_member_role_founder)
                }
                else->{
                    it.imageHeadwear.visibility = View.GONE
                    it.textRole.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only stores the flag and calls no notify method. Rows already on screen change only when the
     * caller refreshes the adapter.
     */
    fun setShowRoomState(show:Boolean){
        showRoomState=show
    }
}
