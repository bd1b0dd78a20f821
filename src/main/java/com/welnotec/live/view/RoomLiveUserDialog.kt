/*
 * Shows a bottom-anchored dialog with a live-room user's profile card and, for users who outrank
 * the target, a hidden list of moderation operations. show() places a cached bean in the view
 * model's liveUser and asks for fresh info. The liveUser observer in initView fills the card and
 * sets button visibility from the two roles. Only when a non-cached bean arrives does it clear
 * isLoading and build the operation rows with getOperation. Card taps go through returnAndDismiss,
 * which ignores input while loading. Operation rows open role, mute, kick-out or stop-live dialogs
 * that call the view model, and mute results come back through updateMuteStatus.
 */
package com.welnotec.live.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.KeyboardUtils
import app.decor.ItemSpacingDecoration
import imageloader.ImageLoader
import util.NumberUtils
import app.picker.PickerHelper
import image.ImageLoader2
import app.view.ext.disableFallbackLineSpacing
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.setDrawableFromInt
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageFromIntRes
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnResultListener
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.group.adapter.GroupMemberOperationAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.tordaza.wagas.R
import app.binding2.RoomLiveUserInfoDialogBinding

/**
 * isPrivate changes who gets the role-management operation: in private mode the current user must
 * be the broadcaster, otherwise myRole must be 4.
 */
