// Stand-in for Qiniu Android SDK 8.x com.qiniu.android.storage.UpCompletionHandler.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
