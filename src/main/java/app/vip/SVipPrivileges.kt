/*
 * Keeps the SVIP privilege rules in one object: level-and-status checks for the switchable
 * privileges, lookups from level to drawable, a fixed catalogue of PrivilegeBean entries with a
 * condition text per type, and the hint dialog shown when another user's privilege has hidden
 * something. The catalogue and the stored vipInfo are shared state. applyPrivilegeAuth stores
 * vipInfo and writes isSwitchOn into catalogue entries, so getAllPrivileges, getSwitchPrivileges
 * and findPrivilege report switch states only as of its last call. The hint path runs
 * tryShowUsedPrivilegeHint, then showPrivilegeDetailDialog, then showPrivilegeHintDialog, and the
 * positive button leads on to openPrivilegeDetail. Level checks take the level either as an
 * argument or as the current user's level from LevelBadgeUtils.
 */
package app.vip

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import app.binding2.SvipPrivilegeHintBinding
import app.callback.ResultCallback
import app.chatroom.RoomNavigator
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean.PrivilegeBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

/**
 * SVIP 特权显示辅助类
 */
object SVipPrivileges {

    /*************************************** 开关特权 **********************************************/

    /**
     * 隐藏排行榜特权 Rank Hint
     */
    @JvmStatic
    fun isRankHintActive(level: Int, status: Int): Boolean {
        // Both parts must hold: level 5 with status 1 gives true, while level 4 with status 1
        // gives false. The same rule gates the rank hint (type 12) in applyPrivilegeAuth and in
        // tryShowUsedPrivilegeHint, so changing the threshold here moves both.
        return level >= 5 && status == 1
    }

    /**
     * 隐藏访客隐身特权 Visitor Hint
     */
    @JvmStatic
    fun isVisitorHintActive(level: Int, status: Int): Boolean {
        // The result depends only on status equalling 1. applyPrivilegeAuth adds its own realLevel
        // >= 5 test around this call, but tryShowUsedPrivilegeHint calls it as is.
        return status == 1
    }

    /**
     * 隐身潜入特权 Go After Forbid
     */
    @JvmStatic
    fun isGoAfterForbidActive(level: Int, status: Int): Boolean {
        // Used for type 8 both when setting the switch in applyPrivilegeAuth and when deciding
        // whether the used-privilege hint is shown.
        return level >= 4 && status == 1
    }

    /**
     * 隐藏礼物特权 Gift Wall Hint
     */
    @JvmStatic
    fun isGiftWallHintActive(level: Int, status: Int): Boolean {
        // Uses the same threshold as isGoAfterForbidActive: level 4 or higher with status 1 is
        // active, and any other status is not.
        return level >= 4 && status == 1
    }

    /**
     * 根据特权等级设置房间卡片图标
     * @param ivRoomCard 图标控件
     * @param level 特权等级，<=0 时隐藏控件
     */
    @JvmStatic
    fun setRoomCardIcon(ivRoomCard: ImageView?, level: Int) {
        // A non-positive level hides the view and returns before any drawable is loaded, so the
        // view keeps whatever image it had before.
        if (level <= 0) {
            ivRoomCard?.visibility = View.GONE
            return // 等级<=0时不显示
        } else {
            ivRoomCard?.visibility = View.VISIBLE
        }
        // 获取对应等级的图标资源ID
        val iconResId = when (level) {
            // Levels 1 to 8 map to their own drawable, and any higher level falls through to the
            // level-8 card. For example, level 9 shows svip_icon_room_card8.
            1 -> R.drawable.svip_icon_room_card1
            2 -> R.drawable.svip_icon_room_card2
            3 -> R.drawable.svip_icon_room_card3
            4 -> R.drawable.svip_icon_room_card4
            5 -> R.drawable.svip_icon_room_card5
            6 -> R.drawable.svip_icon_room_card6
            7 -> R.drawable.svip_icon_room_card7
            8 -> R.drawable.svip_icon_room_card8
            else -> R.drawable.svip_icon_room_card8
        }
        // A null ivRoomCard makes every step here a no-op, but the drawable is still fetched.
        ivRoomCard?.setImageDrawable(ResourceCompat.getDrawableFromApp(iconResId))
    }