class RoomLiveUserDialog(activity: FragmentActivity, private val isPrivate : Boolean) : BaseMVVMDialogView<RoomLiveUserInfoDialogBinding, RoomLiveMemberViewModel>(
    activity
) {
    /**
     * Built on the first role-management tap and reused for later ones.
     */
    private var memberDialog: RoomLiveUserManagerDialog? = null
    /**
     * Shared by the mute and kick-out pickers and created on first use.
     */
    private var pickerHelper: PickerHelper? = null
    //头像加载配置
    private val options = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    /**
     * Makes the picker text transparent and anchors both the dialog and its animation to the
     * bottom of the screen.
     */
    override fun initOptions() {
        mPickerOptions.textColor = Color.TRANSPARENT
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun getLayout(): Int {
        return R.layout.dialog_room_live_user_info
    }

    override fun getViewModelKey(): String? {
        return "RoomLiveMemberViewModel"
    }

    /**
     * Hands this dialog to the layout binding, styles the operation list as a rounded card with
     * thin dividers, and registers the observers that keep the card in sync with the view model.
     */
    override fun initView() {
        binding.setUserDialog(this)
        val recyclerView = binding.userList
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#302D4D"))
        drawable.cornerRadius = DensityUtils.dp2px(5f).toFloat()
        recyclerView.background = drawable
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = GroupMemberOperationAdapter()
        // Every row tap first collapses the list, then acts on the row type produced by
        // getOperation (1, 2, 3 or 6); any other type only collapses the list.
        adapter.setOnItemClickListener { _, _, position: Int ->
            recyclerView.visibility = View.GONE
            val operationBean = adapter.getItem(position)
            when (operationBean.type) {
                1 -> {
                    showMemberManagerDialog()
                }
                2 -> {
                    // The mute row's selected flag mirrors the current mute state, so a selected
                    // row unmutes with a duration of 0 and an unselected row opens the duration
                    // picker.
                    if (operationBean.isSelected) {
                        viewModel.muteUser(0) { isMute: Boolean, _: String ->
                            updateMuteStatus(isMute)
                        }
                    } else {
                        showMuteTimeDialog()
                    }
                }
                3 -> {
                    showKickOutDialog()
                }
                6 -> {
                    showStopLiveDialog()
                }
            }
        }
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            ItemSpacingDecoration(
                Color.parseColor("#3A365C"),
                0,
                DensityUtils.dp2px(0.5f)
            )
        )
        // Runs twice per show(): once with the cached bean that show() posts, then again with the
        // bean that getUserInfo loads.
        viewModel.liveUser.observe(this) { userBean ->
            binding.idText.setText(userBean.nickname)
            binding.idText.disableFallbackLineSpacing()
            binding.medalIcon.setImageDrawable(
                ResourceUtils.getSexDrawable(
                    userBean.sex
                )
            )
            //财富等级
            binding.userWealthLevel.setImageFromIntValue(userBean.wealthLevel)
            //魅力等级
            binding.userCharmLevel.setDrawableFromInt(userBean.charmLevel)
            //活跃等级
            binding.levelText.setImageFromIntRes(userBean.activeLevel)
            //vip标识
            binding.userVip.setDrawableWithLong(
                userBean.vip,
                userBean.vipTime.toLong(),
            )
            //超级vip
            LevelBadgeUtils.setVipIcon(binding.cardIcon, userBean.sVip)
            binding.fansText.text =
                StringUtils.formatResourceCurrentLocale(R.string.user_id_format, userBean.userNo)
            ImageLoader.with(binding.giftIcon).load(userBean.countryFlag).into(binding.giftIcon)
            ImageLoader.with(binding.avatarImage).load(userBean.avatar).apply(this.options)
                .into(binding.avatarImage)
            //操作按钮：仅对方身份低于自己且双方身份都不为0时显示
            binding.moreIcon.visibility =
                if (userBean.otherRole < userBean.myRole && userBean.otherRole != 0 && userBean.myRole != 0) View.VISIBLE else View.GONE
            //主播且不是自己时显示送礼按钮
            binding.userGift.visibility =
                if (viewModel.isBroadcaster(userBean.userId) && userBean.userId != ResourceUtils.getUserId()) View.VISIBLE else View.GONE
            // Compares the shown user with the logged-in user's id, so viewing your own card hides
            // report, follow and add-friend.
            val isOther = ResourceUtils.getUserId() != userBean.userId
            //其他人且对方身份不为4时显示举报按钮
            binding.reportIcon.visibility =
                if (isOther && userBean.otherRole != 4) View.VISIBLE else View.GONE
            //其他人显示关注和加好友按钮
            binding.followText.visibility = if (isOther) View.VISIBLE else View.GONE
            binding.userAddFriend.visibility = if (isOther) View.VISIBLE else View.GONE
            //用户身份展示
            var isRoleShow = false
            //其他人显示对方身份，自己显示自己身份
            when (if (isOther) userBean.otherRole else userBean.myRole) {
                2 -> {
                    isRoleShow = true
                    binding.userRole.setText(R.string.chat_room_operation_auth_admin)
                    binding.userRole.background =
                        ResourceCompat.getDrawableFromApp(R.drawable.bg_room_live_user_role_admin)
                }
                3 -> {
                    isRoleShow = true
                    binding.userRole.setText(R.string.host)
                    binding.userRole.background =
                        ResourceCompat.getDrawableFromApp(R.drawable.bg_room_live_user_role_founder)
                }
                4 -> {
                    if (viewModel.isBroadcaster(userBean.userId)) {
                        isRoleShow = true
                        binding.userRole.setText(R.string.host)
                        binding.userRole.background = ResourceCompat.getDrawableFromApp(
                            R.drawable.bg_room_live_user_role_founder
                        )
                    }
                }
            }
            binding.userRole.visibility = if (isRoleShow) View.VISIBLE else View.GONE
            // Friendship counts for any value above 0, matching the add-friend tap, which opens a
            // chat for such values.
            viewModel.userIsFriend.setValue(userBean.isFriend > 0)
            viewModel.userIsFollow.setValue(userBean.isFollow == 1)
            // The cached pass stops here, so isLoading stays true and the operation list keeps its
            // previous rows until fresh data arrives; the follow and friend flags above are still
            // updated from the cached bean.
            if (userBean.isCache) {
                return@observe
            }
            isLoading = false
            // If the list holds a different adapter, no operations are built, but loading has
            // already ended.
            val operAdapter =
                binding.userList.adapter as? GroupMemberOperationAdapter ?: return@observe
            // A positive muteTime marks the mute row as selected, so tapping it unmutes instead of
            // opening the picker.
            operAdapter.setList(getOperation(userBean.otherRole, userBean.myRole, userBean.muteTime > 0))
        }
        // The follow button switches between follow and unfollow text from this flag, which
        // followUser is expected to update.
        viewModel.userIsFollow.observe(this) { selected: Boolean ->
            binding.followText.isSelected = selected
            binding.followText.setText(if (selected) R.string.user_data_cancel_follow else R.string.user_data_follow)
        }
        // A friend sees "send message" text, and anyone else sees "add friend".
        viewModel.userIsFriend.observe(this) { selected: Boolean ->
            binding.userAddFriend.isSelected = selected
            binding.userAddFriend.setText(if (selected) R.string.user_data_send_msg else R.string.add_friend)
        }
    }

    /**
     * Picks the action by view identity. Branches that return early keep the dialog open, and all
     * others fall through to dismiss(). Every tap is ignored while loading or when no user has
     * been posted.
     */
    fun returnAndDismiss(v: View) {
        if (isLoading) {
            return
        }
        val userBean = viewModel.liveUser.value ?: return
        if (v === binding.avatarImage) {
            // A viewer with myRole 0 cannot open the profile from the avatar, and the dialog stays
            // open.
            if (userBean.myRole == 0) {
                return
            }
            UserDetailActivity.start(v.context, userBean.userId)
        } else if (v === binding.reportIcon) {
            FeedBackActivity.start(v.context, "2", "4", userBean.userId, "")
        } else if (v === binding.avatarImage) {
            UserDetailActivity.start(v.context, userBean.userId)
        } else if (v === binding.followText) {
            viewModel.followUser()
        } else if (v === binding.userAddFriend) {
            // Any positive isFriend value opens a one-to-one chat and closes the card.
            if (userBean.isFriend > 0) {
                IMManager.INSTANCE.startC2CChat(v.context, userBean.userId, "")
                dismiss()
            } else {
                //有限制
                if (userBean.meIsBlack == 1) {
                    viewModel.onErrorAction.postValue(ResourceUtils.getString(R.string.chat_black_hint))
                    return
                }

                // A missing levelLimit counts as 0. Example: levelLimit "5" with no level reaching
                // 5 posts the auth_level message formatted with "5" and keeps the card open.
                val limit = NumberUtils.parseInt(userBean.levelLimit ?: "0")
                if (!LevelBadgeUtils.hasAnyLevelAtLeast(limit)) {
                    viewModel.onErrorAction.postValue(StringUtils.formatResourceCurrentLocale(R.string.auth_level, limit.toString()))
                    return
                }
                // The request dialog opens on top of this card, which is left open by the return.
                showAddFriendDialog()
                return
            }
        } else if (v === binding.userGift) {
            // Hands the user to whoever observes clickGift, then dismisses.
            val user = ChatRoomUser(userBean.userId, userBean.nickname, userBean.avatar)
            viewModel.clickGift.postValue(user)
        } else if (v === binding.moreIcon) {
            // Only reveals the operation list; the return keeps the dialog open so a row can be
            // chosen.
            binding.userList.visibility = View.VISIBLE
            return
        }
        dismiss()
    }

    /**
     * Closes this card before opening the management dialog, which also collapses the operation
     * list.
     */
    private fun showMemberManagerDialog() {
        dismiss()
        if (memberDialog == null) {
            memberDialog = RoomLiveUserManagerDialog(
                activity
            )
        }
        memberDialog?.show()
    }

    /**
     * Updates the first type-2 row in place and redraws only that row. It does nothing when no
     * such row exists, for example when myRole is 1 or lower or otherRole is 3.
     */
    fun updateMuteStatus(isMute: Boolean) {
        val rv = binding.userList
        val adapter = rv.adapter ?: return
        if (adapter !is GroupMemberOperationAdapter) {
            return
        }
        val index = adapter.data.indexOfFirst { it -> it.type == 2 }
        if (index >= 0) {
            adapter.data[index].isSelected = isMute
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Maps MENU_CLEAR to STOP_LIVE and MENU_STOP to STOP_AUTH before calling endLive; dismissing
     * the menu without a choice calls nothing.
     */
    private fun showStopLiveDialog() {
        MenuSelectView.showMenuWithCallback(
            context, arrayListOf(
                MenuItem(MENU_CLEAR, R.string.chat_room_live_manager_stop),
                MenuItem(MENU_STOP, R.string.chat_room_live_manager_cancel_auth),
            )
        ) { _, item ->
            when (item.id) {
                MENU_CLEAR -> {
                    viewModel.endLive(STOP_LIVE)
                }
                MENU_STOP -> {
                    viewModel.endLive(STOP_AUTH)
                }
            }
        }
    }

    /**
     * Builds a friend-request dialog prefilled with a message containing the current user's name.
     * Submit ignores empty text and only closes the dialog after sending, and the keyboard is
     * hidden whenever the dialog closes.
     */
    private fun showAddFriendDialog() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_dialog_friend_request, null)
        val inputLayout = view.findViewById<InputLayoutView>(R.id.input_view)
        inputLayout.setText(
            StringUtils.formatResourceCurrentLocale(
                R.string.friend_request_content,
                ResourceUtils.getUserName()
            )
        )
        val neutralDialog = DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(view).setNeutralVisible(true).build(
                context
            )
        val editText: EditText? = inputLayout.editText
        if (editText != null) {
            neutralDialog.setResetFocusView(editText)
            // The field is disabled, so the user cannot edit the prefilled request.
            editText.isEnabled = false
        }
        // This button variant leaves the dialog open, so an empty message keeps it on screen.
        neutralDialog.setPositiveButtonNoDismiss(R.string.submit, View.OnClickListener {
            val content = inputLayout.getText()
            if (TextUtils.isEmpty(content)) {
                return@OnClickListener
            }
            viewModel.addFriendRequest(content)
            neutralDialog.dismiss()
        })
        neutralDialog.setOnDismissListener(OnResultListener { _ ->
            KeyboardUtils.hideKeyboard(
                activity
            )
        })
        neutralDialog.show()
        KeyboardUtils.showKeyboard(editText)
        editText?.setSelection(0)
    }

    /**
     * Collapsing the list on every dismiss means the next show() starts without the operation rows
     * visible.
     */
    override fun dismiss() {
        super.dismiss()
        binding.userList.visibility = View.GONE
    }

    /**
     * True from each show() until the observer receives a non-cached bean; while true, card taps
     * are ignored.
     */
    private var isLoading = true

    /**
     * Does nothing if the card is already showing. The root height is 216 dp for another user and
     * 144 dp for yourself. Add-friend stays hidden until the observer decides, and the cached bean
     * is posted before fresh info is requested.
     */
    fun show(bean: LiveUserBean) {
        if (isShowing) {
            return
        }
        val baseHeight = if (bean.userId != ResourceUtils.getUserId()) 144 + 72 else 144
        binding.rootLayout.layoutParams.height = DensityUtils.dp2px(baseHeight.toFloat())
        isLoading = true
        // Marks the bean as cached so the observer skips building operations and keeps isLoading
        // set.
        bean.isCache = true
        binding.userAddFriend.visibility = View.GONE
        viewModel.liveUser.setValue(bean)
        viewModel.getUserInfo()
        super.show()
    }

    /**
     * Builds the moderation rows from both roles. Example: not private, myRole 4, otherRole 2 and
     * muted gives role (1), a selected mute row (2) and kick-out (3). With myRole 4 and otherRole
     * 3 the result is only stop-live (6).
     */
    private fun getOperation(
        otherRole: Int,
        myRole: Int,
        isMute: Boolean
    ): List<OperationBean> {
        val list: MutableList<OperationBean> = ArrayList<OperationBean>()
        //管理员及房主，低于3级可以设置为管理员，移除管理
        if (otherRole < 3) {
            // In private mode the broadcaster check decides and myRole is ignored; otherwise only
            // myRole 4 qualifies.
            if (if (isPrivate) viewModel.isBroadcaster(ResourceUtils.getUserId()) else myRole == 4) {
                list.add(OperationBean(1, R.drawable.icon_live_operation_role))
            }
        }
        //仅房主有权限关闭
        if (myRole == 4 && otherRole == 3) {
            list.add(OperationBean(6, R.drawable.icon_live_operation_stop_live))
        }
        // Mute and kick-out are always added together, never for otherRole 3, and only when myRole
        // is above 1.
        if (myRole > 1 && otherRole != 3) {
            val muteOperation = OperationBean(2, R.drawable.drawable_live_operation_mute)
            muteOperation.isSelected = isMute
            list.add(muteOperation)
            list.add(OperationBean(3, R.drawable.icon_live_operation_kick_out))
        }
        return list
    }


    private fun showMuteTimeDialog() {
        // Labels and seconds are parallel lists, so the picker hands back the value at the chosen
        // label's index, e.g. "60 min" gives 3600.
        val items = arrayListOf("10 min", "60 min", "12 hour", "24 hour")
        //时长，单位秒
        val datas = arrayListOf(
            600L,
            3600L,
            43200L,
            86400L
        )
        // Reuses the shared picker if the kick-out dialog already created it.
        if (pickerHelper == null) {
            pickerHelper = PickerHelper(activity)
        }
        pickerHelper?.showListPicker(items, datas) { result: Long ->
            viewModel.muteUser(result) { isMute: Boolean, _: String ->
                updateMuteStatus(isMute)
            }
        }
    }

    /**
     * Like the mute picker, but the chosen duration goes through a confirmation prompt before
     * kickOutUser, and the last option carries the localized "forever" label.
     */
    private fun showKickOutDialog() {
        val items = arrayListOf(
            "30 min",
            "60 min",
            "12 hour",
            "24 hour",
            context.getString(R.string.forever)
        )
        //时长，单位秒
        val datas = arrayListOf(
            1800L,
            3600L,
            43200L,
            86400L,
            315360000L
        )

        if (pickerHelper == null) {
            pickerHelper = PickerHelper(context)
        }
        pickerHelper?.showListPicker(items, datas) { result: Long ->
            ChatRoomDialogs.showDefaultConfirmTips(
                context,
                ResourceUtils.getString(R.string.room_live_kick_out_tip)
            ) {
                viewModel.kickOutUser(result)
            }
        }
    }

    /**
     * Menu item ids for the stop-live menu and the codes passed to endLive; each menu id pairs
     * with one code in showStopLiveDialog.
     */
    companion object {
        private const val MENU_CLEAR = 1

        private const val MENU_STOP = 2

        private const val STOP_LIVE = 1

        private const val STOP_AUTH = 2
    }
}
