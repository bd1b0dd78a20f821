/*
 * Bottom dialog of live-room tools whose buttons act on a LiveStreamViewModel, the chat room's RTC
 * engine and seat state, with icons and labels driven by the view model's LiveData. initView wires
 * each button and its observer once. switchToolsMode shows the dialog, picks the tools panel or
 * the mute panel, and posts current state so the observed icons refresh. Buttons throttle clicks
 * by keeping the last accepted click time on the view with setTagLong.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding2.DialogChatRoomLiveToolsBinding
import app.callback.ResultCallback
import app.chatroom.events.ChatRoomManager
import app.view.ext.getTagLong
import app.view.ext.setTagLong
import app.view.ext.setTopDrawable
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyFruitPlaceBetConfirmDialog
import com.tordaza.wagas.R
import toast.ToastUtils
import dispatch.HandlerRegistry
import liveroom.LiveStreamViewModel

/**
 * 直播操作类添加tool
 */
class LiveToolsDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<DialogChatRoomLiveToolsBinding, LiveStreamViewModel>(activity) {

    override fun getLayout() = R.layout.dialog_chat_room_live_tools

    /**
     * Anchors both the dialog and its animation to the bottom and sets the options' text color to
     * transparent.
     */
    override fun initOptions() {
        mPickerOptions.run {
            dialogGravity = Gravity.BOTTOM
            textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        }
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.settingText.run {
            setOnClickListener {
                val current = System.currentTimeMillis()
                // Only an accepted click updates the stored time, so with the 3 s mic window a
                // click at 0 s passes, one at 2 s is ignored and one at 3.5 s passes again.
                if (current - getTagLong() > 3_000L) {
                    toggleMic()
                    setTagLong(current)
                }
            }
            // Shows the open mic icon when gathering is enabled and the closed one otherwise.
            viewModel.gatherEnabled.observe(activity) {
                setTopDrawable(ResourceCompat.getDrawableFromApp(if (it) R.drawable.icon_tool_mic_open else R.drawable.icon_tool_mic_close))
            }
        }
        binding.adminText.run {
            setOnClickListener {
                val current = System.currentTimeMillis()
                if (current - getTagLong() > 800L) {
                    ChatRoomManager.getInstance().getRtcEngine()?.switchCamera()
                    setTagLong(current)
                }
            }
        }
        binding.muteText.run {
            // A height of 360 reads "360P" with the 360 icon; any height other than 180 uses the
            // 360 icon.
            viewModel.videoHeight.observe(activity) {
                text = "${it}P"
                setTopDrawable(
                    ResourceCompat.getDrawableFromApp(
                        if (it == 180) R.drawable.icon_tool_live_180 else R.drawable.icon_tool_live_360
                    )
                )
            }
            setOnClickListener {
                val current = System.currentTimeMillis()
                if (current - getTagLong() > 800L) {
                    viewModel.toggleVideoResolution()
                    setTagLong(current)
                }
            }
        }

        binding.kickText.run {
            setOnClickListener {
                val current = System.currentTimeMillis()
                if (current - getTagLong() > 800L) {
                    // Stopping the live needs a confirmation; the callback ignores the result
                    // string.
                    DialogUtils.showDefaultConfirmTips(
                        activity,
                        ResourceUtils.getString(R.string.chat_room_live_close_hint),
                        object : ResultCallback<String> {
                            override fun onResult(result: String) {
                                viewModel.stopLive()
                            }
                        })
                    setTagLong(current)
                }
            }
            // Status 200 closes the dialog; any other status shows the returned message as a
            // toast.
            viewModel.stopResult.observe(activity) {
                if (it.first == 200) {
                    dismiss()
                } else {
                    ToastUtils.showToast(context, it.second)
                }
            }
        }

        // The orientation toggle is made visible and clickable only when the network channel
        // equals "EMULATOR".
        if (TextUtils.equals(NetWorkApi.CHANNEL, "EMULATOR")) {
            binding.banText.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    val current = System.currentTimeMillis()
                    if (current - getTagLong() > 800L) {
                        viewModel.toggleOrientation()
                        setTagLong(current)
                    }
                }
            }
        }
        binding.closeText.run {
            viewModel.loading.observe(activity) {
                setTopDrawable(ResourceCompat.getDrawableFromApp(if (it) R.drawable.chat_room_live_icon_video_on else R.drawable.chat_room_live_icon_video_off))
            }
            setOnClickListener {
                // After the default handler's close call, the current live-enabled flag is posted
                // to loading so the observed video icon follows it.
                HandlerRegistry.getDefaultHandler()?.onClose()
                viewModel.loading.postValue(LiveVideoManager.getLiveEnabled())
            }
        }
    }

    fun getToolsViewModel(): LiveStreamViewModel = viewModel

    /**
     * Calls show first, then chooses the panel. Live mode seeds gatherEnabled and videoHeight from
     * the room and LiveVideoManager; otherwise it seeds loading.
     */
    fun switchToolsMode(living: Boolean) {
        show()
        if (living) {
            binding.toolsLayout.visibility = View.VISIBLE
            binding.muteLayout.visibility = View.GONE
            // The value posted is whether the current user's seat is unmuted.
            viewModel.gatherEnabled.postValue(
                !ChatRoomManager.getInstance().isSeatMuted(ResourceUtils.getUserId())
            )
            viewModel.videoHeight.postValue(LiveVideoManager.getVideoHeight())
        } else {
            binding.toolsLayout.visibility = View.GONE
            binding.muteLayout.visibility = View.VISIBLE
            viewModel.loading.postValue(LiveVideoManager.getLiveEnabled())
        }
    }

    /**
     * 操作音频
     */
    private fun toggleMic() {
        // Users not on a seat get a hint and no mute change.
        if (!ChatRoomManager.getInstance().isOnSeat(ResourceUtils.getUserId())) {
            ToastUtils.showToast(context, R.string.chat_room_please_in_seat_hint)
            return
        }
        val muted = ChatRoomManager.getInstance().isSeatMuted(ResourceUtils.getUserId())
        // The confirm dialog appears only when unmuting while the "live_mic_close_tips" flag is
        // still false; a true result stores the flag, so later unmutes go straight to setMuted.
        if (muted && !ResourceUtils.getBoolean("live_mic_close_tips", false)) {
            val dialog = LuckyFruitPlaceBetConfirmDialog(context)
            dialog.setResultCallback { b ->
                if (b) {
                    ResourceUtils.putBoolean("live_mic_close_tips", true)
                }
                // The seat's mute state flips once the dialog gives its result.
                ChatRoomManager.getInstance().roomCallbacks
                    ?.setMuted(ResourceUtils.getUserId(), !muted)
            }
            dialog.showContent(ResourceUtils.getString(R.string.chat_room_live_mic_close_hint))
        } else {
            ChatRoomManager.getInstance().roomCallbacks
                ?.setMuted(ResourceUtils.getUserId(), !muted)
        }
    }

}
