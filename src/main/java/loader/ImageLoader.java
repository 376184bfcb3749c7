/*
 * Downloads a url to a file in the app cache and delivers the file on the main thread. Each load
 * starts a thread that reuses the cached file when it exists, and otherwise calls download.
 * download holds one class-wide lock, so downloads run one at a time.
 */
package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Consumer;

public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Downloads url once into the cache dir, off the main thread, and hands the file to consumer on
     * the main thread. A failed download is logged and consumer is not called.
     */
    public static void load(Context context, String url, Consumer<File> consumer) {
        File file = new File(context.getCacheDir(), url.replaceAll("[^A-Za-z0-9._-]", "_"));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                if (!file.exists()) {
                    download(url, file);
                }
                main.post(() -> consumer.accept(file));
            } catch (IOException e) {
                Log.w("ImageLoader", "download failed: " + url, e);
            }
        }).start();
    }

    private static synchronized void download(String url, File file) throws IOException {
        // Checked again under the lock: when two loads of one url race, the second waits here and
        // finds the file the first finished.
        if (file.exists()) return;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // Bytes go to a .part file that is renamed only after a full copy, so a broken
            // download never leaves a file the exists checks would treat as complete.
            File part = new File(file.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            if (!part.renameTo(file)) throw new IOException("cannot keep " + file);
        } finally {
            connection.disconnect();
        }
    }
}
