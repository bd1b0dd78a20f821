/*
 * Joins a chat room for its host activity and reports the room's mode through modeCallback.
 * enterRoom registers LiveData observers on an activity-scoped ChatRoomViewModel and reads the
 * intent extras into it. It then either reuses the room already joined or starts a fresh join
 * behind a loading indicator. Join errors branch by type and code into toasts, a password dialog,
 * a capacity confirmation or finishing the host. The previous room id from ChatRoomManager decides
 * which dialog buttons and prompts appear.
 */
package com.tordaza.wagas.features.room.roommode

import android.Manifest
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.chatroom5.ChatRoomViewModel
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.common.utils.BlueEarphoneUtil
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.VersionUtils
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBackToLastDialog
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.lib.core.lifecycle.LifecycleImp
import com.tordaza.wagas.R
import app.binding2.EnterRoomPasswordBinding
import app.chatroom4.ChatRoomStatusEvent
import app.chatroom.KeyboardUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.delegate.ILoadingDelegate as LoadingView
import app.chatroom.events.ChatRoomManager
import app.navigation.RoomEntryManager
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import permission.PermissionRequester
import app.chatroom.message.ChatRoomState as ChatRoomSession
import toast.ToastUtils
import java.util.concurrent.atomic.AtomicBoolean

class RoomModeJoinHelper(
	private val activity: FragmentActivity,
) : LifecycleImp(activity) {

	var modeCallback: ((roomMode: Int) -> Unit)? = null

	/**
	 * Keyed by a fixed name in the activity's ViewModelStore, so the same instance survives
	 * configuration changes and holds keyword, roomId, roomInfo and listener between calls.
	 */
	val viewModel = ViewModelProvider(activity).get(
		"RoomModeActivity",
		ChatRoomViewModel::class.java,
	)

	private var confirmDialog: DialogConfirmNormal? = null
	private var backToLastDialog: ChatRoomBackToLastDialog? = null

	/**
	 * modeCallback must be set first. Returns false only when no room id was passed, after
	 * finishing the host.
	 */
	fun enterRoom(): Boolean {
		requestBluetoothPermissions()
		// The observers are registered before the join starts, so a result posted by joinRoom is
		// seen.
		observeRoomState()
		val intent = activity.intent
		viewModel.keyword = intent?.getStringExtra("CHAT_ROOM_ID").orEmpty()
		// roomId holds the password extra, not the room id; the room id goes into keyword.
		viewModel.roomId = intent?.getStringExtra("CHAT_ROOM_PASSWORD")
		viewModel.roomInfo = intent?.getSerializableExtra("CHAT_ROOM_JOIN_OPTIONS") as? RoomEntryManager.RoomOptions

		val roomId = viewModel.keyword
		if (roomId.isEmpty()) {
			activity.finish()
			return false
		}

		viewModel.joined = ChatRoomManager.getInstance().isInRoom(roomId)
		// When this room is already joined, the mode is reported at once from ChatRoomManager. If
		// chatRoom is null, no fragment is added and hideLoading is not called.
		if (viewModel.joined) {
			viewModel.listener = ChatRoomManager.getInstance().getRoomSession()
			val chatRoom = ChatRoomManager.getInstance().chatRoom
			if (chatRoom != null) {
				modeCallback?.invoke(chatRoom.roomMode)
				hideLoading()
			}
		} else {
			showLoading(getStringRes(R.string.chat_room_join_loading))
			// Leaves any current room first, then sets a placeholder session named after the room
			// id, with the password as its notice.
			ChatRoomManager.getInstance().leaveRoom()
			viewModel.listener = ChatRoomSession.RoomStateBuilder()
				.name(roomId)
				.ownerId(roomId)
				.notice(viewModel.roomId)
				.build()
			viewModel.joinRoom(roomId, viewModel.roomId)
			showBackToLastDialog()
			EventBus.getDefault().post(ChatRoomStatusEvent(1))
		}
		return true
	}

	override fun onDestroy() {
		super.onDestroy()
		// Cleared so that nothing invokes the callback after the host is destroyed.
		modeCallback = null
	}

	override fun onStop() {
		super.onStop()
		backToLastDialog?.dismiss()
		backToLastDialog = null
	}

	private val hostActivity: FragmentActivity get() = activity
	private val hostContext: FragmentActivity get() = activity

	private fun getStringRes(id: Int): String = activity.getString(id)

	private fun observeRoomState() {
		// When a join result is already held, no observers are added, so neither that result nor
		// later errors reach this helper.
		if (viewModel.joinResult.value != null) {
			return
		}
		viewModel.joinResult.observe(hostActivity) { chatRoom ->
			modeCallback?.invoke(chatRoom.roomMode)
		}

		viewModel.joinError.observe(hostActivity) { callback ->
			handleJoinError(callback.first, callback.second)
		}
	}

	private fun handleJoinError(errorType: Int, exception: ResponseThrowable) {
		hideLoading()
		// Only types 1 and 3 are handled; for any other type the loading indicator is just hidden.
		when (errorType) {
			1 -> {
				when (exception.code) {
					// The dialog retries the join with the password the user types.
					4011 -> showPasswordDialog()
					4010 -> {
						val o = JSONObject(exception.data)
						val banTime = o.optLong("open_time")
						// With a positive open_time, the toast adds the ban end formatted as
						// yyyy-MM-dd HH:mm. Either way the host is finished and the room is left.
						if (banTime > 0) {
							ToastUtils.showToast(
								hostContext,
								StringUtils.formatStringCurrentLocale(
									"%s\n%s",
									getStringRes(R.string.server_error_code452),
									StringUtils.formatResourceCurrentLocale(
										R.string.account_ban_time,
										DateUtils.formatTimestamp(banTime, "yyyy-MM-dd HH:mm")
									)
								)
							)
						} else {
							ToastUtils.showToast(hostContext, exception.message)
						}
						hostActivity.finish()
						ChatRoomManager.getInstance().leaveRoom()
					}
					4009 -> {
						ChatRoomDialogs.showConfirmBooleanDialog(
							hostContext,
							getStringRes(R.string.follow),
							getStringRes(R.string.member_enter_room_limit_tips)
						) { result ->
							if (result!!) {
								showLoading(getStringRes(R.string.chat_room_join_loading))
								// Retries through enterRoom with the same keyword and password.
								viewModel.enterRoom(viewModel.keyword, viewModel.roomId)
							} else {
								hostActivity.finish()
								ChatRoomManager.getInstance().leaveRoom()
							}
						}
					}
					else -> {
						ToastUtils.showToast(hostContext, exception.message)
						hostActivity.finish()
						ChatRoomManager.getInstance().leaveRoom()
					}
				}
			}
			// Shows the message but keeps the page open.
			3 -> {
				ToastUtils.showToast(hostContext, exception.message)
			}
		}
	}

	private fun showLoading(msg: String) {
		(hostActivity as? LoadingView)?.onLoading(msg)
	}

	fun hideLoading() {
		(hostActivity as? LoadingView)?.onLoadingDismiss()
	}

	private fun showBackToLastDialog() {
		val room = viewModel.roomInfo
		// Shown only for forced entries while a previous room id exists; one dialog instance is
		// reused until onStop clears it.
		if (room == null || !room.forceEnter
			|| TextUtils.isEmpty(ChatRoomManager.getInstance().previousRoomId)
		) {
			return
		}
		if (backToLastDialog == null) {
			backToLastDialog = ChatRoomBackToLastDialog(hostContext)
		}
		backToLastDialog?.show()
	}

	@Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
	private fun showPasswordDialog() {
		// Shared by the buttons and the dismiss listener. Once it is set, dismissing the dialog
		// keeps the host open; otherwise dismissal finishes the host and leaves the room.
		val isJoining = AtomicBoolean(false)
		val inflate = EnterRoomPasswordBinding.inflate(LayoutInflater.from(hostContext), null, false)
		val builder = DialogConfirmNormal.DialogConfirmBuilder()
			.setContentView(inflate.root)
		val dialog = builder
			.setNeutralVisible(TextUtils.isEmpty(ChatRoomManager.getInstance().previousRoomId))
			.setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
			.build(hostContext)
		dialog.setPositiveButtonNoDismiss(R.string.sure) {
			val roomId = inflate.inputEdit.editableText.toString()
			// 去掉首尾空白字符
			var trimPhase = -1
			var start = 0
			var end = roomId.length - 1
			// Strips characters up to ' ' from both ends. For "  123 ", start moves to 2 and end
			// to 4, giving "123"; an empty or all-blank input yields an empty string.
			while (start <= end) {
				if (trimPhase == -1) {
					if (roomId[start] > ' ') {
						trimPhase = 1
					} else {
						start++
					}
				} else {
					if (roomId[end] > ' ') {
						break
					} else {
						end -= 1
					}
				}
			}
			val cropRoomId = roomId.subSequence(start, end + 1).toString()
			// Super admins may submit an empty password; everyone else must type something.
			if (!ResourceUtils.isSuperAdmin()) {
				if (TextUtils.isEmpty(cropRoomId)) {
					return@setPositiveButtonNoDismiss
				}
			}
			val listener = viewModel.listener
			// Without a listener, isJoining stays false, so the dismiss listener finishes the host
			// if it runs.
			if (listener != null) {
				isJoining.set(true)
				viewModel.roomId = cropRoomId
				viewModel.joinRoom(listener.name, cropRoomId)
			}
			dialog.dismissImmediately()
			if (isJoining.get()) {
				KeyboardUtils.hideKeyboard(hostActivity)
			}
			showLoading(getStringRes(R.string.chat_room_join_loading))
		}
		// Returning to the previous room finishes this page and re-enters that room. When roomInfo
		// is present, its force-enter, member limit and seat index are copied.
		if (!TextUtils.isEmpty(ChatRoomManager.getInstance().previousRoomId)) {
			dialog.setNegativeButtonNoDismiss(R.string.return_last_room) {
				val roomId = ChatRoomManager.getInstance().previousRoomId
				if (TextUtils.isEmpty(roomId)) {
					dialog.dismiss()
				} else {
					isJoining.set(true)
					dialog.dismissImmediately()
					hostActivity.finish()
					if (viewModel.roomInfo == null) {
						RoomEntryManager.joinRoom(hostContext, roomId)
					} else {
						val room = viewModel.roomInfo
						if (room != null) {
							RoomEntryManager.RoomOptions()
								.withForceEnter(room.forceEnter)
								.withMaxMembers(room.maxMembers)
								.withSeatIndex(room.seatIndex)
								.enterRoom(hostContext, roomId)
						}
					}
				}
			}
		}
		dialog.setOnDismissListener {
			if (isJoining.get()) {
				return@setOnDismissListener
			}
			hostActivity.finish()
			ChatRoomManager.getInstance().leaveRoom()
		}
		// Closing does not set isJoining, so the dismiss listener treats it as leaving.
		inflate.closeIcon.setOnClickListener {
			dialog.dismissImmediately()
		}
		confirmDialog = dialog
		dialog.show()
	}

	private fun requestBluetoothPermissions() {
		// On API 33 and later, the three Bluetooth permissions are always requested; on API 31 and
		// 32, only while a Bluetooth headset is connected. Below API 31 nothing is requested, and
		// the result callback does nothing.
		if (VersionUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
			val p = PermissionRequester(hostActivity, null)
			p.request({ }, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)
		} else {
			if (VersionUtils.isSdkAtLeast(Build.VERSION_CODES.S)) {
				if (BlueEarphoneUtil.getInstance().isBluetoothHeadsetConnected()) {
					val p = PermissionRequester(hostActivity, null)
					p.request(
						{ },
						Manifest.permission.BLUETOOTH_SCAN,
						Manifest.permission.BLUETOOTH_ADVERTISE,
						Manifest.permission.BLUETOOTH_CONNECT
					)
				}
			}
		}
	}
}
