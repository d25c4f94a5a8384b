// Stand-in for Qiniu Android SDK 8.x com.qiniu.android.storage.UploadOptions (5-argument form only).
package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * UploadManager here ignores params, mimeType and checkCrc.
 */
public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mime, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params == null ? new HashMap<String, String>() : params;
        this.mimeType = mime;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
