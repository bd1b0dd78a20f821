/*
 * Shows a chat room's certification reward panel: the user's reward line, a two-column grid of
 * support admins, weekly trophy progress and a receive button. onInitView sets up the grid and,
 * when the arguments carry cert info, renders it at once through onRoomCertInfo, which is also the
 * presenter callback for fresh data. User actions show a loading HUD and then call the presenter;
 * results come back through onCallBackResult, onEditSupportAdminList, getOfficialInfo and
 * showErrorWithStatus, each of which calls dismiss. The room creator and other users get different
 * reward text and a different action on the same adminEdit button.
 */
package app.chatroom.cert

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.RoomCertLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomCertPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertSupportAdminListActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertSupportListAdapter
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomCertBonusDialog
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.span.GridDividerDecoration
import app.view.ext.setAllDrawablesRelative
import app.binding2.ChatRoomCertRewardBinding
import app.navigation.NumberFormatUtils
import util.NumberUtils
import toast.ToastUtils
import java.util.ArrayList
import java.util.Calendar

class RoomCertFragment : BaseVBFragment<ChatRoomCertRewardBinding, RoomCertLogic, RoomCertPresenterImp>(), RoomCertContract.View {

    /**
     * Read from the "room_id" argument, or empty when it is missing; passed to every presenter
     * call and to the admin picker intent.
     */
    private var roomId = ""
    /**
     * Null until onInitView runs; callers use safe calls, so list updates before then change only
     * adminMembers.
     */
    private var supportAdapter: ChatRoomCertSupportListAdapter? = null
    /**
     * Backing list for the grid, replaced as a whole by onRoomCertInfo and onEditSupportAdminList;
     * the creator's edit click reads it to preselect members.
     */
    private var adminMembers = arrayListOf<ChatRoomOnlineMember>()
    /**
     * Last rendered info; onCallBackResult reads it to work out the amount in the receive toast,
     * and shows no toast while it is null.
     */
    private var roomCertInfo: RoomCertInfo? = null

    override fun getViewImp(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        // orEmpty turns a missing argument into "", so roomId is never null.
        roomId = arguments?.getString("room_id").orEmpty()
        viewBinding?.apply {
            recyclerSupport.layoutManager = GridLayoutManager(context, 2)
            recyclerSupport.addItemDecoration(
                GridDividerDecoration(
                    context,
                    R.color.transparent,
                    DensityUtils.dp2px(14f),
                    0
                )
            )
            // context!! throws if the fragment is not attached. Item child clicks open the profile
            // of the member at that position.
            supportAdapter = ChatRoomCertSupportListAdapter(context!!).also {
                // Starts with the still empty adminMembers; real members arrive with the cert
                // info.
                it.setList(adminMembers)
                it.setOnItemChildClickListener { _, _, position ->
                    UserDetailActivity.start(context, it.getItem(position).user_id)
                }
            }
            recyclerSupport.adapter = supportAdapter
        }
        // Rendering from the arguments fills the screen without waiting for the presenter; with no
        // "cert_info" the views stay blank until onRoomCertInfo is called.
        val certInfo = arguments?.getParcelable<RoomCertInfo>("cert_info")
        certInfo?.let {
            onRoomCertInfo(it)
        }
    }

    // True when the timestamp (seconds) lies after the first day of the current month
    private fun isBeforeMonthStart(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // The cutoff is the start of the day, because the time fields are reset. It is the
        // 1st of this month at midnight, in seconds, so it can be compared with a
        // timestamp in seconds.
        val thisMonthStart = calendar.time.time / 1000
        // Example: with a month start of 1000 seconds, a timestamp of 1001 gives true, while 1000
        // or less gives false.
        return thisMonthStart < timestamp
    }

