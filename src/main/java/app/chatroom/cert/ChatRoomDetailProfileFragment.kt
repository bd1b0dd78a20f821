/*
 * Shows a chat room's profile page with its notice, level progress, medals, country and a role
 * button, all read from the shared ChatRoomManager room and session when the view is built. Taps
 * on pin, level rules, settings or the role button either open another screen or go through a
 * confirmation dialog to the presenter. The presenter's callbacks (giveUpRole, toMember,
 * toStickRoom, getRoomRewardDetail) then update the labels. The role callbacks also write the new
 * role to both the room session and ChatRoomManager, and set the ConfigHolder role flag to true
 * for a member or false for a tourist. refreshRoleButton re-reads the session role so the button
 * text matches it.
 */
package app.chatroom.cert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorvofen.liaoba.bean.group.GroupBean
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.common.utils.AppConstants
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailProfileLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailProfilePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailProfileContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomLevelDetailActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomDetailMedalAdapter
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.group.adapter.ProfileGroupListAdapter
import com.tordaza.wagas.R

import app.binding2.ChatRoomDetailProfileBinding
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.UserRole
import analytics.Analytics
import config.ConfigHolder
import imageloader.ImageLoader
import util.NumberUtils
import app.navigation.NumberFormatUtils
import toast.ToastUtils

