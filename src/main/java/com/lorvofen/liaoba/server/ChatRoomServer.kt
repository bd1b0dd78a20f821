package com.lorvofen.liaoba.server

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.IBinder
import app.chatroom.ChatUtils
import com.lorvofen.liaoba.common.utils.VersionUtils
import foreground.ForegroundController
import java.lang.ref.WeakReference

/**
 * ChatRoom使用的前台服务
 */
class ChatRoomServer : Service() {
    /**
     * Failures are only printed, so the service can stay in the background if startForeground
     * throws.
     */
    public fun startForegroundNotification() {
        try {
            val notification = ChatUtils.buildRoomNotification(this)
            // From API 34 a foreground service has to pass its type, and it must match the type
            // declared for the service.
            if (VersionUtils.isAtLeast(34)) {
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(1, notification)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return ChatRoomServerBinder(this)
    }

    /**
     * Holds the service weakly so a client keeping the binder does not keep a destroyed service in
     * memory; calls after that do nothing.
     */
    private class ChatRoomServerBinder(server: ChatRoomServer) : Binder(), ForegroundController {
        private var serverRef: WeakReference<ChatRoomServer>? = WeakReference(server)

        override fun setForeground(on: Boolean) {
            if (on) {
                serverRef?.get()?.startForegroundNotification()
            } else {
                // true removes the notification together with the foreground state.
                serverRef?.get()?.stopForeground(true)
            }
        }
    }
}
