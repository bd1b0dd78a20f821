/*
 * Presents a bottom-sheet dialog in which the user picks one of three finger choices against a
 * target user and stakes gold for a diamond reward. The radio group sets a numeric choice; tapping
 * the countdown text runs the level and selection checks and sends the guess through the view
 * model. The dialog closes itself when the view model reports a successful send, or when the vs
 * image is tapped.
 */
package com.lorvofen.liaoba.view.chatRoom.view.talretor

import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import app.binding2.TalreTorVsDialogBinding
import app.chatroom.events.ChatRoomManager
import app.chatroom3.ChatRoomMarker
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.SpanUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R
import toast.ToastUtils
import talretor.TalreTorViewModel
import fingergame.TalreTorPageState

class ChatRoomNewTalreTorVsDialog(
    activity:FragmentActivity,
    targetUser: ChatRoomUser,
    talreTor: ChatRoomMessage.TalreTor
): BaseMVVMDialogView<TalreTorVsDialogBinding, TalreTorViewModel>(activity) {

    private var targetUser: ChatRoomUser
    private var talreTor: ChatRoomMessage.TalreTor
    private var selectedFinger = 0
    private var choiceListener: ChatRoomMarker? = null

    /**
     * Copies the constructor arguments into fields that the display and submit code read later.
     */
    init {
        this.targetUser = targetUser
        this.talreTor = talreTor
    }

    override fun getLayout(): Int {
        return R.layout.view_chat_room_finger_guessing_new_vs_dialog
    }

    override fun initOptions() {
        // Both the dialog and its enter animation are anchored to the bottom edge.
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
        mPickerOptions.cyclic = false
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
    }

    override fun initView() {
        binding.choiceGroup.setOnCheckedChangeListener{ radioGroup: RadioGroup, checkedId: Int ->
            onFingerChecked(radioGroup,
            checkedId
        )
        }
        // The countdown text doubles as the confirm button and the vs image as the cancel button.
        binding.countdownText.setOnClickListener { v: View -> onConfirmClick(v) }
        binding.vsImage.setOnClickListener { v: View -> onCancelClick(v) }

        viewModel.guessSentLiveData.observe(
            this
        ) { success: Boolean? ->
            if (success == true && isShowing) {
                dismiss()
            }
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        submitChoice()
    }

    private fun onFingerChecked(radioGroup: RadioGroup, i: Int) {
        // The codes do not follow view order: finger_a maps to 2, finger_b to 1 and finger_c to 3;
        // unknown ids leave the previous value.
        when (i) {
            R.id.finger_a -> selectedFinger = 2
            R.id.finger_b -> selectedFinger = 1
            R.id.finger_c -> selectedFinger = 3
        }
    }

    override fun show() {
        super.show()
        // The game info is drawn after super.show(), on every show, so the name, reward and stake
        // always reflect the current targetUser and talreTor.
        showGameInfo()
    }


    private fun showGameInfo() {
        // Places the current user's name and avatar alongside the target user's.
        binding.headInfoView.updateHead(TalreTorPageState.NORMAL,
            ResourceUtils.getUserName(),
            ResourceUtils.getUserAvatar(),
            targetUser.name,
            targetUser.avatar)
        SpanUtils.with(binding.resultText)
            .append(ResourceUtils.getString(R.string.winner_rewards))
            .append(":")
            .appendImage(R.drawable.chat_room_finger_v2_diamond).append(talreTor.diamond.toString())
            .create()

        // Renders as the play label followed by the gold stake in parentheses, with the gold icon
        // sized to 17.
        SpanUtils.with(binding.countdownText)
            .append(ResourceUtils.getString(R.string.chat_room_finger_guessing_to_play))
            .append("(")
            .appendSizedImage(R.drawable.chat_room_finger_v2_gold, 17).append(talreTor.gold.toString())
            .append(")")
            .create()
    }

    private fun submitChoice() {
        // Playing requires at least wealth level 5
        if (ResourceUtils.getFirstLevel() < 5) {
            ChatRoomDialogs.showLevelDetailTips(
                context,
                StringUtils.formatResourceCurrentLocale(R.string.auth_wealth_level, "5"),
                true
            )
            return
        }
        // selectedFinger starts at 0 and only a radio check sets it to 1 to 3, so a value below 1
        // means no choice has been made yet.
        if (selectedFinger < 1) {
            ToastUtils.showToast(context, R.string.chat_room_game_chose_finger_hint)
            return
        }


        // The room id is read from the chat-room manager at submit time, not when the dialog is
        // built.
        viewModel.sendGuess(
            ChatRoomManager.getInstance().roomId,
            selectedFinger,
            talreTor,
            targetUser
        )
    }

    fun setChoiceListener(choiceListener: ChatRoomMarker?) {
        this.choiceListener = choiceListener
    }

}
