// Stands in for DUtil's download task (com.othershe.dutil), which is not served: an HTTP GET of the
// url into path/name on a background thread, reporting start, progress, finish or error on the
// main thread. The file comes down in one stream.
package com.othershe.dutil.download;

import android.os.Handler;
import android.os.Looper;

import com.othershe.dutil.callback.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManger {

    private static final int TIMEOUT_MS = 30000;

    private final String mUrl;
    private final String mPath;
    private final String mName;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public DownloadManger(String url, String path, String name) {
        mUrl = url;
        mPath = path;
        mName = name;
    }

    /**
     * This starts one thread with a plain GET and no Range header, so onPause, onCancel and onWait
     * are never called and nothing resumes. The library instead splits the file over child tasks
     * and lets the returned manager pause, resume or cancel them.
     */
    public DownloadManger start(final DownloadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(callback);
            }
        }, "DUtil-download").start();
        return this;
    }

    private void download(final DownloadCallback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                postError(callback, "HTTP " + code);
                return;
            }
            final long total = connection.getContentLength();
            File dir = new File(mPath);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                postError(callback, "cannot create " + dir);
                return;
            }
            final File file = new File(dir, mName);
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart(0, total, 0);
                }
            });
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent > lastPercent) {
                        lastPercent = percent;
                        postProgress(callback, done, total);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish(file);
                }
            });
        } catch (IOException | RuntimeException e) {
            postError(callback, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postProgress(final DownloadCallback callback, final long done, final long total) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(done, total, done * 100f / total);
            }
        });
    }

    private void postError(final DownloadCallback callback, final String error) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}
