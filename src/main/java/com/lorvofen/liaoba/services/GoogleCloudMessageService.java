/*
 * Receives Firebase Cloud Messaging callbacks. Incoming messages are logged, and a non-empty data
 * payload is routed to handleDataMessage. A notification payload becomes a local system
 * notification that opens MainActivity with the data entries as extras. New registration tokens
 * are logged and handed to sendTokenToServer.
 */
package com.lorvofen.liaoba.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorvofen.liaoba.common.utils.VersionUtils;
import com.tordaza.wagas.features.main.ui.MainActivity;

import com.tordaza.wagas.R;

import java.util.Map;

/**
 * 谷歌自带消息推送服务
 */
public class GoogleCloudMessageService extends FirebaseMessagingService {
    /**
     * For messages with a notification payload, Firebase calls this only while the app is in the
     * foreground; in the background the system tray shows them without running this method.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FireMessageService", "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("FireMessageService", "Message data payload: " + remoteMessage.getData());
            handleDataMessage();
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("FireMessageService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // An empty data map is passed as null so that showNotification attaches no extras
            // bundle.
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getData().size() > 0 ? remoteMessage.getData() : null);
        }
    }

    /**
     * 注册token
     *
     * @param token token
     */
    @Override
    public void onNewToken(String token) {
        Log.d("FireMessageService", "Refreshed token: " + token);
        sendTokenToServer(token);
    }

    private void handleDataMessage() {

    }

    private void sendTokenToServer(String token) {

    }

    private void showNotification(String title, String body, Map<String, String> data) {
        Intent intent = new Intent(this, MainActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task has the activities
        // above it finished instead of a new copy being stacked over them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (data != null) {
            Bundle bundle = new Bundle();
            // Each data key becomes a string extra of the same name on the launch intent.
            for (Map.Entry<String, String> stringStringEntry : data.entrySet()) {
                bundle.putString(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
            intent.putExtras(bundle);
        }
        // From Android S a mutability flag is required, so IMMUTABLE with UPDATE_CURRENT is used there;
        // older versions use ONE_SHOT. Request code 0 means every notification shares one PendingIntent slot.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, !VersionUtils.isSdkAtLeast(Build.VERSION_CODES.S) ? PendingIntent.FLAG_ONE_SHOT : PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This channel id must match the channel created below, or Android O and later will not
        // post the notification.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.tordaza.wagas")
                .setSmallIcon(com.tordaza.wagas.R.drawable.sc_icon_bar)
                .setContentTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
// Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Registering an id that already exists keeps a single channel and does not change
            // that channel's importance, so repeating this for each notification leaves one
            // channel.
            NotificationChannel channel = new NotificationChannel("com.tordaza.wagas",
                    "Wagas Notification",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 0 makes each new notification replace the previous one, so at most one of
        // these is shown at a time.
        notificationManager.notify(0, notificationBuilder.build());

    }
}
