/*
 * Hosts a chat room. A RoomModeJoinHelper enters the room and reports its mode, and the callback
 * puts the matching fragment in the container and keeps it as modeHandler. Key and back events go
 * to that handler first, and finish tears down dispatch handlers, the RTC channel and the
 * handler's state.
 */
package com.tordaza.wagas.features.room.roommode

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.WindowManager
import app.chatroom.ui2.ChatRoomFragment
import app.chatroom5.BackKeyHandler
import app.chatroom5.ExternalPage
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.RoomActivityBinding
import dispatch.HandlerRegistry
import app.chatroom.events.ChatRoomManager
import chat.room.mask.MaskRoomModeFragment
import app.navigation.RoomEntryManager
import statusbar.StatusBarUtils
import toast.ToastUtils
import app.util.FragmentTransactions

/**
 * 聊天室容器 Activity，根据房间模式加载对应的 Fragment：
 * - roomMode=0 → ChatRoomFragment
 * - roomMode=1 → MaskRoomModeFragment
 * 其他模式提示更新版本并关闭页面。
 *
 * 按键与返回事件先交给当前模式页面处理；[setToolbar] 不使用默认 toolbar。
 */
class RoomModeActivity : ModelMVVMActivity<RoomActivityBinding, BaseViewModel>(), ExternalPage {

	/**
	 * Set in the mode callback and cleared in onDestroy; while it is null, key and back events go
	 * straight to the activity.
	 */
	private var modeHandler: BackKeyHandler? = null

	/**
	 * Used only for window setup: it keeps the screen on while in the room and resizes the layout
	 * for the soft keyboard.
	 */
	override fun setToolbar(): CommonToolbar? {
		StatusBarUtils.setLightStatusBar(this, false)
		StatusBarUtils.setTransparent(this)
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		window.setFlags(
			WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
			WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
		)
		return null
	}

	override fun dispatchKeyEvent(event: KeyEvent): Boolean {
		val handler = modeHandler
		// A false from the mode page stops the event here, so the activity never processes it.
		if (handler != null && !handler.dispatchKeyEvent(event)) {
			return false
		}
		return super.dispatchKeyEvent(event)
	}

	override fun onBackPressed() {
		val handler = modeHandler
		if (handler != null && handler.onBackPressed()) return
		super.onBackPressed()
	}

	override fun onInit() {
		// The callback is set inside apply so it already exists when enterRoom invokes it,
		// including the direct call made when the room is already joined.
		val helper = RoomModeJoinHelper(this).apply {
			modeCallback = { roomMode ->
				val fragment = when (roomMode) {
					0 -> ChatRoomFragment().also { modeHandler = it }
					1 -> MaskRoomModeFragment().also { modeHandler = it }
					else -> null
				}
				if (fragment == null) {
					ToastUtils.showToast(this@RoomModeActivity, R.string.update_version)
					finish()
				} else {
					// Both modes use the same tag, so a later callback swaps the fragment in
					// place.
					FragmentTransactions.replaceFragment(
						sfm = supportFragmentManager,
						fragment = fragment,
						containerId = binding.frameContainer.id,
						tag = "AudioRoomModeFragment"
					)
				}
			}
		}
		helper.enterRoom()
	}

	/**
	 * Teardown runs before super.finish, so any exit that goes through finish leaves the RTC
	 * channel and resets the mode page.
	 */
	override fun finish() {
		HandlerRegistry.getInstance().clear()
		ChatRoomManager.getInstance().leaveRtcChannel()
		modeHandler?.clearState()
		super.finish()
	}

	override fun onDestroy() {
		modeHandler = null
		super.onDestroy()
	}

	companion object Launcher {

		fun start(context: Context, chatRoomId: String?, roomInfo: RoomEntryManager.RoomOptions?) {
			val intent = Intent(context, RoomModeActivity::class.java)
			intent.putExtra("CHAT_ROOM_ID", chatRoomId)
			intent.putExtra("CHAT_ROOM_PASSWORD", roomInfo?.password)
			intent.putExtra("CHAT_ROOM_JOIN_OPTIONS", roomInfo)
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			context.startActivity(intent)
		}

		/**
		 * No password or join options are set here, so the helper reads both of them as null.
		 */
		fun createIntent(context: Context, roomInfo: ChatRoom): Intent {
			return Intent(context, RoomModeActivity::class.java).apply {
				putExtra("CHAT_ROOM_ID", roomInfo.room_id)
				putExtra("CHANNEL_NAME", roomInfo.text_room)
				flags = Intent.FLAG_ACTIVITY_NEW_TASK
			}
		}
	}
}
