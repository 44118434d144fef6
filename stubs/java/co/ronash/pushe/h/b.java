// Stand-in for co.ronash.pushe.h.b (the push SDK's image download; not served by
// the registry): downloads and decodes the bitmap at a URL, blocking; null on any failure.
package co.ronash.pushe.h;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class b {

    private b() {
    }

    public static Bitmap a(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception ignored) {
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
