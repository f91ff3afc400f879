/*
 * Delivers notification messages straight to MyFirebaseMessagingService and reads what reaches the
 * shadow NotificationManager. Setup serves a 40 × 20 PNG from a local HTTP server, and teardown
 * stops it. deliver builds the data bundle in the shape the messaging library delivers and calls
 * onMessageReceived on a fresh service. Messages without a picture post their notification during
 * that call. Messages with one post later, after a download on another thread, so those tests go
 * through awaitNotification. The cases covered are text only, a downloaded picture, a missing
 * permission and a picture URL that fails.
 */
package com.prinerex.artkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import com.google.firebase.messaging.RemoteMessage;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private Application app;
    private ShadowNotificationManager notifications;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A black 40 × 20 image made with java.awt on the JVM. Its size is what the notification's
        // picture is checked against.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 takes a free port. Only /pic.png has a handler, so a request for /missing.png
        // gets the server's 404.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            // Closing the response body through try-with-resources ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** A notification message as FCM delivers it: the "gcm.n.*" keys in the data bundle. */
    private void deliver(String title, String body, String image) {
        Bundle data = new Bundle();
        // gcm.n.e set to "1" marks the bundle as a notification message, so RemoteMessage reads
        // the title, body and image from the gcm.n.* keys.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        data.putString("gcm.n.image", image);
        // Each delivery uses a freshly set-up service instance.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    /** The picture is fetched on a thread of its own: waits (10 s at most) for the notification. */
    private Notification awaitNotification() {
        // nanoTime is monotonic, so the 10 s budget does not depend on the wall clock. After a
        // timeout the method still returns whatever is posted under ID 1, and the caller's
        // assertions then fail.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (notifications.size() == 0 && System.nanoTime() < deadline) {
            // Idling runs main-thread work that the download thread posts, and yield gives that
            // thread time to run.
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        return notifications.getNotification(1);
    }

    // Job: a text push becomes a notification on the app's channel.
    @Test
    public void textMessageShowsNotification() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        deliver("Hello", "New fonts", null);
        // There is no wait here because a message without an image is posted during
        // onMessageReceived. It can be read at once under ID 1, on the channel the service
        // created.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("YOUR_CHANNEL_ID"));
        Notification n = notifications.getNotification(1);
        assertEquals("Hello", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New fonts", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("YOUR_CHANNEL_ID", n.getChannelId());
    }

    // Job: a push with a picture shows it, downloaded from its URL (a local server here).
    @Test
    public void pictureMessageShowsDownloadedPicture() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        deliver("Sale", "Premium themes", "http://127.0.0.1:" + server.getAddress().getPort() + "/pic.png");
        Notification n = awaitNotification();
        assertEquals("Sale", n.extras.getString(Notification.EXTRA_TITLE));
        Bitmap picture = n.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class);
        // 40 × 20 matches the served PNG, so the picture is the downloaded bytes.
        assertEquals(40, picture.getWidth());
        assertEquals(20, picture.getHeight());
    }

    // Without the notification permission nothing is shown; a picture that cannot be fetched
    // leaves a notification without one.
    @Test
    public void noPermissionNothingAndMissingPictureTextOnly() {
        // No permission has been granted yet, and without an image the post would happen during
        // the call, so a count of 0 straight afterwards means nothing was shown.
        deliver("Hello", "New fonts", null);
        assertEquals(0, notifications.size());
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // This path has no handler and returns 404. The wait still ends with a notification that
        // keeps its text and has no picture.
        deliver("Sale", "Premium themes", "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.png");
        Notification n = awaitNotification();
        assertEquals("Premium themes", n.extras.getString(Notification.EXTRA_TEXT));
        assertNull(n.extras.get(Notification.EXTRA_PICTURE));
    }
}
