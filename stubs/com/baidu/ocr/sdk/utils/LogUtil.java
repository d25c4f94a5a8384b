// Stand-in for Baidu OCR SDK com.baidu.ocr.sdk.utils.LogUtil (logs through android.util.Log).
package com.baidu.ocr.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
