/*
 * Shows a chat-room member's profile card as a bottom dialog and, for viewers with enough rights,
 * a pop-up list of member operations such as role management and muting. showMember shows the
 * dialog, posts the member to the shared view model and starts a fresh load. The currentMember
 * observer then runs bindMember, which fills the header for every bean but builds the operation
 * list only for non-cached beans. The loading flag blocks returnAndDismiss from the moment
 * showMember runs until a non-cached bean has been bound. memberIsMute keeps the mute row's
 * selected state in step with the bean and with the view model callbacks.
 */
package com.lorvofen.liaoba.view.group.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.setDrawableFromInt
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageFromIntRes
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnResultListener
import com.lorvofen.liaoba.view.group.activity.ArenaSquareActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserPkRecordAdapter
import com.lorvofen.liaoba.view.group.adapter.GroupMemberOperationAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.MemberInfoDialogBinding
import app.decor.ItemSpacingDecoration
import image.ImageLoader2
import kotlin.properties.Delegates
import app.picker.PickerHelper
import com.bumptech.glide.Glide
import app.group.AVChatRoomViewModel

class AVChatUserDialog(activity: FragmentActivity) : BaseMVVMDialogView<MemberInfoDialogBinding, AVChatRoomViewModel>(activity), OnResultListener {

    override fun getVariableId(): Int {
        return 10
    }

