/*
 * Shows a group member's profile card in a bottom sheet, with a drop-down of moderation actions
 * and buttons for chatting, adding a friend and following. showForMember opens the dialog, puts
 * the member into the view model's selectedMember and asks the view model to load member info and
 * medal names. The observers set up in initView redraw the card, the follow button, the mute row
 * and the medal strip whenever that LiveData changes. Which actions the drop-down offers depends
 * on the member's type and the viewer's role in groupInfo. Layout clicks arrive in
 * returnAndDismiss, which either handles them here or posts the member into view model LiveData
 * (memberInfo, chatRoomUser, onErrorAction) for the host screen to act on.
 */
package com.lorvofen.liaoba.view.group.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.setDrawableFromDouble
import com.lorvofen.liaoba.common.utils.setImageFromDoubleValue
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnResultListener
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.group.adapter.ChatUserMedalListAdapter
import com.lorvofen.liaoba.view.group.adapter.GroupMemberOperationAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.GroupMemberInfoBinding
import app.decor.ItemSpacingDecoration
import app.group.GroupChatViewModel
import image.ImageLoader2
import imageloader.ImageLoader
import app.chatroom.KeyboardUtils
import util.NumberUtils
import app.picker.PickerHelper
import app.router.UserSession

class ChatUserDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<GroupMemberInfoBinding, GroupChatViewModel>(activity), OnResultListener {

    /**
     * Created once per dialog and shared by the avatar and country flag loads in renderMember.
     */
    private val requestManager = ImageLoader.with(activity)
    /**
     * Applied only to the avatar load; the flag load uses no placeholder.
     */
    private val placeholderDrawable = ImageLoader2.placeholderOptions(R.drawable.default_grey_avtar)
    /**
     * These three sub-dialogs are created on first use and then reused for every later member
     * shown in this dialog.
     */
    private var memberManagerDialog: GroupMemberManagerDialog? = null
    private var memberDeleteDialog: GroupMemberDeleteDialog? = null
    private var muteTimeDialog: PickerHelper? = null

    override fun getVariableId(): Int = 10

    /**
     * Both the window gravity and the animation gravity are set to bottom, so the sheet sits at
     * the bottom and animates from there.
     */
    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun getLayout(): Int = R.layout.dialog_group_member_info

    /**
     * Worked example: roleType 1 or 2 gives [mute, remove, report], while 0 or 3 gives only
     * [report].
     */
    private fun buildOperations(roleType: Int): List<OperationBean> {
        val ops = mutableListOf<OperationBean>()
        // muting (type 2) and removing (type 3) are only offered for role types 1 and 2
        if (roleType in 1..2) {
            ops += OperationBean(2, R.drawable.icon_group_member_operation_mute)
            ops += OperationBean(3, R.drawable.icon_group_member_operation_kick_out)
        }
        // report (type 7) is always offered
        ops += OperationBean(7, R.drawable.icon_group_member_operation_report)
        return ops
    }

