package com.google.firebase.messaging;

import android.os.Bundle;

// Stands in for Firebase Cloud Messaging's RemoteMessage: a the message data (the "gcm.n.*" keys
// of a notification message among them), b the notification, built from a on first read.
public final class RemoteMessage {
    public final Bundle a;
    public Notification b;

    public RemoteMessage(Bundle data) {
        this.a = data;
    }

    // Stands in for Firebase Cloud Messaging's RemoteMessage.Notification: a title, b body, c image URL.
    public static final class Notification {
        public String a;
        public String b;
        public String c;
    }
}