    /*************************************** 特权提示弹窗 **********************************************/
    @JvmStatic
    fun showPrivilegeDetailDialog(
        context: Context,
        type: Int,
        level: Int,
        tips: String?,
        targetId: String?
    ) {
        // The positive button text is fixed to the "learn more" string. Its callback opens the
        // detail page for this type, and the level argument travels along only as far as
        // openPrivilegeDetail, which does not pass it on.
        showPrivilegeHintDialog(
            context = context,
            positiveText = ResourceUtils.getString(R.string.learn_more),
            tips = tips,
            type = type,
            targetId = targetId,
            callback = {
                openPrivilegeDetail(context = context, type, level)
            })
    }


    /**
     * Builds a confirm dialog around the inflated hint layout. It sets the tips text and shows the
     * dialog. The extra help or room buttons appear only for admins, for type 12 or 8, and only
     * when a non-empty targetId is given.
     */
    private fun showPrivilegeHintDialog(
        context: Context,
        positiveText: String,
        tips: String?,
        type: Int,
        targetId: String?,
        callback: ResultCallback<String>?
    ) {
        // Inflates without a parent, so the root's own layout params come from the dialog that
        // hosts it.
        val binding = SvipPrivilegeHintBinding.inflate(LayoutInflater.from(context))
        // The positive button click passes the clicked view to notifyResult, which hands the
        // callback an empty string. The neutral button is made visible but gets no handler here.
        val dialog = DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(binding.root)
            .setNeutralVisible(true)
            .setPositiveButton(
                positiveText
            ) { notifyResult(callback, it) }
            .build(context)

        // For type 12 an admin gets a button that opens the hidden user's profile. When targetId
        // is null or empty, for example the default "" from tryShowUsedPrivilegeHint, the button
        // stays as the layout defines it.
        if (ResourceUtils.isAdmin() && type == 12) { // 隐藏排行榜：可查看用户主页
            if (!targetId.isNullOrEmpty()) {
                binding.help.isVisible = true
                binding.help.setOnClickListener {
                    openUserDetail(context, targetId, it)
                }
            }
        } else if (ResourceUtils.isAdmin() && type == 8) { // 隐身潜入：可进入房间
            // For type 8 an admin gets a button that enters the room named by targetId. The dialog
            // is dismissed in the click handler, after navigation starts.
            if (!targetId.isNullOrEmpty()) {
                binding.roomState.isVisible = true
                binding.roomState.setOnClickListener {
                    enterRoomAndDismiss(context, targetId, dialog, it)
                }
            }
        }

        // A null tips value clears the text view.
        binding.tips.text = tips

        // The binding listeners are set before show so that the buttons work from the first frame
        // the dialog is visible.
        dialog.show()
    }
    /**
     * Ignores the view and always reports an empty string. The lambda given in
     * showPrivilegeDetailDialog ignores the value anyway.
     */
    private fun notifyResult(callback: ResultCallback<String>?, v: View) {
        callback?.onResult("")
    }

    /**
     * The clicked view is unused. Only the context and targetId decide which profile opens.
     */
    private fun openUserDetail(context: Context, targetId: String, v: View) {
        UserDetailActivity.launcher.start(activityContext = context, userId = targetId)
    }

    /**
     * Starts room navigation first and then dismisses the dialog. The clicked view is unused.
     */
    private fun enterRoomAndDismiss(context: Context, roomId: String, dialog:DialogConfirmNormal, v: View) {
        RoomNavigator.enterRoom(context, roomId)
        dialog.dismiss()
    }

    /**
     * 打开特权详情页
     */
    private fun openPrivilegeDetail(
        context: Context,
        type: Int, level: Int
    ) {
        // Only type is forwarded, so the detail page opens at the same privilege whatever level is
        // passed in.
        SVIPPrivilegeDetailActivity.start(context, type)
    }

    /*************************************** 等级判断 **********************************************/

    /**
     * 当前 SVIP 等级是否 >= 8
     */
    @JvmStatic
    fun isVipLevelAtLeast8(): Boolean {
        // Reads the current user's SVIP level on each call and does not cache it. The three
        // helpers below differ only in their threshold.
        val level = LevelBadgeUtils.getSvipLevel()
        return level >= 8
    }


    /**
     * 当前 SVIP 等级是否 >= 7
     */
    @JvmStatic
    fun isVipLevelAtLeast7(): Boolean {
        val level = LevelBadgeUtils.getSvipLevel()
        return level >= 7
    }