    override fun initView() {
        // Registers this dialog as its own listener; onResult collapses the operation drop-down.
        setOnDismissListener(this)
        binding.setDialog(this)
        binding.lifecycleOwner = this
        // The avatar click listener is rebuilt on each emission, so it always opens the member
        // that is currently selected.
        viewModel.selectedMember.observe(this) { bean ->
            if (bean == null) return@observe
            renderMember(bean)
            binding.avatarImage.setOnClickListener {
                UserDetailActivity.start(it.context, bean.userId)
            }
        }
        // Drives both the selected state and the label of the follow button; renderMember seeds it
        // from the member bean.
        viewModel.followState.observe(this) { isFollow ->
            binding.contentText.isSelected = isFollow
            binding.contentText.setText(if (isFollow) R.string.user_data_cancel_follow else R.string.user_data_follow)
        }
        // Finds the first mute row (type 2), marks it muted or not and refreshes only that row. If
        // the current list has no mute row, such as a report-only list, nothing changes.
        viewModel.muteState.observe(this) { isMute ->
            val adapter = binding.tagList.adapter
            if (adapter is GroupMemberOperationAdapter) {
                adapter.data.forEachIndexed { index, bean ->
                    if (bean.type == 2) {
                        bean.isSelected = isMute
                        adapter.notifyItemChanged(index)
                        return@observe
                    }
                }
            }
        }

        val rvOperation = binding.tagList
        // Gives the drop-down a white card look: a thin grey border and rounded corners, sized in
        // dp.
        rvOperation.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            setStroke(DensityUtils.dp2px(0.5f), Color.parseColor("#c0c0cc"))
            cornerRadius = DensityUtils.dp2px(5f).toFloat()
        }
        rvOperation.layoutManager = LinearLayoutManager(rvOperation.context)
        val operationAdapter = GroupMemberOperationAdapter().apply {
            // Any tap on an action first hides the drop-down, and then the chosen action runs.
            setOnItemClickListener { _, _, position ->
                rvOperation.visibility = View.GONE
                val bean = getItem(position)
                when (bean.type) {
                    // member management
                    1 -> {
                        showMemberManagerDialog()
                        dismiss()
                    }

                    // remove from group
                    3 -> showMemberDeleteDialog()
                    // mute / unmute
                    2 -> {
                        // isSelected mirrors muteState, so a muted member is unmuted right away
                        // with a zero duration, while an unmuted member first goes through the
                        // duration picker.
                        if (bean.isSelected) {
                            viewModel.muteMember(0L)
                        } else {
                            showMuteTimeDialog()
                        }
                    }

                    // report
                    7 -> {
                        // Reporting opens feedback only when a member is selected, passing that
                        // member's userId.
                        viewModel.selectedMember.value?.let { member ->
                            FeedBackActivity.start(
                                this.context,
                                "2",
                                "4",
                                member.userId,
                                "",
                            )
                        }
                    }
                }
            }
        }
        rvOperation.adapter = operationAdapter
        rvOperation.addItemDecoration(ItemSpacingDecoration(ResourceCompat.getColorFromApp(R.color.main_bg_new)))

