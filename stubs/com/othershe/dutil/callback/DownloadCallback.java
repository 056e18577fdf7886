// Stands in for DUtil's download callback (com.othershe.dutil), which is not served. Calls arrive
// on the main thread; progress is a percentage from 0 to 100.
package com.othershe.dutil.callback;

import java.io.File;

public interface DownloadCallback {

    void onStart(long currentSize, long totalSize, float progress);

    void onProgress(long currentSize, long totalSize, float progress);

    void onPause();

    void onCancel();

    void onFinish(File file);

    void onWait();

    void onError(String error);
}
