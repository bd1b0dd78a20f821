/*
 * Shows a centered dialog with the details of the room's current charm calculation activity: a top
 * spender and a top charm holder, each with name, icon, avatar and value, plus the activity title,
 * total charm, user count and a time text. show() reads the active room and activity ids from
 * ChatRoomManager, stores them and asks the view model for the details. The detailLiveData
 * observer set up in initView() then drives bindDetail(). The expired flag is shared by
 * bindDetail(), setActionState() and onClick(), and it decides whether the action button closes
 * the dialog or asks to end the activity.
 */
package com.lorvofen.liaoba.view.chatRoom.view.calculation

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.chatroom.events.ChatRoomManager
import com.lorvofen.feature.live.utils.convertToDefaultInt
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tordaza.wagas.R
import app.binding2.CharmRoomDetailDialogBinding
import image.ImageLoader2
import toast.ToastUtils
import app.chatroom.calculation.CharmCalculationViewModel

class CalculationRoomDetailDialogView(activity: FragmentActivity) :
    BaseMVVMDialogView<CharmRoomDetailDialogBinding, CharmCalculationViewModel>(activity),
    View.OnClickListener {

    /**
     * Last bound detail, kept so that avatar clicks can open the menu of the matching user.
     */
    private var detailBean: CharmCalculationDetailBean? = null
    /**
     * Set by show() and reused by refreshData() and by the end request; 0 until show() succeeds.
     */
    private var activeId: Int = 0
    private var roomId: Int = 0
    /**
     * True once the activity has no time left or an end request succeeded; it picks both the
     * button label and what a click on the button does.
     */
    private var expired: Boolean = false

    private var actionVisible: Boolean = false

    /**
     * Copies the fetched detail onto the views. Numeric values are shown as whole numbers through
     * "%d" after toLong().
     */
    private fun bindDetail(detailBean: CharmCalculationDetailBean) {
        this.detailBean = detailBean

        binding.countText.text = detailBean.costInfo.nickname
        binding.levelIcon.setImageDrawable(detailBean.getHeader(detailBean.costInfo.sex))
        binding.rankText.text = "%d".format(detailBean.costInfo.costValue.toLong())
        ImageLoader2.with(context).load(detailBean.costInfo.avatar).into(binding.levelAvatar)
        binding.nameText.text = detailBean.charmInfo.nickname

        binding.badgeIcon.setImageDrawable(detailBean.getHeader(detailBean.charmInfo.sex))
        binding.idText.text = "%d".format(detailBean.charmInfo.charm_value.toLong())
        ImageLoader2.with(context).load(detailBean.charmInfo.avatar).into(binding.avatar)

        binding.totalText.text = detailBean.activeTitle
        binding.titleText.text = "%d".format(detailBean.activeTotalCharm)
        binding.hintText.text = "%d".format(detailBean.totalUser)

        binding.contentText.text = detailBean.getTime()

        // Zero or negative remaining time counts as ended; for example, remainTime 0 gives expired
        // = true and the "sure" label.
        expired = detailBean.remainTime <= 0L
        setActionState(expired)

        // When the activity has ended, the seat role and the seat count held through
        // ChatRoomManager are also reset to 0.
        if (detailBean.remainTime <= 0L) {
            resetAction()
            ChatRoomManager.getInstance().setSeatRole(0)
            ChatRoomManager.getInstance().roomCallbacks?.setSeatCount(0)

        }
    }

    /**
     * Stores the state and sets the label: R.string.sure when expired, R.string.end otherwise.
     */
    private fun setActionState(expired: Boolean) {
        this.expired = expired
        if (expired) {
            binding.valueText.setText(ResourceUtils.getString(R.string.sure))
        } else {
            binding.valueText.setText(ResourceUtils.getString(R.string.end))
        }
    }

    /**
     * Public entry that puts the button into its ended, close-only state.
     */
    fun resetAction() {
        setActionState(true)
    }

    /**
     * Centered, with a transparent text color, and marked not cancelable.
     */
    override fun initOptions() {
        animGravity = Gravity.CENTER
        mPickerOptions.dialogGravity = Gravity.CENTER
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        mPickerOptions.cancelable = false
    }

    /**
     * Registers the clicks, starts in the not-expired state before any data arrives, and
     * subscribes to the view model's two results.
     */
    override fun initView() {
        binding.iconTwo.setOnClickListener(this)
        binding.iconThree.setOnClickListener(this)
        binding.valueText.setOnClickListener(this)
        binding.levelAvatar.setOnClickListener(this)
        binding.avatar.setOnClickListener(this)

        setActionState(false)

        val activityData = viewModel.detailLiveData
        activityData.observe(this) {
            // Each emitted detail rebinds every view; a null emission would throw here.
            bindDetail(it!!)
        }
        val endSuccess = viewModel.endSuccess
        // After a successful end, the button switches to closing and the time text shows
        // formatHourMinute(0).
        endSuccess.observe(this) {
            resetAction()
            binding.contentText.text = DateFormatUtils.formatHourMinute(0)
        }
    }

    /**
     * Dispatches by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon_close -> {
                dismiss()
            }
            R.id.icon_rule -> {
                WebViewActivity.startWithTitle(context, H5Constants.getCHARM_CALCULATION_RULE(), "")
            }
            R.id.tvEndOrConfirm -> {
                // closes once the activity has ended, otherwise asks to end it
                if (expired) {
                    dismiss()
                    return
                }
                // Users who are neither owner nor admin are checked for network first; without a
                // connection a toast is shown and no confirmation appears.
                if (!ChatRoomManager.getInstance().isRoomOwner() && !ChatRoomManager.getInstance()
                        .isRoomAdmin()
                ) {
                    if (!ResourceUtils.isNetworkAvailable()) {
                        ToastUtils.showToast(
                            context.applicationContext,
                            R.string.server_error_code467
                        )
                        return
                    }
                }
                // The end request is sent only from the confirm callback of the tips dialog.
                DialogUtils.showDefaultConfirmTips(
                    context,
                    ResourceUtils.getString(R.string.end_activity_tips)
                ) {
                    // only ends the activity of the room currently joined
                    if (roomId == ChatRoomManager.getInstance().roomId.convertToDefaultInt()) {
                        // An activeId of 0 means show() never stored an activity, so nothing is
                        // sent.
                        if (activeId != 0) {
                            viewModel.endCharmCalculation2(roomId, activeId)
                        }
                    }
                }
            }
            // Opens the user menu for the charm holder, only when a user id is present and the
            // room menu exists.
            R.id.top_charm_avatar -> {
                detailBean?.charmInfo?.apply {
                    if (!user_id.isNullOrEmpty()) {
                        ChatRoomManager.getInstance().chatRoomMenu?.apply {
                            openUserMenu(ChatRoomUser(user_id, nickname, avatar))
                        }
                    }
                }
            }
            // Same as above, for the spender in costInfo.
            R.id.top_wealth_avatar -> {
                detailBean?.costInfo?.apply {
                    if (!user_id.isNullOrEmpty()) {
                        ChatRoomManager.getInstance().chatRoomMenu?.apply {
                            openUserMenu(
                                ChatRoomUser(
                                    user_id,
                                    nickname,
                                    avatar
                                )
                            )
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Does nothing unless ChatRoomManager holds a calculation whose activeId and roomId are both
     * nonzero.
     */
    fun show(actionVisible: Boolean) {
        val calculation = ChatRoomManager.getInstance().charmCalculation
        if (calculation != null && calculation.activeId != 0 && calculation.roomId != 0) {
            super.show()

            this.actionVisible = actionVisible
            // The action button is shown and recolored only when the caller asks for it; otherwise
            // it is removed from layout.
            binding.valueText.visibility = if (actionVisible) {
                binding.valueText.setTextColor(ResourceCompat.getColorFromApp(R.color.chat_room_game_action_btn))
                View.VISIBLE
            } else {
                View.GONE
            }

            // Saved so that refreshData() and the end request use the same room and activity.
            activeId = calculation.activeId
            roomId = calculation.roomId
            viewModel.fetchCharmCalculationDetail(
                calculation.roomId,
                calculation.activeId,
            )
        }
    }

    /**
     * Fetches again with the last stored ids; before a successful show() both are 0.
     */
    fun refreshData() {
        viewModel.fetchCharmCalculationDetail(roomId, activeId)
    }

    override fun getLayout(): Int = R.layout.view_charm_calculation_room_detail_dialog
}