    @SuppressLint("SetTextI18n")
    override fun onRoomCertInfo(certInfo: RoomCertInfo) {
        roomCertInfo = certInfo
        viewBinding?.apply {
            // The creator sees the owner plus weekly reward and can edit admins; everyone else
            // sees the admin reward and can quit.
            if (AppUtils.getUserId() == certInfo.creater) {
                adminEdit.visibility = View.VISIBLE
                adminEdit.setOnClickListener {
                    // isEdit == 0 blocks both editing and quitting, yet it is also the only state
                    // in which the receive button is enabled.
                    if (certInfo.isEdit == 0) {
                        ToastUtils.showToast(
                            context,
                            R.string.chat_room_cert_admin_list_edit_hint
                        )
                        return@setOnClickListener
                    }
                    // With no host activity the click does nothing.
                    activity?.let {
                        val intent = Intent(context, RoomCertSupportAdminListActivity::class.java)
                        intent.putExtra("roomId", roomId)
                        // selectNum and adminLevel pass the allowed admin count and the required
                        // support level on to the picker.
                        intent.putExtra("selectNum", certInfo.adminNum)
                        intent.putExtra("adminLevel", certInfo.adminSupportLevel)
                        // Only members with is_admin == 1 are preselected; the picker's result
                        // comes back to onActivityResult under the same request code.
                        val checkedList = arrayListOf<ChatRoomOnlineMember>()
                        for (member in adminMembers) {
                            if (member.is_admin == 1) {
                                checkedList.add(member)
                            }
                        }
                        intent.putParcelableArrayListExtra("data", checkedList)
                        // 4353: request code for the support admin list screen
                        it.startActivityFromFragment(
                            this@RoomCertFragment,
                            intent,
                            4353
                        )
                    }
                }
                // Example: ownerReward "300" and weekReward "200" give "…: 300 + 200 = 500".
                tvRewardOwner.text =
                    "${getString(R.string.last_week_reward)}: ${certInfo.ownerReward} + ${certInfo.weekReward} = ${
                        StringUtils.parseLongSafe(certInfo.ownerReward) + StringUtils.parseLongSafe(certInfo.weekReward)
                    }"
            } else {
                tvRewardOwner.text =
                    "${getString(R.string.last_week_reward)}: ${certInfo.adminReward}"
                // Same button as the creator's, relabeled as quit with its drawables cleared.
                adminEdit.visibility = View.VISIBLE
                adminEdit.setText(R.string.quit)
                adminEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                adminEdit.setOnClickListener {
                    if (certInfo.isEdit == 0) {
                        ToastUtils.showToast(
                            context, R.string.support_admin_apply_quit_tips
                        )
                        return@setOnClickListener
                    }
                    // Quitting needs a confirm; only then does the HUD show and quitSupport run.
                    DialogUtils.showDefaultConfirm(
                        context, getString(R.string.room_support_tips)
                    ) {
                        showHUD(R.string.loading)
                        mPresenter?.quitSupport(roomId)
                    }
                }
            }
            // A null list keeps the current members; a non-null one is copied into a new ArrayList
            // before the adapter gets it.
            certInfo.adminSupportList?.let { list ->
                adminMembers = list.toCollection(ArrayList())
                supportAdapter?.setList(adminMembers)
            }
            // The bonus-level dialog is wired only when rewardInfo is present.
            certInfo.rewardInfo?.let { info ->
                trophyRule.setOnClickListener {
                    context?.let { ChatRoomCertBonusDialog(it).showLevels(info) }
                }
            }
            tvTrophyCount.text = NumberFormatUtils.format(certInfo.weekCost)
            tvThisWeekCount.text = NumberFormatUtils.format(certInfo.thisWeekCost)
            tvTrophyRewardCount.text = certInfo.thisWeekReward
            tvRewardCollectTitle.text = StringUtils.formatResourceCurrentLocale(
                R.string.chat_room_cert_owner_collection, certInfo.ownerReward
            )
            tvRewardAdmin.text = StringUtils.formatResourceCurrentLocale(
                R.string.chat_room_cert_admin_collection, certInfo.adminReward
            )
            btnReceive.setOnClickListener {
                // Compares the weekly task target with weekCost, not thisWeekCost. Example: target
                // "5000" and weekCost "4000" shows the hint and stops.
                if (NumberUtils.toLong(certInfo.getWeekTrophyTaskValue()) >
                    NumberUtils.toLong(certInfo.weekCost)
                ) {
                    ToastUtils.showToast(
                        context, R.string.room_cert_week_trophy_task_finish_hint
                    )
                    return@setOnClickListener
                }
                // A finished task or a timestamp after this month's start claims at once;
                // otherwise a confirm dialog with the task hint comes first.
                if (certInfo.isTaskFinished() || isBeforeMonthStart(certInfo.timestamp)) {
                    showHUD(R.string.loading)
                    mPresenter?.getReward(roomId)
                } else {
                    DialogUtils.showConfirmTipsFlag(
                        context, getString(R.string.sure),
                        getString(R.string.chat_room_cert_task_finish_hint),
                        false
                    ) {
                        showHUD(R.string.loading)
                        mPresenter?.getReward(roomId)
                    }
                }
            }
            // Enabled only when not yet received and isEdit == 0; the "received" label shows only
            // for isReceive == 1, so a disabled, unreceived button still reads "receive".
            if (certInfo.isReceive == 0 && certInfo.isEdit == 0) {
                btnReceive.isEnabled = true
                btnReceive.setText(R.string.receive)
            } else {
                btnReceive.isEnabled = false
                if (certInfo.isReceive == 1) {
                    btnReceive.setText(R.string.received)
                } else {
                    btnReceive.setText(R.string.receive)
                }
            }
            // Four rule lines, with the third filled with the admin support level.
            tvRewardRule.text = StringBuilder()
                .append(getString(R.string.chat_room_cert_reward_rule1))
                .append("\n")
                .append(getString(R.string.chat_room_cert_reward_rule2))
                .append("\n")
                .append(
                    StringUtils.formatResourceCurrentLocale(
                        R.string.chat_room_cert_reward_rule3,
                        certInfo.adminSupportLevel.toString()
                    )
                )
                .append("\n")
                .append(getString(R.string.chat_room_cert_reward_rule4))
            tvWeekTrophy.text = StringUtils.formatResourceCurrentLocale(
                R.string.room_cert_week_trophy_task,
                NumberFormatUtils.format(certInfo.thisWeekCost),
                NumberFormatUtils.format(certInfo.getWeekTrophyTaskValue())
            )
            val weekTrophyTaskValue = NumberUtils.parseFloat(certInfo.getWeekTrophyTaskValue())
            // A zero target hides the task text, its hint and the progress bar.
            if (weekTrophyTaskValue == 0f) {
                tvWeekTrophy.isVisible = false
                tvWeekTrophyHint.isVisible = false
                trophyProgress.isVisible = false
            } else {
                // Percentage capped at 100. Example: thisWeekCost 3000 against a target of 4000
                // gives 75; 6000 gives 150, capped to 100.
                val currentProgress = run {
                    minOf(
                        NumberUtils.parseFloat(certInfo.thisWeekCost) / weekTrophyTaskValue * 100,
                        100f
                    )
                }
                trophyProgress.setCurrentProgress(currentProgress)
                // At a full bar the drawables and hint change to the finished state; below 100
                // they are left as they are.
                if (currentProgress >= 100f) {
                    tvWeekTrophy.setAllDrawablesRelative(
                        start = ResourceCompat.getDrawableFromApp(R.drawable.room_cert_icon_week_trophy),
                        end = ResourceCompat.getDrawableFromApp(R.drawable.chat_room_cert_icon_reward_status1)
                    )
                    tvWeekTrophyHint.setText(R.string.room_cert_week_trophy_task_hint2)
                }
            }
        }
    }

    /**
     * Called after the presenter saves the edit; the returned list becomes both adminMembers and
     * the adapter's list.
     */
    override fun onEditSupportAdminList(dataList: ArrayList<ChatRoomOnlineMember>) {
        ToastUtils.showToast(context, R.string.action_success_tips)
        dismiss()
        adminMembers = dataList
        supportAdapter?.setList(dataList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 4353 that carries a non-null "data" list starts a save;
        // anything else is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4353 -> {
                    if (data == null) return
                    val dataList = data.getParcelableArrayListExtra<ChatRoomOnlineMember>("data")
                    if (dataList != null) {
                        showHUD(R.string.loading)
                        mPresenter?.editSupportAdminList(roomId, dataList)
                    }
                }
            }
        }
    }

    override fun onEvent() = Unit

    override fun showErrorWithStatus(message: String?) {
        dismiss()
        ToastUtils.showToast(context, message)
    }

    override fun onCallBackResult(type: Int, code: Int, result: String?) {
        dismiss()
        when (type) {
            // Type 2 is handled as the reward claim outcome: code 200 shows the amount by role,
            // using the same sum as the creator's reward line, and locks the button as received.
            2 -> {
                if (code == 200) {
                    roomCertInfo?.let { info ->
                        if (AppUtils.getUserId() == info.creater) {
                            ToastUtils.showToast(
                                context, StringUtils.formatResourceCurrentLocale(
                                    R.string.chat_room_cert_reward_golds_receive,
                                    (StringUtils.parseLongSafe(info.ownerReward) + StringUtils.parseLongSafe(info.weekReward)).toString()
                                )
                            )
                        } else {
                            ToastUtils.showToast(
                                context, StringUtils.formatResourceCurrentLocale(
                                    R.string.chat_room_cert_reward_golds_receive, info.adminReward
                                )
                            )
                        }
                    }
                    viewBinding?.btnReceive?.run {
                        isEnabled = false
                        setText(R.string.received)
                    }
                } else {
                    // On any other code, the server message is shown with a customer service
                    // action whose confirm fetches the official account via getOfficialAdmin.
                    DialogUtils.showConfirmTipsFlag(context,
                        getString(R.string.contact_customer_service),
                        result,
                        true) {
                        showHUD(R.string.loading)
                        mPresenter?.getOfficialAdmin()
                    }
                }
            }
            // Type 4 shows a success toast and closes the host activity.
            4 -> {
                ToastUtils.showToast(context, R.string.action_success_tips)
                activity?.finish()
            }
        }
    }

    override fun getOfficialInfo(data: OfficialUserBean) {
        dismiss()
        // A chat opens only when the official user id is non-empty and differs from the current
        // user; with no context the method returns without action.
        if (!TextUtils.isEmpty(data.userId)
            && !TextUtils.equals(
                AppUtils.getUserId(), data.userId
            )
        ) {
            val context = context ?: return
            IMManager.INSTANCE.startC2CChat(
                context,
                data.userId, ""
            )
        }
    }

    override fun lazyFetchData() = Unit
}
