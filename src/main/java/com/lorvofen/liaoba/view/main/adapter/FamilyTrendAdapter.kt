/*
 * Shows a family's trend feed and routes taps by trend type. In the row, a label string is chosen
 * per type, the time since addTime is shown, and a role badge appears for roles 2 and 3.
 * familyName comes from the constructor and is used only in the type 6 label. Item taps open a
 * group, a web page or a room depending on type. Avatar taps open the poster's user detail page.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.TrendListBinding
import imageloader.ImageLoader
import app.chatroom.RoomNavigator
import util.NumberUtils

class FamilyTrendAdapter(
    context: Context,
    private val familyName:String
) : BaseLoadMordDBAdapter<FamilyTrendBean, TrendListBinding>(R.layout.item_family_details_trend_list) {

    private val requestManager =  ImageLoader.with(context)

    init {
        stateHelper.setErrorEnabled(false)
        stateHelper.setEmptyEnabled(false)

        addChildClickViewIds(R.id.image_avatar)

        // Type 6 needs a non-empty groupId, and types 7 to 9 need a non-empty jumpUrl. Type 2
        // always calls enterRoom with roomId. Every other type, including 1, 3, 4 and 5, ignores
        // the tap.
        setOnItemClickListener { _, v, position ->
            val data=getItem(position)
            when(data.type){
                6->{
                    if (!TextUtils.isEmpty(data.groupId)){
                        GroupInfoDetailsActivity.start(context, data.groupId!!)
                    }
                }
                7,8,9->{
                    if (!TextUtils.isEmpty(data.jumpUrl)){
                        // The familyId is passed as "family_id=" plus its value. For example,
                        // familyId 12 gives family_id=12, which appendParams adds to jumpUrl.
                        WebViewActivity.startWithUrl(context, ResourceUtils.appendParams(data.jumpUrl, "family_id="+data.familyId))
                    }
                }
                2->{
                    RoomNavigator.enterRoom(v.context, data.roomId)
                }
                else->{}
            }
        }
        // image_avatar is the only registered child view, so this fires only for avatar taps and
        // opens that trend's userId.
        setOnItemChildClickListener { _, v, position ->
            val data=getItem(position)

            UserDetailActivity.start(v.context,data.userId)
        }
    }


    override fun convert(holder: BaseDataBindingHolder<TrendListBinding>, item: FamilyTrendBean) {
        holder.dataBinding?.let {
            it.run {
                requestManager.loadImage(item.avatar).into(badgeImage)
                dateText.text=item.nickname
                // sex must not be null here, because the !! throws on a null value.
                trendImage.setImageDrawableFromId(NumberUtils.sexIconRes(item.sex!!))
                // Types 2, 7, 8 and 9 format item.content into their string, and type 6 formats
                // familyName and groupName. Types 1, 3, 4 and 5 use fixed strings, and any other
                // type shows no_support_custom_msg.
                when(item.type){
                    1->labelText.setText(R.string.family_trend_type_1)
                    2->labelText.text = StringUtils.formatResourceCurrentLocale(R.string.family_trend_type_2, item.content)
                    3->labelText.setText(R.string.family_trend_type_3)
                    4->labelText.setText(R.string.family_trend_type_4)
                    5->labelText.setText(R.string.group_member_manager_add_admin)
                    6->labelText.text =  StringUtils.formatResourceCurrentLocale(R.string.family_notice_group_bind,
                        familyName, item.groupName)
                    7->labelText.text = StringUtils.formatResourceCurrentLocale(R.string.family_notice_task_finish, item.content)
                    8->labelText.text = StringUtils.formatResourceCurrentLocale(R.string.family_notice_week_rank, item.content)
                    9->labelText.text = StringUtils.formatResourceCurrentLocale(R.string.family_notice_month_rank, item.content)
                    else->labelText.setText(R.string.no_support_custom_msg)
                }
                // The elapsed value is the server time truncated to Int minus the parsed addTime.
                // For example, a server time of 1000 and addTime "940" give 60 to formatDuration.
                // addTime must not be null.
                changeText.text= DateUtils.formatDuration(LevelBadgeUtils.getServerTime().toInt()-NumberUtils.parseInt(item.addTime!!))
            }
            // Same role handling as the member list: roles 2 and 3 show arrowImage and valueText
            // with admin or founder resources. Other roles hide both, so reused rows lose an old
            // badge.
            when (item.role) {
                2->{
                    it.arrowImage.visibility = View.VISIBLE
                    it.valueText.visibility = View.VISIBLE
                    it.arrowImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.headwear_family_member_admin))
                    it.valueText.setText(R.string.chat_room_operation_auth_admin)
                    it.valueText.setTextColor(ResourceCompat.getColorFromApp(R.color.family_name_role_admin))
                    it.valueText.background = ResourceCompat.getDrawableFromApp( R.drawable.bg_family_details_member_role_admin)
                }
                3 -> {
                    it.arrowImage.visibility = View.VISIBLE
                    it.valueText.visibility = View.VISIBLE
                    it.arrowImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.headwear_family_member_founder))
                    it.valueText.setText(R.string.family_patriarch)
                    it.valueText.setTextColor(ResourceCompat.getColorFromApp(R.color.family_name_role_founder))
                    it.valueText.background = ResourceCompat.getDrawableFromApp( R.drawable.bg_family_details_member_role_founder)
                }
                else->{
                    it.arrowImage.visibility = View.GONE
                    it.valueText.visibility = View.GONE
                }
            }
        }
    }


}