class ChatRoomDetailProfileFragment : BaseVBFragment<ChatRoomDetailProfileBinding, ChatRoomDetailProfileLogic,
        ChatRoomDetailProfilePresenterImp>(), ChatRoomDetailProfileContract.View {
    /**
     * Created in onInitView only when there is at least one medal URL and the context is attached,
     * so it stays null otherwise.
     */
    private var medalAdapter: ChatRoomDetailMedalAdapter? = null

    override fun getViewImp(): BaseView<*> {
        return this
    }

    private var groupListAdapter: ProfileGroupListAdapter? = null




    /**
     * Exposes the page's scroll view to callers; returns null when the binding is not available.
     */
    fun getTipView(): View?{
        return viewBinding?.scrollView
    }

    /**
     * 显示置顶提示框
     */
    private fun showTickHintDialog(view: View) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_card_tips, null)
        val tvTitle = contentView.findViewById<TextView>(R.id.text_title)
        val tvTips = contentView.findViewById<TextView>(R.id.text_tips)
        tvTitle.setText(R.string.chat_room_tick_hint_1)
        tvTips.setText(R.string.chat_room_tick_hint_2)
        // The positive label is formatted with AppConstants.limitHuge; confirming calls stickRoom,
        // and success is reported through the toStickRoom callback.
        DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(contentView)
                .setNeutralVisible(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setPositiveButton(StringUtils.formatResourceCurrentLocale(R.string.confirm_with_gold, AppConstants.limitHuge)) { view ->
                    stickRoom(view)
                }.build(context).show()
    }

    private fun stickRoom(view: View) {
        // Always pins the room id currently held by ChatRoomManager, with the fixed type argument
        // 2; the clicked view is not used.
        mPresenter?.toStickRoom(ChatRoomManager.getInstance().roomId, 2)
    }

    /**
     * 查看房间等级说明
     */
    private fun openLevelDetail(view: View) {
        val intent = Intent(activity, ChatRoomLevelDetailActivity::class.java)
        startActivity(intent)
        // The event is logged on every tap, after the activity is started.
        Analytics.getInstance().logEvent("SC_Room_Information_Level_Rules")
    }

    /**
     * 角色按钮点击：放弃身份或关注房间
     */
    private fun onRoleButtonClick(view: View) {
        // The role comes from the room session; a null session or any role not listed falls into
        // the empty else branch, so the tap does nothing.
        when (ChatRoomManager.getInstance().getRoomSession()?.getRole()) {
            UserRole.ADMIN -> { //房管
                // Admin: after confirmation the presenter gives up the role, and the giveUpRole
                // callback later demotes the user to tourist.
                ChatRoomDialogs.showConfirmTipsSimple(context, ResourceUtils.getString(R.string.sure), ResourceUtils.getString(R.string.chat_room_give_up_admin_tip), true) { anyObject ->
                    confirmGiveUpRole(anyObject)
                }
            }
            UserRole.MEMBER -> { //成员
                // Member: confirmation calls followRoom with false, the opposite flag to the
                // tourist path below.
                ChatRoomDialogs.showConfirmTipsSimple(context, ResourceUtils.getString(R.string.sure), ResourceUtils.getString(R.string.chat_room_give_up_member_tip), true) { anyObject ->
                    confirmFollowRoom(anyObject)
                }
            }
            UserRole.TOURIST -> { //游客
                //判断房间存在
                if (ChatRoomManager.getInstance().chatRoom != null) {
                    // Tourist: there is no confirmation, and the tap is ignored when no room is
                    // loaded.
                    mPresenter?.followRoom(ChatRoomManager.getInstance().roomId, true)
                }
            }
            else -> {}
        }
    }

    private fun confirmGiveUpRole(anyObject: String) {
        mPresenter?.giveUpRole(ChatRoomManager.getInstance().roomId)
    }

    private fun confirmFollowRoom(anyObject: String) {
        mPresenter?.followRoom(ChatRoomManager.getInstance().roomId, false)
    }

    /**
     * Presenter callback after a role is given up: resets the button to the follow label and join
     * icon.
     */
    override fun giveUpRole() {
        viewBinding?.let {
            it.tvJoin.setText(R.string.follow)
            ViewUtils.setDrawableAt(it.tvJoin, R.drawable.chat_room_detail_join, 0)
        }
        // The global flag, the session role and the manager role are all updated so that every
        // reader sees the user as a tourist.
        ConfigHolder.roleFlag.get().set(false)
        ChatRoomManager.getInstance().getRoomSession()?.setRole(UserRole.TOURIST)
        ChatRoomManager.getInstance().setUserRole(UserRole.TOURIST)
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    override fun toStickRoom(type: Int) {
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    private fun onMedalItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //暂时不做点击
    }

    /**
     * total_rebate is shown through NumberFormatUtils; nothing happens if the binding is gone.
     */
    override fun getRoomRewardDetail(roomRewardBean: RoomRewardBean) {
        viewBinding?.chatRoomReward?.setContent(NumberFormatUtils.format(roomRewardBean.total_rebate))
    }

    /**
     * Lazy loading issues no presenter request here; it only re-syncs the role button with the
     * session.
     */
    override fun lazyFetchData() {
        refreshRoleButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                4113 -> {//修改群聊列表
                    val mGroupList = data.getParcelableArrayListExtra<GroupBean>(
                            "group_list")
                    // A null or empty returned list leaves the current list unchanged instead of
                    // clearing it.
                    if (mGroupList != null && mGroupList.isNotEmpty()) {
                        groupListAdapter?.setList(mGroupList)
                    }
                }
            }
        }
    }

    override fun onEvent() {
        // Listeners are attached only if the binding exists when onEvent runs.
        viewBinding?.flStick?.let {
            it.setOnClickListener { view ->
                showTickHintDialog(view)
            }
        }
        viewBinding?.llRoomLevel?.let {
            it.setOnClickListener({ view -> openLevelDetail(view) })
        }
    }

    override fun onInitView(bundle: Bundle?) {
        // Collects certification medal URLs first, then one URL per honour id, in that order.
        val medalUrls = mutableListOf<String>()
        val room = ChatRoomManager.getInstance().chatRoom
        room?.let {
            val certInfo = it.roomCertInfo
            val built = LevelBadgeUtils.buildRoomMedalUrls(it.room_id, it.costMoney, certInfo)
            medalUrls.addAll(built)
            viewBinding?.let {
                it.tvNotice.setText(room.room_report)
                //房间等级
                var exp: Long = NumberUtils.toLong(room.ontime)
                val maxNobleTime = LevelBadgeUtils.floorNobleTime(exp)
                // For example, exp 250 and maxNobleTime 1000 give 25.0, so the progress is 25;
                // toInt truncates, so 99.9 shows as 99.
                val progress = (exp * 100.0 / maxNobleTime).toInt()
                it.progressbar.setProgress(progress)
                it.roomExp.text  = StringUtils.formatResourceCurrentLocale(
                        R.string.chat_room_exp_up_level,
                        exp.toString(),
                        maxNobleTime.toString())
                it.chatRoomLv.text = LevelBadgeUtils.getNobleTierByTime(exp).toString()
            }
            room.room_honour?.forEach { honourId ->

                medalUrls.add(ImageUrls.withSize("https://cdn.media.example/room_medal/room_" + honourId + ".png",150))
            }
            viewBinding?.let {
                ImageLoader.load(context, room.country, it.countryFlag, R.drawable.default_preloading)
                // For example, name "Chile" with an empty state shows "Chile", while state "RM"
                // shows "Chile-RM".
                it.tvCountryState.setText(
                        if (TextUtils.isEmpty(room.country_state)) room.country_name else room.country_name + "-" + room.country_state)
            }
        }
        // With no medals the title is hidden and the recycler gets no layout manager or adapter.
        if (medalUrls.size > 0) {
            viewBinding?.tvRoomMedal?.visibility = View.VISIBLE
            viewBinding?.recycler?.layoutManager = GridLayoutManager(context, 4)
            context?.let {
                medalAdapter = ChatRoomDetailMedalAdapter(it)
            }
            viewBinding?.recycler?.adapter = medalAdapter
            medalAdapter?.setList(medalUrls)
            medalAdapter?.setOnItemClickListener { adapter, view, position -> onMedalItemClick(adapter, view, position) }
        } else {
            viewBinding?.tvRoomMedal?.visibility = View.GONE
        }
        // Owners get only the settings entry; the role button is neither shown nor given a
        // listener for them.
        if (ChatRoomManager.getInstance().isRoomOwner()) {//业主 --房间设置入口
            viewBinding?.flSetting?.let { flSetting ->
                flSetting.visibility = View.VISIBLE
                flSetting.setOnClickListener { v->
                    run {
                        openRoomSettings(flSetting, v)
                    }

                }
            }
        } else {
            val role = ChatRoomManager.getInstance().getRoomSession()?.getRole()
            viewBinding?.flJoin?.let {
                when (role) {
                    // Admins and members see the give-up label and quit icon.
                    UserRole.ADMIN, UserRole.MEMBER -> { //房管和成员
                        viewBinding?.tvJoin?.let {
                            it.setText(R.string.chat_room_give_up_role)
                            ViewUtils.setDrawableAt(it, R.drawable.chat_room_detail_quit, 0)
                        }
                        it.visibility = View.VISIBLE

                    }
                    UserRole.TOURIST -> {
                        it.visibility = View.VISIBLE
                        viewBinding?.tvJoin?.let {
                            // Tourists see the apply-to-join text here, while refreshRoleButton
                            // uses the follow label for the same role.
                            it.setText(R.string.family_apply_join)
                            ViewUtils.setDrawableAt(it, R.drawable.chat_room_detail_join, 0)
                        }
                    }
                    else -> {}
                }
            }
            // The listener is set even when the role is null; in that case onRoleButtonClick does
            // nothing.
            viewBinding?.flJoin?.setOnClickListener({ view -> onRoleButtonClick(view) })
        }
    }

    /**
     * Starts settings from the settings frame's context; the clicked view is not used.
     */
    private fun openRoomSettings(flSetting: FrameLayout, v: View) {
        val intent = Intent(flSetting.context, ChatRoomSettingActivity::class.java)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Errors are swallowed without feedback.
     */
    override fun showErrorWithStatus(msg: String?) {}
    /**
     * Mirrors the role branch of onInitView except for the tourist label; other roles leave the
     * button as it is.
     */
    fun refreshRoleButton() {
        val role = ChatRoomManager.getInstance().getRoomSession()?.getRole()
        viewBinding?.flJoin?.let {
            when (role) {
                UserRole.ADMIN, UserRole.MEMBER -> {
                    viewBinding?.tvJoin?.let {
                        it.setText(R.string.chat_room_give_up_role)
                        ViewUtils.setDrawableAt(it, R.drawable.chat_room_detail_quit, 0)
                    }
                    it.visibility = View.VISIBLE
                }
                UserRole.TOURIST -> {
                    it.visibility = View.VISIBLE
                    viewBinding?.tvJoin?.let {
                        it.setText(R.string.follow)
                        ViewUtils.setDrawableAt(it, R.drawable.chat_room_detail_join, 0)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Presenter callback after a successful follow: switches to the give-up label, sets the flag
     * to true, stores MEMBER in the session and the manager, and saves "to_member" through
     * ResourceUtils.
     */
    override fun toMember() {
        viewBinding?.let  {
            it.tvJoin.setText(R.string.chat_room_give_up_role)
            ViewUtils.setDrawableAt(it.tvJoin , R.drawable.chat_room_detail_quit, 0)
        }
        ConfigHolder.roleFlag.get().set(true)
        ChatRoomManager.getInstance().getRoomSession()?.setRole(UserRole.MEMBER)
        ChatRoomManager.getInstance().setUserRole(UserRole.MEMBER)
        ResourceUtils.saveRoleState(context, "to_member")
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

}