        // A fresh horizontal layout manager and adapter are made on each emission, replacing any
        // earlier medal list; dismissImmediately clears this adapter.
        viewModel.medalNames.observe(this) { names ->
            binding.memberList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.memberList.adapter = ChatUserMedalListAdapter(context).also {
                it.setList(names)
            }
        }
    }

    /**
     * The passed bean is rendered at once through the selectedMember observer. The two load calls
     * then ask the view model for fuller info and medals, and the medal request takes the userId
     * parsed as an Int.
     */
    fun showForMember(member: GroupMemberBean) {
        show()
        viewModel.selectedMember.value = member
        viewModel.loadMemberInfo(member.userId)
        viewModel.loadMedalNames(NumberUtils.parseInt(member.userId))
    }


    /**
     * Fills every card field from the bean, picks the friend button's look, and seeds followState
     * and muteState so their observers update the button and the mute row.
     */
    private fun renderMember(bean: GroupMemberBean) {
        requestManager.load(bean.avatar).apply(placeholderDrawable).into(binding.avatarImage)
        binding.userIdText.text = bean.getNameInGroup()
        binding.tipText.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, bean.userNo)
        binding.optionIcon.setImageDrawable(ResourceUtils.getSexDrawable(bean.sex))
        // Role icon by member type: 1 and 2 get their own icons, 3 a member icon, and any other
        // type shows no icon.
        binding.cancelIcon.setImageDrawable(
            when (bean.type) {
                1 -> ResourceCompat.getDrawableFromApp(R.drawable.ic_role_master)
                2 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_group_role_admin_new)
                3 -> ResourceCompat.getDrawableFromApp(R.drawable.icon_role_member_15dp)
                else -> null
            }
        )
        requestManager.load(bean.countryFlag).into(binding.genderIcon)
        binding.menuIcon.setImageFromDoubleValue(bean.contributionValue)
        binding.badgeIcon.setDrawableFromDouble(bean.charmValue)
        LevelBadgeUtils.setVipIcon(binding.moreIcon, bean.sVip)

        // A friend gets a "send message" button; anyone else gets "add friend". returnAndDismiss
        // uses the same isFriend check to decide what a tap does.
        if (bean.isFriend > 0) {
            binding.registerTimeText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceCompat.getDrawableFromApp(R.drawable.icon_group_message),
                null,
                null
            )
            binding.registerTimeText.setText(R.string.user_data_send_msg)
        } else {
            binding.registerTimeText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ResourceCompat.getDrawableFromApp(R.drawable.icon_group_add_friend),
                null,
                null
            )
            binding.registerTimeText.setText(R.string.add_friend)
        }
        viewModel.followState.value = bean.isFollow

        // The operation list is rebuilt only when group info is already loaded and the drop-down
        // has its operation adapter.
        viewModel.groupInfo.value?.let { group ->
            val adapter = binding.tagList.adapter
            if (adapter !is GroupMemberOperationAdapter) return@let
            // Branches are checked in order: a member with type 0 gets the reduced list before any
            // role check, and a role-2 viewer gets the role-3 list for a target not of type 3.
            when {
                bean.type == 0 -> {
                    binding.actionIcon.visibility = View.VISIBLE
                    adapter.setList(buildOperations(0))
                }

                group.groupRoleType == 1 || UserSession.isSuperAdmin -> {
                    binding.actionIcon.visibility = View.VISIBLE
                    adapter.setList(buildOperations(1))
                }

                // Worked example: a viewer with groupRoleType 2 looking at a type-3 member gets
                // buildOperations(2), which is mute, remove and report. Looking at a type-2
                // member, that viewer falls through to the next branch and gets only report.
                group.groupRoleType == 2 && bean.type == 3 -> {
                    binding.actionIcon.visibility = View.VISIBLE
                    adapter.setList(buildOperations(2))
                }

                group.groupRoleType in 2..3 -> {
                    binding.actionIcon.visibility = View.VISIBLE
                    adapter.setList(buildOperations(3))
                }
            }
        }

        // Any nonzero isMute counts as muted. The list is set above before this value, so the
        // observer can find the mute row.
        viewModel.muteState.value = bean.isMute != 0
    }

    override fun onResult(entity: Any?) {
        binding.tagList.visibility = View.GONE
    }

    /**
     * The delete dialog is built once, and its listener passes the chosen value to removeMember.
     */
    private fun showMemberDeleteDialog() {
        if (memberDeleteDialog == null) {
            memberDeleteDialog = GroupMemberDeleteDialog(activity).apply {
                setListener {
                    this@ChatUserDialog.viewModel.removeMember(it)
                    dismiss()
                }
            }
        }
        // The confirmation names the currently selected member; if none is selected, nothing is
        // shown.
        viewModel.selectedMember.value?.let { memberDeleteDialog?.showWithName(it.nickname) }
    }


    /**
     * Builds a friend-request prompt prefilled with a message that includes the current user's
     * name.
     */
    private fun showAddFriendDialog() {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.view_dialog_friend_request, null)
        val content = contentView.findViewById(R.id.input_view) as InputLayoutView
        content.setText(
            StringUtils.formatResourceCurrentLocale(
                R.string.friend_request_content,
                ResourceUtils.getUserName()
            )
        )
        val mPreviewDialog = DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(contentView)
            .setNeutralVisible(true)
            .build(activity)

        content.editText?.let {
            mPreviewDialog.setResetFocusView(it)
            // The input is disabled, so the prefilled request text is what gets sent.
            it.isEnabled = false
        }

        // The submit button does not close the dialog by itself; it closes only after a non-empty
        // text has been passed to addFriendRequest.
        mPreviewDialog.setPositiveButtonNoDismiss(R.string.submit) {
            val trimmed = content.getText()
            if (!TextUtils.isEmpty(trimmed)) {
                viewModel.addFriendRequest(trimmed)
                mPreviewDialog.dismiss()
            }
        }
        // The keyboard is hidden on every dismissal, whether after submitting or after cancelling.
        mPreviewDialog.setOnDismissListener { KeyboardUtils.hideKeyboard(activity) }
        mPreviewDialog.show()
        KeyboardUtils.showKeyboard(content.editText)
        content.editText?.setSelection(0)
    }

    private fun showMemberManagerDialog() {
        if (memberManagerDialog == null) {
            memberManagerDialog = GroupMemberManagerDialog(activity)
        }
        memberManagerDialog?.show()
    }

    private fun showMuteTimeDialog() {
        if (muteTimeDialog == null) {
            muteTimeDialog = PickerHelper(activity)
        }
        // The duration chosen in the picker goes straight to muteMember.
        muteTimeDialog?.showDurationPicker {
            viewModel.muteMember(it)
        }
    }

    /**
     * Data-binding click handler that picks a branch by comparing the clicked view with the
     * binding's views. The name and time buttons fall through to dismiss at the end. The friend
     * button and the action icon return early, so the dialog stays open unless a branch closes it
     * itself. If no member is selected, nothing happens, not even a dismiss.
     */
    fun returnAndDismiss(v: View) {
        viewModel.selectedMember.value?.let { bean ->
            when (v) {
                binding.nameText -> {
                    // Type 0 is the member case that buildOperations(0) also reduces to report
                    // only; here it produces the "not in group" error instead of publishing the
                    // member.
                    if (bean.type == 0) {
                        viewModel.onErrorAction.value =
                            ResourceUtils.getString(R.string.group_member_no_in_group_tips)
                    } else {
                        viewModel.memberInfo.value = bean
                    }
                }

                binding.timeText -> {
                    if (bean.type == 0) {
                        viewModel.onErrorAction.value =
                            ResourceUtils.getString(R.string.group_member_no_in_group_tips)
                    } else {
                        viewModel.chatRoomUser.value =
                            ChatRoomUser(bean.userId, bean.getConversationName(), bean.avatar)
                    }
                }

                binding.registerTimeText -> {
                    // Friends go straight to a one-to-one chat, and both this dialog and the
                    // hosting activity are closed.
                    if (bean.isFriend > 0) {
                        IMManager.INSTANCE.startC2CChat(v.context, bean.userId, "")
                        dismiss()
                        activity.finish()
                    } else if (bean.meIsBlack == 1) {
                        viewModel.onErrorAction.value =
                            ResourceUtils.getString(R.string.chat_black_hint)
                    } else {
                        // A null levelLimit is parsed as an empty string. For example, with
                        // levelLimit "10", a user who has no level of at least 10 gets the
                        // auth_level error showing 10 instead of the request prompt.
                        val levelLimit = NumberUtils.parseInt(bean.levelLimit ?: "")
                        if (LevelBadgeUtils.hasAnyLevelAtLeast(levelLimit).not()) {
                            viewModel.onErrorAction.value =
                                StringUtils.formatResourceCurrentLocale(R.string.auth_level, levelLimit.toString())
                        } else {
                            showAddFriendDialog()
                        }
                    }
                    return
                }

                // Only reveals the drop-down. It is hidden again by a tap on an action or by
                // onResult.
                binding.actionIcon -> {
                    binding.tagList.visibility = View.VISIBLE
                    return
                }
            }
            dismiss()
        }
    }

    /**
     * Drops the medal adapter when the dialog closes; the medalNames observer builds a new one on
     * its next emission.
     */
    override fun dismissImmediately() {
        super.dismissImmediately()
        binding.memberList.adapter = null
    }

    /**
     * Fixed key handed to the base class when it looks up this dialog's view model.
     */
    override fun getViewModelKey(): String {
        return "group_view_model"
    }

}
