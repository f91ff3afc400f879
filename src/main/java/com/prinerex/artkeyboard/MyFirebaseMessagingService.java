/*
 * Receives Firebase Cloud Messaging messages and turns them into system notifications. When a
 * message has no notification object and its data bundle passes NotificationParams.K, one is built
 * from the gcm.n.* keys and stored back on the message. On API 33 and above nothing is shown
 * without POST_NOTIFICATIONS. A message with an image URL goes to an ImageDownloader run on an
 * ImageLoaderThread, and one without goes straight to showNotification. Both posting methods use
 * the same channel and notification id 1, so a new notification replaces the one already shown.
 */
package com.prinerex.artkeyboard;

import workers.ImageLoaderThread;

import workers.ImageDownloader;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Bundle data = remoteMessage.a;
        Log.d("FCM", "From: " + data.getString("from"));

        // Building only when remoteMessage.b is null leaves an existing notification object
        // untouched; if this block is skipped and b is still null, nothing is shown.
        if (remoteMessage.b == null && NotificationParams.K(data)) {
            NotificationParams messagePayload = new NotificationParams(data);
            RemoteMessage.Notification notification = new RemoteMessage.Notification();
            // Fields a, b and c are filled from the title, body and image keys and are read back
            // below as the title, body and image URL.
            notification.a = messagePayload.I("gcm.n.title");
            messagePayload.E("gcm.n.title");

            Object[] titleLocalizationArgs = messagePayload.D("gcm.n.title");
            if (titleLocalizationArgs != null) {
                String[] titleArgs = new String[titleLocalizationArgs.length];
                for (int i = 0; i < titleLocalizationArgs.length; ++i) {
                    titleArgs[i] = String.valueOf(titleLocalizationArgs[i]);
                }
            }

            notification.b = messagePayload.I("gcm.n.body");
            messagePayload.E("gcm.n.body");

            Object[] bodyLocalizationArgs = messagePayload.D("gcm.n.body");
            String[] bodyArgs = null;
            if (bodyLocalizationArgs != null) {
                bodyArgs = new String[bodyLocalizationArgs.length];
                for (int j = 0; j < bodyLocalizationArgs.length; ++j) {
                    bodyArgs[j] = String.valueOf(bodyLocalizationArgs[j]);
                }
            }

            messagePayload.I("gcm.n.icon");
            if (TextUtils.isEmpty(messagePayload.I("gcm.n.sound2"))) {
                messagePayload.I("gcm.n.sound");
            }

            messagePayload.I("gcm.n.tag");
            messagePayload.I("gcm.n.color");
            messagePayload.I("gcm.n.click_action");
            messagePayload.I("gcm.n.android_channel_id");

            // The Android-specific link key is read first, and the generic gcm.n.link key is
            // consulted only when that one is missing or empty.
            String link = messagePayload.I("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = messagePayload.I("gcm.n.link");
            }
            if (!TextUtils.isEmpty(link)) {
                Uri.parse(link);
            }

            notification.c = messagePayload.I("gcm.n.image");
            messagePayload.I("gcm.n.ticker");

            messagePayload.A("gcm.n.notification_priority");
            messagePayload.A("gcm.n.visibility");
            messagePayload.A("gcm.n.notification_count");
            messagePayload.z("gcm.n.sticky");
            messagePayload.z("gcm.n.local_only");
            messagePayload.z("gcm.n.default_sound");
            messagePayload.z("gcm.n.default_vibrate_timings");
            messagePayload.z("gcm.n.default_light_settings");

            messagePayload.F();
            messagePayload.C();
            messagePayload.J();

            remoteMessage.b = notification;
        }

        RemoteMessage.Notification notification = remoteMessage.b;
        if (notification != null) {
            String title = notification.a;
            String body = notification.b;
            String imageUrl = notification.c;

            // A missing image value gives null here, which selects the text-only branch below.
            Uri imageUri = imageUrl != null ? Uri.parse(imageUrl) : null;
            String imageUriString = imageUri != null ? imageUri.toString() : null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Returning here drops the message entirely, including any image download; below
                // API 33 the permission does not exist, so no check is needed.
                if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            if (imageUriString != null) {
                // The download runs on its own thread, away from this callback; the title and body
                // are passed along with the URL and this service.
                ImageLoaderThread imageLoaderThread = new ImageLoaderThread(new ImageDownloader(imageUriString, this, title, body), 0);
                imageLoaderThread.start();
            } else {
                showNotification(title, body);
            }
        }
    }

    /**
     * Creates and posts to the same channel id as showNotificationWithImage.
     */
    public final void showNotification(String title, String body) {
        // The channel id given to the builder must match the channel created below, or the
        // notification is not shown on API 26 and above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "YOUR_CHANNEL_ID");
        builder.setSmallIcon(R.drawable.transparent_keyboard_logo);
        builder.setContentTitle(title);
        builder.setContentText(body);
        // High priority
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        NotificationChannel channel = new NotificationChannel("YOUR_CHANNEL_ID", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
        // Creating a channel whose id already exists does not add a second one, and the existing
        // channel keeps its user settings.
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        NotificationManagerCompat.from(this).notify(1, builder.build());
    }

    public final void showNotificationWithImage(String title, String body, Bitmap image) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "YOUR_CHANNEL_ID");
        builder.setSmallIcon(R.drawable.transparent_keyboard_logo);
        builder.setContentTitle(title);
        builder.setContentText(body);
        // BigPictureStyle shows the bitmap when the notification is expanded, while the collapsed
        // view still shows title and body.
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(image);
        builder.setStyle(style);
        // High priority
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationChannel channel = new NotificationChannel("YOUR_CHANNEL_ID", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);

        NotificationManagerCompat.from(this).notify(1, builder.build());
    }
}
