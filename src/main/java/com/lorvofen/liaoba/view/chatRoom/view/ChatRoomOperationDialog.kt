/*
 * Bottom-sheet menu for chat-room operations. It mirrors three room-session flags into checkboxes
 * and toggles the current user's microphone. Privileged users can also switch room-wide mute and
 * meeting mode, and clear messages. Button clicks call the GameTierViewModel, and its LiveData
 * flows back through the observers registered in initView into updateMuteState and
 * showMeetingModeDesc. show() reloads visibility and button state from ChatRoomManager each time
 * the sheet opens, and checkbox changes leave the dialog as MuteEvent posts on the default
 * EventBus.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.chatroom.events.ChatRoomManager
import app.click2.ThrottleClickListener
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R
import app.binding2.LayoutChatRoomOperationPickerBinding
import app.chatroom4.MuteEvent
import toast.ToastUtils
import viewmodel.GameTierViewModel

/**
 * 聊天室操作底部菜单弹窗
 */
class ChatRoomOperationDialog(context: FragmentActivity) :
    BaseMVVMDialogView<LayoutChatRoomOperationPickerBinding, GameTierViewModel>(context),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Assumes getRoomSession() is non-null when the view is built; each of the three !! reads
     * throws otherwise.
     */
    override fun initView() {
        val chatRoomManager = ChatRoomManager.getInstance()
        binding.thirdCheckBox.isChecked = chatRoomManager.getRoomSession()!!.isVisible
        binding.secondCheckBox.isChecked = chatRoomManager.getRoomSession()!!.isLocked
        binding.firstCheckBox.isChecked = chatRoomManager.getRoomSession()!!.isMuted
        // Listeners are attached only after the initial isChecked values are set, so restoring the
        // session state does not fire onCheckedChanged and post MuteEvents nobody asked for.
        binding.thirdCheckBox.setOnCheckedChangeListener(this)
        binding.secondCheckBox.setOnCheckedChangeListener(this)
        binding.firstCheckBox.setOnCheckedChangeListener(this)
        // Mic toggle: it requests the inverse of the user's current seat mute, then makes the
        // label unclickable until updateMicIcon re-enables it, on top of the 3000 throttle.
        // Nothing happens if checkCurrentUserSilenceState rejects the user or no roomCallbacks are
        // registered.
        binding.firstLabel.setOnClickListener(ThrottleClickListener(3000, onClick = {
            //开麦,闭麦
            val chatRoomManager = ChatRoomManager.getInstance()
            if (!chatRoomManager.checkCurrentUserSilenceState(ResourceUtils.getUserId())) return@ThrottleClickListener
            if (chatRoomManager.roomCallbacks != null) {
                chatRoomManager.roomCallbacks!!.setMuted(
                    ResourceUtils.getUserId(),
                    !chatRoomManager.isSeatMuted(ResourceUtils.getUserId())
                )
                binding.firstLabel.isClickable = false
            }
        }))
        // Users whose role level is below 3 get a tip and stop here; without a session the level
        // check is skipped. The button's selected state mirrors room mute (set in
        // updateMuteState), so the request asks for the opposite: selected=false sends true. The
        // description dialog appears only when turning mute on.
        binding.secondButton.setOnClickListener { view ->
            val chatRoomManager = ChatRoomManager.getInstance()
            if (chatRoomManager.getRoomSession() != null && chatRoomManager.getRoomSession()!!.role.level < 3) {
                ToastUtils.showToast(context, R.string.chat_room_screen_text_mute_tip)
                return@setOnClickListener
            }
            if (!binding.secondButton.isSelected) {
                DialogUtils.showConfirmTipsFlag(
                    context,
                    context.getString(R.string.sure),
                    context.getString(R.string.chat_room_screen_text_mute_desc),
                    false
                ) {
                }
            }
            viewModel.switchRoomMute(chatRoomManager.roomId, !binding.secondButton.isSelected)
        }
        // Same level rule as the mute button but it returns silently, then requests the inverse of
        // the button's selected state for meeting mode.
        binding.firstButton.setOnClickListener { v: View ->
            val chatRoomManager = ChatRoomManager.getInstance()
            if (chatRoomManager.getRoomSession() != null && chatRoomManager.getRoomSession()!!.role.level < 3) return@setOnClickListener
            viewModel.switchMeetingMode(chatRoomManager.roomId, !binding.firstButton.isSelected)
        }
        // Only the confirm callback of the dialog calls clearMessages for the current room id.
        binding.rightIcon.setOnClickListener { v: View? ->
            DialogUtils.showConfirmTipsFlag(
                context,
                context.getString(R.string.sure),
                context.getString(R.string.chat_room_message_clear_hint),
                true
            ) {
                viewModel.clearMessages(ChatRoomManager.getInstance().roomId)
                return@showConfirmTipsFlag
            }
        }
        // LiveData observed with this dialog as lifecycle owner: a meeting-mode number opens a
        // description dialog, and a mute boolean redraws the mute button and its subtitle.
        viewModel.meetingModeData().observe(
            this,
            { meeting_mode: Int -> showMeetingModeDesc(meeting_mode) })
        viewModel.muteStateData().observe(
            this,
            { state: Boolean -> updateMuteState(state) })
    }

    /**
     * Anchors both the sheet and its animation to the bottom edge; picker text is transparent and
     * non-cyclic.
     */
    override fun initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent);
        mPickerOptions.cyclic = false
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    /**
     * The mode number is formatted into one string resource, then joined after the general
     * description with a single space; for example, mode 2 gives the description, a space, then
     * desc_1 filled with "2".
     */
    private fun showMeetingModeDesc(meeting_mode: Int) {
        val message = StringUtils.formatResourceCurrentLocale(
            R.string.chat_room_meeting_mode_desc_1,
            meeting_mode.toString()
        )
        DialogUtils.showConfirmTipsFlag(
            context,
            context.getString(R.string.sure),
            String.format(
                "%s %s",
                context.getString(R.string.chat_room_meeting_mode_desc),
                message
            ),
            false
        ) {
        }
    }

    /**
     * Builds a two-line label: a bold title, a newline, then a smaller grey tip (10sp, #bdbdbd).
     * Bold is applied before the newline is appended and is SPAN_EXCLUSIVE_EXCLUSIVE, so later
     * appended text is not bolded. The selected state set here is what the mute click handler
     * reads to pick the next request.
     */
    private fun updateMuteState(state: Boolean) {
        binding.secondButton.isSelected = state
        var text: SpannableStringBuilder
        var tip: SpannableString
        if (state) {
            //禁言中
            text = SpannableStringBuilder(ResourceUtils.getString(R.string.chat_room_screen_text_mute_on));
            text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append("\n");
            tip = SpannableString(ResourceUtils.getString(R.string.chat_room_screen_text_mute_on_desc));
        } else {
            //没禁言
            text = SpannableStringBuilder(
                ResourceUtils.getString(R.string.chat_room_screen_text_mute_off)
            );
            text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append("\n");
            tip = SpannableString(
                ResourceUtils.getString(R.string.chat_room_screen_text_mute_off_desc)
            );
        }
        // Size and colour spans cover the whole tip; append carries them into the builder, so they
        // style only the second line.
        tip.setSpan(
            AbsoluteSizeSpan(DensityUtils.sp2px(10f)),
            0,
            tip.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        tip.setSpan(
            ForegroundColorSpan(Color.parseColor("#bdbdbd")),
            0,
            tip.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        text.append(tip);
        binding.subtitleText.text = text;
    }

    /**
     * Re-enables the mic label that the click handler disabled and swaps its drawable; show()
     * passes the seat-muted state as on, so a muted seat gets chat_room_icon_mic_nor.
     */
    fun updateMicIcon(on: Boolean) {
        binding.firstLabel.isClickable = true;
        ViewUtils.setDrawableAt(
            binding.firstLabel,
            if (on) R.drawable.chat_room_icon_mic_nor else R.drawable.chat_room_icon_mic_pre,
            2
        );
    }

    /**
     * Same two-line layout as updateMuteState, but for meeting mode, with a 12sp tip written into
     * titleText; its selected state drives the firstButton click handler.
     */
    fun updateEasyMode(meetingModeOn: Boolean) {
        binding.firstButton.isSelected = meetingModeOn
        val text: SpannableStringBuilder
        val tip: SpannableString
        if (meetingModeOn) {
            //已开启会议模式
            text = SpannableStringBuilder(
                ResourceUtils.getString(R.string.chat_room_operation_easy_mode_on2)
            );
            text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append("\n");
            tip = SpannableString(
                ResourceUtils.getString(R.string.chat_room_operation_easy_mode_on_desc)
            );
        } else {
            //未开启会议模式
            text = SpannableStringBuilder(
                ResourceUtils.getString(R.string.chat_room_operation_easy_mode_off2)
            );
            text.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            text.append("\n");
            tip = SpannableString(
                ResourceUtils.getString(R.string.chat_room_operation_easy_mode_off_desc)
            );
        }
        tip.setSpan(
            AbsoluteSizeSpan(DensityUtils.sp2px(12f)),
            0,
            tip.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        tip.setSpan(
            ForegroundColorSpan(Color.parseColor("#bdbdbd")),
            0,
            tip.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        text.append(tip)
        binding.titleText.text = text
    }

    override fun getLayout() = R.layout.layout_chat_room_operation_picker

    /**
     * Runs on every opening, so the panel reflects the room's current state rather than what
     * initView saw.
     */
    override fun show() {
        super.show()

        val chatRoomManager = ChatRoomManager.getInstance()
        // Owner, room admin or super admin see the management row, with mute and meeting states
        // falling back to false when chatRoom is null; everyone else has the row hidden.
        if (chatRoomManager.isRoomOwner() || chatRoomManager.isRoomAdmin() || ResourceUtils.isSuperAdmin()) {
            binding.firstRow.visibility = View.VISIBLE
            updateMuteState(chatRoomManager.chatRoom != null && chatRoomManager.chatRoom!!.isMuted)
            updateEasyMode(chatRoomManager.chatRoom != null && chatRoomManager.chatRoom!!.isMeetingOn)

            //管理员以上可清空会话
            if (chatRoomManager.isRoomOwner() || chatRoomManager.isRoomAdmin() || ResourceUtils.isSuperAdmin()) {
                binding.rightIcon.visibility = View.VISIBLE
            } else {
                binding.rightIcon.visibility = View.GONE
            }
        } else {
            binding.firstRow.visibility = View.GONE
        }

        // The mic icon is refreshed for every user, whatever their role.
        updateMicIcon(chatRoomManager.isSeatMuted(ResourceUtils.getUserId()))
    }

    /**
     * Maps each toggle by view id to a MuteEvent index with its new checked state: sound 0, gift
     * message 1, gift effect 2; other ids are ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.radio_button_sound -> EventDispatcher.getDefault().post(MuteEvent(0, isChecked))
            R.id.radio_button_gift_message -> EventDispatcher.getDefault().post(MuteEvent(1, isChecked))
            R.id.radio_button_gift_effect -> EventDispatcher.getDefault().post(MuteEvent(2, isChecked))
            else -> {}
        }
    }

}
