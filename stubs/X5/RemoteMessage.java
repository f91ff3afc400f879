package X5;

import android.os.Bundle;

// Stands in for Firebase Cloud Messaging's RemoteMessage: a the message data (the "gcm.n.*" keys
// of a notification message among them), b the notification, built from a on first read.
public final class RemoteMessage {
    public final Bundle a;
    public C4.s_2 b;

    public RemoteMessage(Bundle data) {
        this.a = data;
    }
}
