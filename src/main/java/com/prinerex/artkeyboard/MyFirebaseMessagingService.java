package com.prinerex.artkeyboard;

import C4.s_2;

import I.NotificationManagerCompat;
import I.p_2;

import J.ContextCompat;

import N6.a_2;

import X5.RemoteMessage;

import Z2.ImageDownloader;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import v1.d_2;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Bundle data = remoteMessage.a;
        Log.d("FCM", "From: " + data.getString("from"));

        // A notification is built from the data bundle only when none is stored yet. Assigning it
        // to remoteMessage.b at the end means later reads skip this block.
        if (remoteMessage.b == null && d_2.K(data)) {
            d_2 messagePayload = new d_2(data);
            s_2 notification = new s_2();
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

            // The Android-specific link wins; the generic link is read only when it is null or
            // empty.
            String link = messagePayload.I("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = messagePayload.I("gcm.n.link");
            }
            if (!TextUtils.isEmpty(link)) {
                Uri.parse(link);
            }

            // Only title, body and image are kept on the notification object; the other keys read
            // around them are not stored.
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

        s_2 notification = remoteMessage.b;
        if (notification != null) {
            String title = notification.a;
            String body = notification.b;
            String imageUrl = notification.c;

            // A missing image URL leaves imageUriString null, which selects the text-only path
            // below.
            Uri imageUri = imageUrl != null ? Uri.parse(imageUrl) : null;
            String imageUriString = imageUri != null ? imageUri.toString() : null;

            // From API 33 notifications need the runtime POST_NOTIFICATIONS grant; without it the
            // message is dropped silently, with no retry.
            if (Build.VERSION.SDK_INT >= 33) {
                if (ContextCompat.a(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                    return;
                }
            }

            if (imageUriString != null) {
                // With an image, the work moves to a new thread and this method returns without
                // posting anything itself.
                a_2 imageLoaderThread = new a_2(new ImageDownloader(imageUriString, this, title, body), 0);
                imageLoaderThread.start();
            } else {
                showNotification(title, body);
            }
        }
    }

    /**
     * Posts to the same channel id that showNotificationWithImage creates.
     */
    public final void showNotification(String title, String body) {
        I.s_2 builder = new I.s_2(this, "YOUR_CHANNEL_ID");
        builder.s.icon = R.drawable.transparent_keyboard_logo;
        builder.e = I.s_2.b(title);
        builder.f = I.s_2.b(body);
        // High priority
        builder.j = 1;
        // Both methods post with id 1, so each new notification replaces the one already shown.
        new NotificationManagerCompat(this).a(1, builder.a());
    }

    public final void showNotificationWithImage(String title, String body, Bitmap image) {
        I.s_2 builder = new I.s_2(this, "YOUR_CHANNEL_ID");
        builder.s.icon = R.drawable.transparent_keyboard_logo;
        builder.e = I.s_2.b(title);
        builder.f = I.s_2.b(body);
        p_2 style = new p_2(1);
        IconCompat picture;
        // A null bitmap leaves the big-picture slot empty instead of failing.
        if (image == null) {
            picture = null;
        } else {
            // Bitmap-backed icon
            picture = new IconCompat(1);
            picture.b = image;
        }
        style.c = picture;
        builder.e(style);
        // High priority
        builder.j = 1;

        // Creating a channel with an existing id does not fail; the importance set the first time
        // stays in effect.
        NotificationChannel channel = new NotificationChannel("YOUR_CHANNEL_ID", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);

        new NotificationManagerCompat(this).a(1, builder.a());
    }
}
