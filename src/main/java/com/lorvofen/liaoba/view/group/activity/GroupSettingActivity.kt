/*
 * Shows a group's settings screen from a GroupBean passed in the intent and keeps it in step with
 * GroupInfoViewModel, whose groupInfo LiveData drives bindGroupInfo on each emission.
 * bindGroupInfo sets which rows are visible by role, fills a one-row member grid, and attaches the
 * three switch listeners after a delay. Switch changes, row clicks and dialog choices call
 * view-model actions such as muting, quitting, inviting or changing the chat limit. Results from
 * pickers started elsewhere come back through onActivityResult, keyed by request code, and become
 * share or invite calls.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInSettingAdapter
import com.lorvofen.liaoba.view.group.view.GroupAnnouncementDialog
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import app.group.GroupInfoViewModel
import app.binding2.DialogGroupChatLimitBinding
import app.binding2.GroupSettingBindingBase
import toast.ToastUtils
import imageloader.ImageLoader
import com.tordaza.wagas.R
import java.util.ArrayList

/**
 * 群聊设置页
 */
class GroupSettingActivity : ModelMVVMActivity<GroupSettingBindingBase, GroupInfoViewModel>(),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Created on first use in showAnnouncementDialog and reused after that.
     */
    private var announcementDialog: GroupAnnouncementDialog? = null
    /**
     * Built once, together with chatSettingBinding, on the first valid call to
     * showChatLimitDialog, then reused.
     */
    private var confirmDialog: DialogConfirmNormal? = null
    private var chatSettingBinding: DialogGroupChatLimitBinding? = null
    /**
     * Last radio choice in the chat-limit dialog: 2 for admin only, 1 for all, 0 for any other id;
     * sent by the dialog's positive button.
     */
    private var chatPermission = 0

    override fun getLayout(): Int = R.layout.activity_group_setting

    override fun getViewModelKey(): String = "GroupSettingActivity"

    override fun getVariableId(): Int = 19

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.group_set).build(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before the base class builds the
        // window and views.
        setTheme(R.style.TUIChatSettingTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * 初始化视图
     */
    override fun onInit() {
        binding.setLifecycleOwner(this)
        binding.setActivity(this)

        // Seeds groupInfo from the intent so the screen can draw before refreshGroupDetail
        // returns; the observer below skips null values.
        viewModel.groupInfo.value = intent.getParcelableExtra("group_info")
        viewModel.groupInfo.observe(this) { bindGroupInfo(it ?: return@observe) }
        viewModel.dismissed.observe(this) {
            if (it) {
                finish()
            }
        }
        viewModel.refreshGroupDetail()
    }

    /**
     * 绑定群聊信息
     */
    private fun bindGroupInfo(info: GroupBean) {
        ImageLoader.with(binding.avatarView)
            .loadAvatar(info.groupAvatar)
            .into(binding.avatarView)

        // Role 1 shows the remark and name rows, hides the intro row, and sets pending when
        // groupVerify is 1; role 2 shows remark and intro; every other role shows only the intro
        // row.
        when (info.groupRoleType) {
            1 -> {
                binding.remarkLay.visibility = View.VISIBLE
                viewModel.pending.value = info.groupVerify == 1
                binding.introLay.visibility = View.GONE
                binding.nameLay.visibility = View.VISIBLE
            }
            2 -> {
                binding.remarkLay.visibility = View.VISIBLE
                binding.introLay.visibility = View.VISIBLE
                binding.nameLay.visibility = View.GONE
            }
            else -> {
                binding.remarkLay.visibility = View.GONE
                binding.introLay.visibility = View.VISIBLE
                binding.nameLay.visibility = View.GONE
            }
        }

        // Integer count of 58dp cells that fit in the screen width minus 15dp; for example 1080px
        // at density 3 gives (1080 - 45) / 174 = 5 columns.
        val columns = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(15f)) / DensityUtils.dp2px(58f)
        binding.memberList.layoutManager = GridLayoutManager(this, columns)
        val adapter = GroupMemberInSettingAdapter(binding.memberList.context)
        var members = info.memberList ?: ArrayList()
        // Role 3 may fill every column, while other roles keep one cell free of members; with 5
        // columns and 8 members, role 3 shows 5 and the others show 4.
        if (info.groupRoleType == 3) {
            if (members.size > columns) {
                members = members.subList(0, columns)
            }
        } else if (members.size > columns - 1) {
            members = members.subList(0, columns - 1)
        }
        adapter.setList(members)
        // Every member tile opens the same manager screen, using the current groupInfo rather than
        // the tapped member.
        adapter.setOnItemClickListener { _, _, _ ->
            val group = viewModel.groupInfo.value ?: return@setOnItemClickListener
            GroupMemberManagerActivity.start(this, group.id, group.groupId, group.groupRoleType)
        }
        binding.memberList.adapter = adapter

        // Runs on each groupInfo emission. The three flags are set to true and the switch
        // listeners are attached only after 500ms, so switch changes before then never reach
        // onCheckedChanged.
        binding.root.postDelayed({
            viewModel.success.value = true
            viewModel.actionFailed.value = true
            viewModel.muteUpdated.value = true
            binding.switchTwo.setOnCheckedChangeListener(this)
            binding.switchThree.setOnCheckedChangeListener(this)
            binding.switchOne.setOnCheckedChangeListener(this)
        }, 500)
    }

    /**
     * Each switch first sets its matching flag to false, then sends the new state: switchTwo and
     * switchThree set show flags, switchOne mutes the group.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView) {
            binding.switchTwo -> {
                viewModel.success.value = false
                viewModel.setShowFlagPrimary(isChecked)
            }
            binding.switchThree -> {
                viewModel.actionFailed.value = false
                viewModel.setShowFlagSecondary(isChecked)
            }
            binding.switchOne -> {
                viewModel.muteUpdated.value = false
                viewModel.muteGroup(isChecked)
            }
        }
    }

    /**
     * Click dispatcher for the settings rows; rows that need the group do nothing while groupInfo
     * is null.
     */
    fun returnBlocked(v: View) {
        when (v) {
            binding.remarkLay -> {
                val group = viewModel.groupInfo.value ?: return
                GroupMemberManagerActivity.start(this, group.id, group.groupId, group.groupRoleType)
            }
            binding.noticeLay -> {
                // Leaving the group happens only after the user confirms the dialog.
                ChatRoomDialogs.showDefaultConfirm(this, getString(R.string.group_message_del_tips_format)) {
                    viewModel.quitGroup()
                }
            }
            binding.introLay -> {
                val group = viewModel.groupInfo.value ?: return
                // 4100 is passed through to FeedBackActivity along with the group id.
                FeedBackActivity.start(this, group.id, 4100)
            }
            binding.backImage -> {
                val group = viewModel.groupInfo.value ?: return
                GroupInfoDetailsActivity.start(this, group.id, true)
            }
            binding.nameLay -> {
                val group = viewModel.groupInfo.value ?: return
                showChatLimitDialog(group.chatLimit)
            }
        }
    }

    /**
     * 群聊设置对话框
     */
    private fun showChatLimitDialog(chatLimit: Int) {
        // Limits 1 to 4 open the dialog; any other value only shows an update-version toast.
        if (chatLimit in 1..4) {
            if (confirmDialog == null) {
                val settingView = DialogGroupChatLimitBinding.inflate(LayoutInflater.from(this))
                settingView.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.radio_chat_admin -> chatPermission = 2
                        R.id.radio_chat_all -> chatPermission = 1
                        else -> chatPermission = 0
                    }
                }
                confirmDialog = DialogConfirmNormal.DialogConfirmBuilder()
                    .setContentView(settingView.root)
                    .setNeutralVisible(true)
                    .build(this)
                confirmDialog?.setBackgroundRes(R.drawable.bg_white_radius14)
                // The button does not dismiss on its own, so the dialog is closed here only after
                // updateChatLimit has been called.
                confirmDialog?.setPositiveButtonNoDismiss(R.string.sure) {
                    viewModel.updateChatLimit(chatPermission)
                    confirmDialog?.dismiss()
                }
                chatSettingBinding = settingView
            }

            // Preselects an option from the current limit: 1 checks secondOption and 2 checks
            // firstOption, while 3 and 4 leave the previous selection as it was.
            chatSettingBinding?.let {
                when (chatLimit) {
                    1 -> it.secondOption.isChecked = true
                    2 -> it.firstOption.isChecked = true
                }
            }
            confirmDialog?.show()
        } else {
            ToastUtils.showToast(this, R.string.update_version)
        }
    }

    fun showAnnouncementDialog() {
        if (announcementDialog == null) {
            announcementDialog = GroupAnnouncementDialog(this)
        }
        announcementDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result is ignored for every request code.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // 4098 returns selected groups to share to; an empty or missing list is ignored.
            4098 -> {
                val list = data?.getParcelableArrayListExtra<GroupBean>("group_list_selected")
                if (list != null && list.isNotEmpty()) {
                    viewModel.shareToGroups(list)
                }
            }
            // 4097 returns friend uids to share to; null or empty lists are ignored.
            4097 -> {
                var uids: ArrayList<String>? = null
                if (data != null) {
                    uids = data.getStringArrayListExtra("uids")
                }
                if (uids != null && !uids.isEmpty()) {
                    viewModel.shareToFriends(uids)
                }
            }
            4101 -> {
                // 邀请成员，受群人数上限和单次选择数量限制
                var uids: ArrayList<String>? = null
                if (data != null) {
                    uids = data.getStringArrayListExtra("uids")
                }
                if (uids.isNullOrEmpty()) {
                    return
                }
                val group = viewModel.groupInfo.value ?: return
                // The group cap is checked before the per-pick cap. With memberAmount 490, 15 uids
                // exceed the 10 free places and show the cap toast; with memberAmount 100, 25 uids
                // fit under the cap but exceed 20 and show the selection-limit toast.
                if (uids.size > 500 - group.memberAmount) {
                    ToastUtils.showToast(applicationContext, R.string.group_invite_user_limit)
                } else if (uids.size > 20) {
                    ToastUtils.showToast(
                        applicationContext,
                        StringUtils.formatResourceCurrentLocale(R.string.group_select_user_limit, "20")
                    )
                } else {
                    viewModel.inviteMembers(uids)
                }
            }
        }
    }
}
