/*
 * Builds and manages the notifications for the current chat room and for incoming video calls.
 * buildRoomNotification reads the current room from the ChatRoomManager singleton and returns an
 * ongoing, silent notification on channel "2" without posting it. showVideoCallNotification posts
 * a call notification on channel "3" under id 1002, and cancelNotification removes whatever is
 * posted under that same id. Both builders create their channel on API 26 and above before the
 * notification is built.
 */
package app.chatroom

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.VersionUtils
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.room.roommode.RoomModeUtils
import app.chatroom.events.ChatRoomManager

class ChatUtils {
    companion object {
        fun cancelNotification(context: Context) {
            // The `as?` cast yields null instead of throwing, and `?.` then makes the cancel a
            // no-op.
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // This removes only the notification under id 1002, which is the id
            // showVideoCallNotification posts with.
            manager?.cancel(1002)
        }

        /**
         * The caller must post or attach the returned notification, because this method only
         * builds it.
         */
        fun buildRoomNotification(context: Context): Notification {
            var notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val chatRoom: ChatRoom? = ChatRoomManager.getInstance().chatRoom
            // With no current room the intent stays null, so no content intent is attached and
            // tapping the notification opens nothing.
            val intent: Intent? = chatRoom?.let { RoomModeUtils.newIntent(context, roomInfo = it) }
            var builder = NotificationCompat
                .Builder(context, "2")
                .setTicker("Salam")
                .setSmallIcon(R.drawable.sc_icon_bar)
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(
                    StringUtils.formatResourceCurrentLocale(R.string.notification_des,
                        chatRoom?.room_name ?: "",
                    )
                )
                .setOngoing(true)
                .setNotificationSilent()
            if (intent != null) {
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        if (VersionUtils.isSdkAtLeast(Build.VERSION_CODES.S)) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
            // Notification channels exist only from API 26 (O). Older versions ignore the channel
            // id given to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name: CharSequence = "Other"
                val description = "Room status"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel("2", name, importance)
                // A null sound keeps the channel silent, matching setNotificationSilent on the
                // builder.
                channel.setSound(null, null)
                channel.description = description
                notificationManager.createNotificationChannel(channel)
            }
            var notification = builder.build()
            return notification
        }

        fun showVideoCallNotification(context: Context, callInfo: VideoChatInfoBean) {
            // No notification is shown while the call screen is already running.
            if (!VideoChatActivity.isRunning()) {
                val notificationManager: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val intent = Intent(context, VideoChatActivity::class.java)
                // NEW_TASK lets the activity start from a context that is not an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val channelName = callInfo.channelId
                intent.putExtra("channel_name", channelName)
                intent.putExtra(
                    "channel_token",
                    callInfo.targetToken
                )
                // The user extras are added only when inviter info exists, so otherwise the
                // activity receives only the channel name and token.
                val user = callInfo.inviterInfo
                if (user != null) {
                    intent.putExtra("targetId", user.userId)
                    intent.putExtra("user_name", user.nickname)
                    intent.putExtra("user_avatar", user.avatar)
                }
                // Android reads this pattern as alternating off and on durations in milliseconds:
                // 0 ms delay, then four 2000 ms vibrations, each followed by a 1000 ms pause.
                val vibrate = longArrayOf(0, 2000, 1000, 2000, 1000, 2000, 1000, 2000, 1000)
                val builder = NotificationCompat.Builder(context, "3")
                    .setSmallIcon(R.drawable.sc_icon_bar)
                    .setContentTitle(callInfo.inviterInfo?.nickname ?: context.getString(R.string.app_name))
                    .setContentText(context.getString(R.string.video_call_wait_hint2))
                    .setPriority(2)
                    .setVibrate(vibrate)
                    .setVisibility(1)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    if (VersionUtils.isSdkAtLeast(Build.VERSION_CODES.S)) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                )
                builder.setContentIntent(pendingIntent)
                // The same PendingIntent serves as both the tap action and the full-screen intent,
                // so either path opens VideoChatActivity with the same extras.
                builder.setFullScreenIntent(pendingIntent, true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val name: CharSequence = "Video Call"
                    val description = "Video Call"
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val channel = NotificationChannel("3", name, importance)
                    channel.setSound(null, null)
                    channel.enableVibration(true)
                    // On API 26 and above the channel, not the builder, controls vibration, so the
                    // same pattern is set here too.
                    channel.vibrationPattern = vibrate
                    channel.description = description
                    channel.importance = NotificationManager.IMPORTANCE_HIGH
                    notificationManager.createNotificationChannel(channel)
                }
                val notification: Notification = builder.build()
                // Adds FLAG_ONGOING_EVENT to the flags the builder set, which makes the
                // notification ongoing.
                notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT
                // Posting under id 1002 replaces any earlier notification with that id, and
                // cancelNotification later removes it.
                notificationManager.notify(1002, notification)
            }
        }
    }
}
