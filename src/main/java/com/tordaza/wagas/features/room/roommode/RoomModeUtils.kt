/*
 * Chooses what the current user shows in a room from the mode reported by ChatRoomManager. Mode 1
 * uses the mask avatar, mask nickname and mask seat icon, and any other mode uses the user's own
 * profile and the mic seat icon. The launch helpers only forward to RoomModeActivity.
 */
package com.tordaza.wagas.features.room.roommode

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import app.navigation.RoomEntryManager
import app.chatroom.events.ChatRoomManager
import app.router.UserSession

/**
 * 房间模式专用的工具方法。
 */
object RoomModeUtils {

    @JvmStatic
    fun newIntent(context: Context, roomInfo: ChatRoom): Intent {
        return RoomModeActivity.createIntent(context, roomInfo)
    }

    @JvmStatic
    fun getDisplayAvatar(): String {
        return if (ChatRoomManager.getInstance().getRoomMode() == 1) {
            // Falls back to the fixed "Mask-" text when no mask avatar is stored in the session.
            UserSession.maskAvatar ?: "Mask-"
        } else {
            ResourceUtils.getUserAvatar()
        }
    }

    @JvmStatic
    fun getDisplayName(): String {
        return if (ChatRoomManager.getInstance().getRoomMode() == 1) {
            UserSession.maskNickname ?: "Mask-"
        } else {
            ResourceUtils.getUserName()
        }
    }

    fun getSeatIconRes(): Int {
        return if (ChatRoomManager.getInstance().getRoomMode() == 1) {
            R.drawable.room_mode_mask_icon_seat_layer
        } else {
            R.drawable.chat_room_seat_icon_mic
        }
    }

    @JvmStatic
    fun isMaskMode(): Boolean = ChatRoomManager.getInstance().getRoomMode() == 1

    /**
     * Reads the mode of the given room, not of the room currently held by ChatRoomManager; null
     * counts as not masked.
     */
    @JvmStatic
    fun isMaskRoom(room: ChatRoom?): Boolean = room != null && room.roomMode == 1

    fun setMicIconVisible(imageView: ImageView?, isMicOn: Boolean) {
        // In mask mode the icon is shown only while the mic is off; in other modes it stays hidden
        // regardless of isMicOn.
        if (ChatRoomManager.getInstance().getRoomMode() == 1) {
            imageView?.visibility = if (isMicOn) View.GONE else View.VISIBLE
        } else {
            imageView?.visibility = View.GONE
        }
    }

    @JvmStatic
    fun launchRoomMode(context: Context, roomId: String, options: RoomEntryManager.RoomOptions) {
        RoomModeActivity.start(context, roomId, options)
    }
}
