// Stand-in for Qiniu Android SDK 8.x com.qiniu.android.http.ResponseInfo (the library is not served here).
// Describes the outcome of a local upload done by the UploadManager stand-in.
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int RequestSuccess = 200;
    public static final int Cancelled = -2;
    public static final int LocalIOError = -7;

    public final int statusCode;
    public final String error;
    public final long totalSize;

    public ResponseInfo(int statusCode, String error, long totalSize) {
        this.statusCode = statusCode;
        this.error = error;
        this.totalSize = totalSize;
    }

    public boolean isOK() {
        return statusCode == RequestSuccess && error == null;
    }

    public boolean isCancelled() {
        return statusCode == Cancelled;
    }

    @Override
    public String toString() {
        return "{ResponseInfo:status-code:" + statusCode + ", error:" + error + ", totalSize:" + totalSize + "}";
    }
}
