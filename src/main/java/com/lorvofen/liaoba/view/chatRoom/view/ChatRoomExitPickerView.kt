/*
 * Shows a top-anchored menu inside a chat room with minimize, exit and share actions. In mask
 * mode, report replaces share, and the room owner outside mask mode also gets theme, seat style
 * and setting shortcuts. There is no specific model or presenter. Each action works through the
 * ChatRoomManager singleton's roomCallbacks, the default EventBus, or an activity launch, and most
 * actions close the menu as they run.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.binding2.ChatRoomExitPickerBinding
import app.chatroom.events.ChatRoomManager
import app.chatroom4.ChatEvent
import chatroom.menu.OperationType
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.common.utils.ImageUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSeatStylesActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.room.roommode.RoomModeUtils
import org.greenrobot.eventbus.EventBus

class ChatRoomExitPickerView(context: Context) : BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {
    override fun initContent() {
        initView()
    }

    override fun createView(): BaseView<*>? = null

    override fun initListeners() {
    }

    override fun initOptions() {
        // A new PickerOptions replaces the existing one before the values are set, so any options
        // assigned earlier on the old object are dropped; the text color is set to transparent.
        mPickerOptions = PickerOptions()
        mPickerOptions.cyclic = false
        mPickerOptions.dialogGravity = Gravity.TOP
        animGravity = Gravity.TOP
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
    }

    private fun initView() {

        // Passing true attaches the binding's root to contentContainer.
        val binding = ChatRoomExitPickerBinding.inflate(LayoutInflater.from(context), contentContainer, true)

        ImageUtils.setBackgroundResource(context, binding.llBg, R.drawable.bg_chat_room_exit_img)

        // Minimize only finishes the room page and does not call leaveRoom, unlike the exit path;
        // if roomCallbacks is null, the tap just closes the menu.
        binding.chatRoomSmall.setOnClickListener {
            this@ChatRoomExitPickerView.dismissImmediately()
            ChatRoomManager.run {
                val chatRoomSession = this.getInstance().roomCallbacks
                if (chatRoomSession != null) {
                    chatRoomSession.finishRoomPage()
                }
            }

        }

        binding.chatRoomExit.setOnClickListener {
            this@ChatRoomExitPickerView.dismissImmediately()
            // Exit defers to LiveVideoManager.confirmClose, which is handed ExitCallback to finish
            // and leave the room.
            LiveVideoManager.confirmClose(context, ExitCallback)
        }

        binding.chatRoomShare.setOnClickListener {
            // Share does not act directly; it posts a ChatEvent with OperationType.SHARE for
            // EventBus subscribers to handle.
            EventBus.getDefault().post(ChatEvent(OperationType.SHARE))
            dismiss()
        }

        // For non-owners, or in mask mode, creatorTools keeps its layout visibility and its
        // buttons get no listeners.
        if (ChatRoomManager.getInstance().isRoomOwner() && !RoomModeUtils.isMaskMode()) {
            binding.creatorTools.visibility = View.VISIBLE
            // The theme tap forwards to roomCallbacks.onThemeClick, which is skipped if no
            // callbacks are registered.
            binding.chatRoomTheme.setOnClickListener {
                val subscriber = ChatRoomManager.getInstance().roomCallbacks
                subscriber?.onThemeClick()
                this@ChatRoomExitPickerView.dismissImmediately()
            }

            binding.chatRoomMicMode.setOnClickListener {
                context.startActivity(Intent(context, ChatRoomSeatStylesActivity::class.java))
                this@ChatRoomExitPickerView.dismissImmediately()
            }

            binding.chatRoomSetting.setOnClickListener {
                ChatRoomSettingActivity.launch(context)
                this@ChatRoomExitPickerView.dismissImmediately()
            }
        }

        // Share and report are mutually exclusive: mask mode shows report and hides share, and
        // every other mode does the reverse.
        if (RoomModeUtils.isMaskMode()) {
            binding.chatRoomShare.visibility = View.GONE
            binding.mIvReport.visibility = View.VISIBLE
            binding.mIvReport.setOnClickListener {
                this@ChatRoomExitPickerView.dismissImmediately()
                FeedBackActivity.start(context, "2", "", "", ChatRoomManager.getInstance().roomId)
            }
        } else {
            binding.chatRoomShare.visibility = View.VISIBLE
            binding.mIvReport.visibility = View.GONE
        }

        // Tapping the container around the menu closes it.
        binding.container.setOnClickListener {
            this@ChatRoomExitPickerView.dismiss()
        }
    }

    /**
     * A stateless singleton, so one instance serves every menu. When roomCallbacks is set, it
     * finishes the room page and then leaves the room; when none is set, leaveRoom is not called
     * either.
     */
    private object ExitCallback : (Boolean) -> Unit {
        override fun invoke(confirmed: Boolean) {
            ChatRoomManager.run {
                val chatRoomSession = this.getInstance().roomCallbacks
                if (chatRoomSession != null) {
                    chatRoomSession.finishRoomPage()
                    this.getInstance().leaveRoom()
                }
            }
        }
    }
}