    override fun getLayout(): Int {
        return R.layout.dialog_av_chat_room_member_info
    }

    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }

    /**
     * Both the dialog and its animation are anchored to the bottom, so the card slides up from the
     * bottom of the screen.
     */
    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    /**
     * Glide requests made through this manager are tied to the hosting activity's lifecycle.
     */
    private val requestManager = Glide.with(activity)
    private val placeholder = ImageLoader2.placeholderOptions(R.drawable.a_pl_head)
    /**
     * Set true in showMember and cleared only by bindMember for a non-cached bean; while true,
     * returnAndDismiss ignores every click.
     */
    private var loading = false
    /**
     * Runs on every assignment, even when the value is unchanged. It finds the first row of type 2
     * (the mute row), sets its selection and refreshes only that row. If the adapter is not yet a
     * GroupMemberOperationAdapter, nothing happens.
     */
    private var memberIsMute: Boolean  by Delegates.observable(false) {
            _, _, newValue ->
        val adapter = binding.propList.adapter as? GroupMemberOperationAdapter ?: return@observable
        adapter.data.forEachIndexed { index, bean ->
            if (bean.type == 2) {
                bean.isSelected = newValue
                adapter.notifyItemChanged(index)
                return@observable
            }
        }
    }

    override fun initView() {
        // This dialog is passed as its own dismiss listener; onResult below hides the operation
        // list.
        setOnDismissListener(this)
        binding.setDialog(this)
        val bgColor = Color.parseColor("#52585e")
        val dividerHeight = DensityUtils.dp2px(0.5f)

        // The 0.5dp stroke in bgColor matches the row dividers added below, so the border and the
        // separators look the same.
        binding.propList.run {
            background = GradientDrawable().apply {
                setColor(ResourceCompat.getColorFromApp(R.color.tim_av_chat_bg))
                setStroke(dividerHeight, bgColor)
                cornerRadius = DensityUtils.dp2px(5f) * 1.0f
            }
            layoutManager = LinearLayoutManager(context)
            this.adapter = GroupMemberOperationAdapter().apply {
                // The list is hidden before any action is dispatched, so each tap closes the menu
                // even when the action is refused.
                setOnItemClickListener { _, _, position ->
                    this@run.visibility = View.GONE
                    val item = getItem(position)
                    when (item.type) {
                        5 -> {
                            viewModel.setGroupBlacklist(1, 0L)
                        }
                        2 -> {
                            // A target with sVip of 4 or more can only be muted or unmuted by a
                            // super admin; anyone else gets an error message posted and nothing
                            // else happens.
                            val bean = viewModel.currentMember.value
                            if (bean != null && bean.sVip >= 4
                                && !ResourceUtils.isSuperAdmin()
                            ) {
                                viewModel.onErrorAction.postValue(
                                    StringUtils.formatResourceCurrentLocale(R.string.cant_operate_svip_user_format, "4")
                                )
                                return@setOnItemClickListener
                            }
                            // A selected row means the member is currently muted. In that case the
                            // tap unmutes them and clears the state once the view model calls
                            // back; otherwise the user first picks a mute expiry.
                            if (item.isSelected) {
                                viewModel.setGroupBlacklist(2) {
                                    setMuteState(false)
                                }
                            } else {
                                showMuteTimeDialog()
                            }
                        }
                        1 -> {
                            // The member manager opens as a separate dialog, and this card is
                            // dismissed.
                            showMemberManagerDialog()
                            dismiss()
                        }
                        4 -> {
                            // Only after the user confirms does addSuperManager run; if no member
                            // is loaded, an empty id is passed.
                            DialogUtils.showConfirmTipsFlag(
                                context,
                                context.getString(R.string.sure),
                                StringUtils.formatResourceCurrentLocale(R.string.ban_broadcast_tips_hint, "12"), true
                            ) { viewModel.addSuperManager(viewModel.currentMember.value?.userId ?: "") }
                        }
                    }
                }
            }
            addItemDecoration(ItemSpacingDecoration(bgColor, dividerHeight, dividerHeight))
        }

        binding.badgeList.run {
            background = GradientDrawable().apply {
                setColor(ResourceCompat.getColorFromApp(R.color.black))
                cornerRadius = DensityUtils.dp2px(5f) * 1.0f
            }
            layoutManager = LinearLayoutManager(context)
            // The adapter is kept in pkRecordAdapter so the observers and bindMember can reach it
            // later.
            adapter = AVChatRoomUserPkRecordAdapter(this@AVChatUserDialog.context).also {
                pkRecordAdapter = it
            }
        }
        viewModel.currentMember.observe(this) {
            // The avatar click listener is set again on each emission, so it always opens the
            // latest member's details.
            bindMember(it!!)
            binding.avatarImage.setOnClickListener { view ->
                UserDetailActivity.start(view.context, it.userId)
            }
        }
        viewModel.pkSkillsLive.observe(this) {
            pkRecordAdapter?.addDataWithPage(1, it)
        }
    }

    private fun bindMember(bean: GroupMemberBean) {
        // A nice-number member gets a leading icon on the id text; everyone else gets it cleared.
        binding.idText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (bean.isNiceNo()) ResourceCompat.getDrawableFromApp(R.drawable.a_nice_number_icon) else null,
            null,
            null,
            null
        )
        // If isFunJoke is 1, a fixed image is loaded instead of the member's avatar.
        requestManager
            .load(if (bean.isFunJoke == 1) "https://cdn.example/user/Joke.png" else bean.avatar)
            .apply(placeholder)
            .into(binding.avatarImage)
        // Muted or frozen members get a status icon; everyone else hides it
        binding.noticeIcon.run {
            // The setImageResource branches give Unit and the else branch gives View.GONE, and the
            // also block compares that result to View.GONE. For example, isFunMute = 1 shows the
            // mute icon even if isFunFreeze is also 1, while both flags at 0 hide the icon.
            when {
                bean.isFunMute == 1 -> {
                    setImageResource(R.drawable.icon_av_chat_room_user_status_mute)
                }
                bean.isFunFreeze == 1 ->
                    setImageResource(R.drawable.icon_av_chat_room_user_status_freeze)
                else -> View.GONE
            }.also { state ->
                visibility = if (state != View.GONE) View.VISIBLE else View.GONE
            }
        }
        binding.run {
            reportText.text = bean.getNameInGroup()
            idText.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, bean.userNo)
            manageIcon.setImageDrawable(ResourceUtils.getSexDrawable(bean.sex))
            signText.visibility =
                if (bean.type == 2) View.VISIBLE else View.GONE
            requestManager.load(bean.countryFlag).into(copyIcon)
            vipIcon.setImageFromIntValue(bean.wealthLevel)
            closeIcon.setDrawableFromInt(bean.charmLevel)
            blockIcon.setImageFromIntRes(bean.activeLevel)
            shareIcon.setDrawableWithLong(bean.vip, bean.vipTime)
            LevelBadgeUtils.setVipIcon(levelIcon, bean.sVip)
        }
        // The PK record list is reset to page 1 with no data, so the previous member's records are
        // not shown.
        pkRecordAdapter?.addDataWithPage(1, null)
        // A cached bean fills only the header. loading stays true and the operations are left as
        // they were until the fresh bean arrives.
        if (bean.isCache) {
            return
        }
        loading = false
        val adapter = binding.propList.adapter as? GroupMemberOperationAdapter ?: return
        // A super admin viewing a non-admin gets operation set 1 (role and mute). Otherwise, role
        // 2 or the viewer's own SVIP level of 8 or more gets set 2 (mute only), as long as the
        // target's type is not 2 and the target is not an admin. In every other case the cover
        // icon that opens the list is hidden.
        binding.coverIcon.visibility = if (ResourceUtils.isSuperAdmin() && bean.isAdmin != 1) {
            adapter.setList(buildOperations(1))
            View.VISIBLE
        } else {
            val role = viewModel.role.value
            if ((role == 2
                        || LevelBadgeUtils.getSvipLevel() >= 8) && bean.type != 2
                && bean.isAdmin != 1
            ) {
                adapter.setList(buildOperations(2))
                View.VISIBLE
            } else View.GONE
        }
        // This runs after setList, so the mute row the observable looks for is already in the
        // adapter.
        setMuteState(bean.isMute != 0)
    }

    /**
     * Set 1 gives a role row (type 1) and a mute row (type 2), set 2 gives only the mute row, and
     * any other value gives an empty list.
     */
    private fun buildOperations(operationType: Int): List<OperationBean> {
        val list = mutableListOf<OperationBean>()
        when (operationType) {
            1 -> {
                list += OperationBean(
                    1,
                    R.drawable.icon_group_member_operation_role_black
                )
                list += OperationBean(
                    2,
                    R.drawable.icon_group_member_operation_mute_black
                )
            }
            2 -> {
                list += OperationBean(
                    2,
                    R.drawable.icon_group_member_operation_mute_black
                )
            }
        }
        return list
    }

    private fun setMuteState(mute: Boolean) {
        memberIsMute = mute
    }

    private var pkRecordAdapter: AVChatRoomUserPkRecordAdapter? = null


    private var muteTimeDialog: PickerHelper? = null

    private var memberManagerDialog: AVChatMemberManagerDialog? = null
    /**
     * The manager dialog is created once and reused on later taps.
     */
    private fun showMemberManagerDialog() {
        if (memberManagerDialog == null) memberManagerDialog = AVChatMemberManagerDialog(activity)
        memberManagerDialog?.show()
    }

    private fun showMuteTimeDialog() {
        if (muteTimeDialog == null) muteTimeDialog = PickerHelper(activity)
        // The chosen expiry is passed to setGroupBlacklist with mode 1, and the mute row is marked
        // once the view model calls back.
        muteTimeDialog?.showExpiryPicker {
            viewModel.setGroupBlacklist(1, it!!) {
                setMuteState(true)
            }
        }

    }

    /**
     * Called from the layout through binding.setDialog. The clicked view is matched by identity;
     * the cover icon only reveals the operation list, and every other case, including an unmatched
     * view, dismisses the dialog.
     */
    fun returnAndDismiss(v: View?) {
        if (loading) return
        val bean = viewModel.currentMember.value ?: return
        when {
            v == binding.followText -> {
                FeedBackActivity.start(
                    v.context,
                    "2",
                    "4",
                    bean.userId,
                    ""
                )
            }
            v == binding.coverIcon -> {
                binding.propList.visibility = View.VISIBLE
                return
            }
            v == binding.ageText -> {
                // The square search opens only when the member has a user number, but the dialog
                // is dismissed either way.
                if (!TextUtils.isEmpty(bean.userNo)) {
                    ArenaSquareActivity.start(
                        activity,
                        viewModel.groupId,
                        searchId = bean.userNo
                    )
                }
            }
            v == binding.nicknameText -> {
                AVChatRoomPropsActivity.launchForResult(
                    activity,
                    AVChatRoomPropsActivity.createArgs(
                        bean.userId,
                        bean.getConversationName(),
                        bean.avatar,
                        0
                    ),
                    viewModel.groupId,
                    4097,
                    false
                )
            }
            v == binding.heightText -> {
                // The member is handed to other observers through view model LiveData instead of
                // being handled here; genderIcon below works the same way.
                viewModel.chatRoomUsers.postValue(
                    ChatRoomUser(bean.userId, bean.getConversationName(), bean.avatar)
                )
            }
            v == binding.genderIcon -> {
                viewModel.memberEventLive.postValue(bean)
            }
        }
        dismiss()
    }

    fun showMember(member: GroupMemberBean) {
        // postValue delivers the member on the main thread later, so loading is already true
        // before bindMember runs.
        super.show()
        viewModel.currentMember.postValue(member)
        loading = true
        viewModel.loadMemberInfo(member.userId)
    }

    override fun onResult(result: Any?) {
        // Fired as this dialog's dismiss callback, so the operation list starts hidden when the
        // dialog opens again.
        binding.propList.visibility = View.GONE
    }
}