    /**
     * 当前 SVIP 等级是否 >= 3
     */
    @JvmStatic
    fun isVipLevelAtLeast3(): Boolean {
        val level = LevelBadgeUtils.getSvipLevel()
        return level >= 3
    }


    /**
     * 当前 SVIP 等级是否 >= 2
     */
    @JvmStatic
    fun isVipLevelAtLeast2(): Boolean {
        val level = LevelBadgeUtils.getSvipLevel()
        return level >= 2
    }

    /*************************************** 获取 SVIP 等级相关图标资源 **********************************************/

    /**
     * 根据SVIP等级获取礼物类型图标
     * @param level SVIP等级
     * @return 对应等级的图标Drawable
     */
    @JvmStatic
    fun getGiftTypeIcon(level: Int): Drawable? {
        // Any level outside 1 to 8, including 0 and 9, returns null, so callers must handle a
        // missing icon.
        return when (level) {
            1 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_gift_type_super_vip1)
            2 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_gift_type_super_vip2)
            3 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_gift_type_super_vip3)
            4 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_gift_type_super_vip4)
            5 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_gift_type_super_vip5)
            6 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_gift_type_super_vip6)
            7 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_gift_type_super_vip7)
            8 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_gift_type_super_vip8)
            else -> null
        }
    }

    /**
     * 根据SVIP等级获取背包tab图标
     */
    @JvmStatic
    fun getBackpackIcon(level: Int): Drawable? {
        // Same mapping shape as getGiftTypeIcon. Levels outside 1 to 8 yield null.
        return when (level) {
            1 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_backpack_icon_1)
            2 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_backpack_icon_2)
            3 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_backpack_icon_3)
            4 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_backpack_icon_4)
            5 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_backpack_icon_5)
            6 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_backpack_icon_6)
            7 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_backpack_icon_7)
            8 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_backpack_icon_8)
            else -> null
        }
    }

    /**
     * 根据SVIP等级获取排行榜图标
     * @param level SVIP等级
     */
    @JvmStatic
    fun getRankIcon(level: Int): Drawable? {
        // Unlike the two lookups above, only 0 returns null. Any other value outside 1 to 7 falls
        // into else and gets the level-8 icon, for example 9 gives svip_rank_icon8.
        return when (level) {
            0 -> null
            1 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_rank_icon1)
            2 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_rank_icon2)
            3 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_rank_icon3)
            4 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_rank_icon4)
            5 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_rank_icon5)
            6 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_rank_icon6)
            7 -> ResourceCompat.getDrawableFromApp(R.drawable.svip_rank_icon7)
            else -> ResourceCompat.getDrawableFromApp(R.drawable.svip_rank_icon8)
        }
    }

    /*************************************** 获取 SVIP 文案相关 **********************************************/

    /**
     * 隐藏身份标签时的默认昵称
     */
    @JvmStatic
    fun getDefaultHiddenNickname(): String {
        // Resolved on each call, so it follows the resource configuration current at that moment.
        return ResourceUtils.getString(R.string.svip_privilege_hidden_nickname_def)
    }

    /*************************************** 特权列表 **********************************************/

    private val privileges: MutableList<SVipInfoBean.PrivilegeBean> = mutableListOf(
        PrivilegeBean(
            level = 1,
            iconRes = R.drawable.svip_privilege_icon_model,
            desRes = R.string.svip_privileges_desc9,
            bigIconRes = R.drawable.svip_privilege_icon_model_dark,
            type = 0,
        ),
        PrivilegeBean(
            level = 1,
            iconRes = R.drawable.svip_privilege_icon_badge,
            desRes = R.string.svip_privileges_desc1,
            bigIconRes = R.drawable.svip_privilege_icon_badge_dark,
            type = 1,
        ),
        PrivilegeBean(
            level = 1,
            iconRes = R.drawable.svip_privilege_icon_gift,
            desRes = R.string.svip_privileges_desc2,
            bigIconRes = R.drawable.svip_privilege_icon_gift_dark,
            type = 2,
        ),
        PrivilegeBean(
            level = 1,
            iconRes = R.drawable.svip_privilege_icon_broadcast_discount,
            desRes = R.string.svip_privileges_desc_broadcast_discount,
            bigIconRes = R.drawable.svip_privilege_icon_broadcast_discount_dark,
            type = 24,
        ),
        PrivilegeBean(
            level = 1,
            iconRes = R.drawable.svip_privilege_icon_broadcast,
            desRes = R.string.svip_privileges_desc3,
            bigIconRes = R.drawable.svip_privilege_icon_broadcast_dark,
            type = 3,
        ),
        PrivilegeBean(
            level = 2,
            iconRes = R.drawable.svip_privilege_icon_emoji,
            desRes = R.string.svip_privileges_desc4,
            bigIconRes = R.drawable.svip_privilege_icon_emoji_dark,
            type = 4,
        ),
        PrivilegeBean(
            level = 3,
            iconRes = R.drawable.svip_privilege_icon_gif,
            desRes = R.string.svip_privileges_desc16,
            bigIconRes = R.drawable.svip_privilege_icon_gif_dark,
            type = 16,
        ),
        PrivilegeBean(
            level = 4,
            iconRes = R.drawable.svip_privilege_icon_headwear,
            desRes = R.string.svip_privileges_desc5,
            bigIconRes = R.drawable.svip_privilege_icon_headwear_dark,
            type = 5,
        ),
        PrivilegeBean(
            level = 4,
            iconRes = R.drawable.svip_privilege_icon_mount,
            desRes = R.string.svip_privileges_desc6,
            bigIconRes = R.drawable.svip_privilege_icon_mount_dark,
            type = 6,
        ),
        // 隐藏礼物 GIFT WALL HINT
        PrivilegeBean(
            level = 4,
            iconRes = R.drawable.svip_privilege_icon_gift_wall_hint,
            desRes = R.string.svip_privileges_desc_gift_wall_hint,
            bigIconRes = R.drawable.svip_privilege_icon_gift_wall_hint_dark,
            type = 7,
        ).apply {
            // Marks this entry as switchable, so getSwitchPrivileges includes it. switchDesc is
            // resolved once, when the object first initializes, and does not follow later locale
            // changes, unlike desRes, which getPrivilegeDesc resolves on every call.
            isHaveSwitchBtn = true
            switchDesc = ResourceUtils.getString(R.string.svip_privileges_desc_gift_wall_hint)
        },
        // 隐身潜入 GO AFTER FORBID
        PrivilegeBean(
            level = 4,
            iconRes = R.drawable.svip_privilege_icon_go_after,
            desRes = R.string.svip_privileges_desc_go_after,
            bigIconRes = R.drawable.svip_privilege_icon_go_after_dark,
            type = 8,
        ).apply {
            // Switchable entry for type 8. applyPrivilegeAuth sets its isSwitchOn through
            // isGoAfterForbidActive.
            isHaveSwitchBtn = true
            switchDesc = ResourceUtils.getString(R.string.svip_privileges_desc_go_after)
        },
        PrivilegeBean(
            level = 4,
            iconRes = R.drawable.svip_privilege_icon_room_spcial_card,
            desRes = R.string.svip_privileges_desc_room_exclusive_card,
            bigIconRes = R.drawable.svip_privilege_icon_room_spcial_card_dark,
            type = 25,
        ),
        PrivilegeBean(
            level = 5,
            iconRes = R.drawable.svip_privilege_icon_room_header,
            desRes = R.string.svip_privileges_desc_room_header,
            bigIconRes = R.drawable.svip_privilege_icon_room_header_dark,
            type = 27,
        ),
        PrivilegeBean(
            level = 5,
            iconRes = R.drawable.svip_privilege_icon_id_special,
            desRes = R.string.svip_privileges_desc_id_special,
            bigIconRes = R.drawable.svip_privilege_icon_id_special_dark,
            type = 15,
        ),
        PrivilegeBean(
            level = 5,
            iconRes = R.drawable.svip_privilege_icon_id_gift,
            desRes = R.string.svip_privileges_desc7,
            bigIconRes = R.drawable.svip_privilege_icon_id_gift_dark,
            type = 9,
        ),
        PrivilegeBean(
            level = 5,
            iconRes = R.drawable.svip_privilege_icon_custom_model,
            desRes = R.string.svip_privileges_desc8,
            bigIconRes = R.drawable.svip_privilege_icon_custom_model_dark,
            type = 10,
        ),
        // 访客提示 VISITOR HINT
        PrivilegeBean(
            level = 5,
            iconRes = R.drawable.svip_privilege_icon_visitor_hint,
            desRes = R.string.svip_privileges_desc_visitor_hint,
            bigIconRes = R.drawable.svip_privilege_icon_visitor_hint_dark,
            type = 11,
        ).apply {
            // Switchable entry for type 11. Its switch state in applyPrivilegeAuth needs both
            // realLevel >= 5 and the status check.
            isHaveSwitchBtn = true
            switchDesc = ResourceUtils.getString(R.string.svip_privileges_desc_visitor_hint)
        },
        // 排名可见提示 RANK HINT
        PrivilegeBean(
            level = 5,
            iconRes = R.drawable.svip_privilege_icon_rank_hint,
            desRes = R.string.svip_privileges_desc_rank_hint,
            bigIconRes = R.drawable.svip_privilege_icon_rank_hint_dark,
            type = 12,
        ).apply {
            // Switchable entry for type 12. Its level-5 requirement matches isRankHintActive.
            isHaveSwitchBtn = true
            switchDesc = ResourceUtils.getString(R.string.svip_privileges_desc_rank_hint)
        },
        PrivilegeBean(
            level = 5,
            iconRes = R.drawable.svip_privilege_icon_nameplate,
            desRes = R.string.svip_privileges_desc_nameplate,
            bigIconRes = R.drawable.svip_privilege_icon_nameplate_dark,
            type = 17,
        ),
        // 离开房间提示 OUT OF ROOM
        PrivilegeBean(
            level = 6,
            iconRes = R.drawable.svip_privilege_icon_out_of_room,
            desRes = R.string.svip_privileges_desc_out_of_room,
            bigIconRes = R.drawable.svip_privilege_icon_out_of_room_dark,
            type = 13,
        ),
        // 离开麦上提示 OUT OF MIC
        PrivilegeBean(
            level = 6,
            iconRes = R.drawable.svip_privilege_icon_out_of_mic,
            desRes = R.string.svip_privileges_desc_out_of_mic,
            bigIconRes = R.drawable.svip_privilege_icon_out_of_mic_dark,
            type = 14,
        ),
        PrivilegeBean(
            level = 7,
            iconRes = R.drawable.svip_privilege_icon_custom_headwear,
            desRes = R.string.svip_privileges_desc_cus_headwear,
            bigIconRes = R.drawable.svip_privilege_icon_custom_headwear_dark,
            type = 19,
        ),
        PrivilegeBean(
            level = 7,
            iconRes = R.drawable.svip_privilege_icon_custom_mount,
            desRes = R.string.svip_privileges_desc_cus_mount,
            bigIconRes = R.drawable.svip_privilege_icon_custom_mount_dark,
            type = 18,
        ),
        PrivilegeBean(
            level = 7,
            iconRes = R.drawable.svip_privilege_icon_unban_user,
            desRes = R.string.svip_privileges_desc_unban_user,
            bigIconRes = R.drawable.svip_privilege_icon_unban_user_dark,
            type = 20,
        ),
        // 上线公告 ONLINE BROADCAST
        PrivilegeBean(
            level = 7,
            iconRes = R.drawable.svip_privilege_icon_online_broadcast,
            desRes = R.string.svip_privileges_desc_online_broadcast,
            bigIconRes = R.drawable.svip_privilege_icon_online_broadcast_dark,
            type = 22,
        ).apply {
            // Switchable entry for type 22. applyPrivilegeAuth turns it on only when realLevel >=
            // 7 and isOnlineNotice is true.
            isHaveSwitchBtn = true
            switchDesc = ResourceUtils.getString(R.string.svip_privileges_desc_online_broadcast)
        },
        PrivilegeBean(
            level = 7,
            iconRes = R.drawable.svip_privilege_icon_apply_unban_user,
            desRes = R.string.svip_privileges_desc_apply_unblock_account,
            bigIconRes = R.drawable.svip_privilege_icon_apply_unban_user_dark,
            type = 26,
        ),
        // 删除自己全服广播 DEL BROADCAST
        PrivilegeBean(
            level = 8,
            iconRes = R.drawable.svip_privilege_icon_del_broadcast,
            desRes = R.string.svip_privileges_desc_del_broadcast,
            bigIconRes = R.drawable.svip_privilege_icon_del_broadcast_dark,
            type = 21,
        ),
    )



    /**
     * Stores a non-null SVipInfoBean for getVipInfo, filling in an empty PrivilegeAuth when it is
     * missing. It then recomputes isSwitchOn on the five switchable catalogue entries. A null
     * argument stores a fresh default bean but returns before any switch is touched, so earlier
     * switch states remain.
     */
    fun applyPrivilegeAuth(vipInfo: SVipInfoBean?) {
        // 补充 vipinfo 保底数据
        val vip = vipInfo ?: SVipInfoBean()
        // When vipInfo is non-null, vip is that same object, so the default PrivilegeAuth written
        // here is what the read below finds. This keeps the switch update from returning early in
        // that case.
        if (vip.privilegeAuthInfo == null) {
            vip.privilegeAuthInfo = SVipInfoBean.PrivilegeAuth()
        }
        // Written before the switch update, so getVipInfo returns this value even when the update
        // is skipped.
        this.vipInfo = vip
        // 根据VIP等级和权益开关信息更新各开关特权的开启状态
        val privilegeAuth: SVipInfoBean.PrivilegeAuth = vipInfo?.privilegeAuthInfo ?: return
        // realLevel, not level, decides every switch below, so the switches do not consult
        // isVipActive or premiumTime.
        val realLevel = vipInfo.realLevel
        // Example: realLevel 5 with rankHint 1 sets type 12 on. realLevel 4 with the same status
        // sets it off.
        findPrivilege(type = 12)?.isSwitchOn =
            isRankHintActive(level = realLevel, status = privilegeAuth.rankHint)
        // The extra realLevel >= 5 test makes the visitor switch need level 5, although
        // isVisitorHintActive checks only status.
        findPrivilege(type = 11)?.isSwitchOn =
            realLevel >= 5 && isVisitorHintActive(level = realLevel, status = privilegeAuth.visitorHint)
        // Types 8 and 7 share the level-4 rule, so realLevel 3 turns both off whatever their
        // status.
        findPrivilege(type = 8)?.isSwitchOn =
            isGoAfterForbidActive(level = realLevel, status = privilegeAuth.goAfterForbid)
        // findPrivilege returns null for a type missing from the catalogue, and the safe call then
        // skips the assignment.
        findPrivilege(type = 7)?.isSwitchOn =
            isGiftWallHintActive(level = realLevel, status = privilegeAuth.giftWallHint)
        // This switch uses a boolean flag from PrivilegeAuth instead of an integer status.
        findPrivilege(type = 22)?.isSwitchOn = realLevel >= 7 && privilegeAuth.isOnlineNotice
    }

    /**
     * 根据type 获取权益说明  desRes
     */
    fun getPrivilegeDesc(type: Int): String {
        // Entries with desRes 0 are skipped, and the first remaining match wins. An unknown type
        // gives an empty string, not an exception.
        val list = privileges.firstOrNull { it.type == type && it.desRes != 0 }
        return if (list == null) "" else ResourceUtils.getString(list.desRes)
    }


    /**
     * 特权对应等级说明
     * 入参 ：特权type
     */
    fun getConditionDescs(type: Int): List<SVipInfoBean.PrivilegeBean> {
        // A fresh list is built on each call. The result holds at most one bean, and is empty for
        // types with no branch below, such as 18 or 23.
        val list = mutableListOf<SVipInfoBean.PrivilegeBean>()
        when (type) {
            // Type 0 is the first catalogue entry. Its condition text uses the medal string.
            0, -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_medal))
            }

            1 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_badge))
            }

            2 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_gift))
            }

            3 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_broadcast))
            }
            4 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_emoji))
            }
            5 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_headwear))
            }
            6 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_mount))
            }
            7 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_gift_wall_hide))
            }
            8 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_go_after))
            }
            // Two condition strings are joined with a blank line into one text bean, so the caller
            // gets a single entry, not two.
            9 -> {// ID 特效
                list.add(buildPrivilegeTextBean("${ResourceUtils.getString(R.string.svip_privileges_desc_con_id_gift)}\n\n${ResourceUtils.getString(R.string.svip_privileges_desc_con_id_gift2)}"))
            }

            10 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_custom_model))
            }
            11 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_visitor_hide))
            }
            12 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_rank_hide))
            }

            13 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_out_fo_room))
            }

            14 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_out_of_mic))
            }

            15 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_id_special2))
            }

            16 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_gif_avatar))
            }

            17 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_nameplate))
            }
            19 -> {
                // 全服登场提示（自定义头饰）
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_cus_headwear))
            }
            // Three strings are joined with single newlines into one bean, in the order
            // unban_user, unban_user1, unban_user2.
            20 -> {
                // 封禁解除
                list.add(
                    buildPrivilegeTextBean(
                        "${ResourceUtils.getString(R.string.svip_privileges_desc_con_unban_user)}\n" +
                                "${ResourceUtils.getString(R.string.svip_privileges_desc_con_unban_user1)}\n" +
                                ResourceUtils.getString(R.string.svip_privileges_desc_con_unban_user2)
                    )
                )
            }
            21 -> {
                // 删除自己全服广播
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_del_broadcast))
            }
            // Builds the bean directly rather than through buildPrivilegeBean. The effect is the
            // same apart from skipping the zero-id check.
            22 -> {
                //上线公告
                list.add(
                    SVipInfoBean.PrivilegeBean(
                        desStr = ResourceUtils.getString(R.string.svip_privileges_desc_online_broadcast_1)
                    )
                )
            }

            24 -> {
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_broadcast_discount))
            }
            25 -> { //专属房间卡
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_room_exclusive_card))
            }
            26 -> { //申诉账号解封
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_con_del_un_block))
            }
            27 -> { //房间Avatar
                list.add(buildPrivilegeBean(R.string.svip_privileges_desc_room_header_1))
            }
        }
        // The list is returned as built. Callers receive a new list each time, so changing it does
        // not affect later calls.
        return list
    }

    /**
     * Returns the shared catalogue itself, not a copy. isSwitchOn values seen here are the ones
     * applyPrivilegeAuth last wrote, and the list's order, sorted by ascending level, is the
     * display order.
     */
    fun getAllPrivileges(): List<SVipInfoBean.PrivilegeBean> {
        return privileges
    }

    fun getSwitchPrivileges(): List<SVipInfoBean.PrivilegeBean> {
        // filter builds a new list that keeps catalogue order. Among the shown entries, the five
        // with apply blocks set isHaveSwitchBtn to true.
        return privileges.filter { it.isHaveSwitchBtn }
    }

    fun findPrivilege(type: Int): SVipInfoBean.PrivilegeBean? {
        // Each type appears once in the catalogue. A second entry with an existing type would
        // never be returned here, and applyPrivilegeAuth would not update it either.
        return privileges.firstOrNull { it.type == type }
    }

    /**
     * Stays null until applyPrivilegeAuth runs. After that it is never null, even when null was
     * passed in.
     */
    fun getVipInfo(): SVipInfoBean? = vipInfo


    /**
     * Set only by applyPrivilegeAuth. It is shared by every caller of this object.
     */
    private var vipInfo: SVipInfoBean? = null

    /**
     * 判断用户VIP是否激活
     */
    fun isVipActive(vipInfo: SVipInfoBean?): Boolean {
        // A null bean counts as inactive.
        vipInfo ?: return false
        // Both a positive level and a premiumTime later than the server time are needed. For
        // example, level 3 with premiumTime equal to the server time is inactive.
        val isActive = vipInfo.level > 0 && vipInfo.premiumTime > LevelBadgeUtils.getServerTime()
        return isActive
    }

    /*************************************** SVIP 权益已使用提示相关 **********************************************/

    /**
     * 尝试显示权益已使用提示（如果等级足够且权益已启用）
     * @param context 上下文
     * @param type 权益类型
     * @param level 权益等级
     * @param status 权益状态
     * @return true如果已显示tip，false如果等级不足或权益未启用
     */
    @JvmStatic
    @JvmOverloads
    fun tryShowUsedPrivilegeHint(
        context: android.content.Context,
        type: Int,
        level: Int,
        status: Int,
        targetId: String? = ""
    ): Boolean {
        // Each branch either returns false early or yields a pair of message and level. The level
        // is passed on as the level argument of showPrivilegeDetailDialog. Any other type returns
        // false without showing anything.
        val hintText = when (type) {
            11 -> { // 访客提示
                // Example: status 1 passes whatever the level, so a level-2 visitor hint with
                // status 1 still shows the dialog, and the dialog receives level 5.
                if (!isVisitorHintActive(level, status)) return false
                val privilegeName = ResourceUtils.getString(R.string.svip_privileges_desc_visitor_hint)
                val message = StringUtils.formatResourceCurrentLocale(R.string.svip_privilege_used_hint, privilegeName)
                Pair(message, 5)
            }
            12 -> { // 排名可见提示
                if (!isRankHintActive(level, status)) return false
                val privilegeName = ResourceUtils.getString(R.string.svip_privileges_desc_rank_hint)
                val message = StringUtils.formatResourceCurrentLocale(R.string.svip_privilege_used_hint, privilegeName)
                Pair(message, 5)
            }
            7 -> { // 隐藏礼物
                if (!isGiftWallHintActive(level, status)) return false
                val privilegeName = ResourceUtils.getString(R.string.svip_privileges_desc_gift_wall_hint)
                val message = StringUtils.formatResourceCurrentLocale(R.string.svip_privilege_used_hint, privilegeName)
                Pair(message, 4)
            }
            8 -> { // 隐身潜入
                if (!isGoAfterForbidActive(level, status)) return false
                val privilegeName = ResourceUtils.getString(R.string.svip_privileges_desc_go_after)
                val message = StringUtils.formatResourceCurrentLocale(R.string.svip_privilege_used_hint, privilegeName)
                Pair(message, 4)
            }
            13 -> { // 离开房间提示
                // Types 13 and 14 ignore status. Instead they compare the level passed in with the
                // viewing user's own SVIP level.
                if (level < 6) return false
                // Admins never get this hint for types 13 and 14, even though they do get the
                // extra buttons for types 12 and 8.
                if (ResourceUtils.isAdmin()) return false
                val userLevel = LevelBadgeUtils.getSvipLevel()
                // The hint shows only when the viewer's level is below the given level. Example:
                // given level 6, a viewer at level 5 sees it and a viewer at level 6 does not.
                if (userLevel >= level) return false
                val privilegeName = ResourceUtils.getString(R.string.svip_privileges_desc_out_of_room)
                val message = StringUtils.formatResourceCurrentLocale(R.string.svip_privilege_used_hint, privilegeName)
                Pair(message, 6)
            }
            14 -> { // 离开麦上提示
                if (level < 6) return false
                if (ResourceUtils.isAdmin()) return false
                val userLevel = LevelBadgeUtils.getSvipLevel()
                if (userLevel >= level) return false
                val privilegeName = ResourceUtils.getString(R.string.svip_privileges_desc_out_of_mic)
                val message = StringUtils.formatResourceCurrentLocale(R.string.svip_privilege_used_hint, privilegeName)
                Pair(message, 6)
            }
            else -> return false
        }

        // 追加更多权益提示文本
        val finalMessage = android.text.SpannableStringBuilder(hintText.first)
        // The "more" hint goes on its own line under the used-privilege message. toString below
        // drops any spans, so only plain text reaches the dialog.
        finalMessage.append("\n")
        val upgradeMoreText = ResourceUtils.getString(R.string.svip_privilege_more_hint)
        finalMessage.append(upgradeMoreText)

        // 使用通用 helper 方法显示 tip
        showPrivilegeDetailDialog(context, type, hintText.second, finalMessage.toString(), targetId)
        // True means a dialog was shown. Every false return above happens before any view is
        // inflated.
        return true
    }

    /**
     * Wraps ready-made text without looking up a resource. Only desStr is set, and the other
     * fields keep the PrivilegeBean defaults.
     */
    private fun buildPrivilegeTextBean(text: String): SVipInfoBean.PrivilegeBean {
        return SVipInfoBean.PrivilegeBean(
            desStr = text
        )
    }

    private fun buildPrivilegeBean(textImg: Int): SVipInfoBean.PrivilegeBean {
        // A resource id of 0 gives an empty string instead of a lookup.
        val desStr = if (textImg != 0) ResourceUtils.getString(textImg) else ""
        return SVipInfoBean.PrivilegeBean(
            desStr = desStr,
        )
    }

}
