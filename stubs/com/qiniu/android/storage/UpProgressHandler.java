// Stand-in for Qiniu Android SDK 8.x com.qiniu.android.storage.UpProgressHandler.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
