/*
 * Fetches a picture over HTTP and hands it, with the title and body, to the messaging service's
 * notification method. Any IOException is swallowed, so the notification is always posted, with a
 * null image when the fetch fails.
 */
package workers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prinerex.artkeyboard.MyFirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a push message's picture, then posts the notification with it. A failed download
 * posts it without the picture.
 */
public final class ImageDownloader implements Runnable {
    public final String imageUrl;
    public final MyFirebaseMessagingService service;
    public final String title;
    public final String body;

    public ImageDownloader(String imageUrl, MyFirebaseMessagingService service, String title, String body) {
        this.imageUrl = imageUrl;
        this.service = service;
        this.title = title;
        this.body = body;
    }

    @Override
    public final void run() {
        // The image starts as null so that a failed fetch still reaches the notification call
        // below.
        Bitmap image = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // BitmapFactory returns null for bytes it cannot decode, so the image can be null even
            // when no exception is thrown.
            image = BitmapFactory.decodeStream(input);
            input.close();
        } catch (IOException e) {
            // posted without the picture
        }
        // Opening a connection on Android's main thread throws NetworkOnMainThreadException, so
        // this runnable needs a worker thread such as ImageLoaderThread.
        service.showNotificationWithImage(title, body, image);
    }
}
