// Stand-in for zxing-library (uuzuche, not served) com.uuzuche.lib_zxing.activity.CodeUtils: the scan callback
// type and the flash switch. There is no camera preview in the stand-in, so the flash state is only recorded.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

public final class CodeUtils {
    private static volatile boolean lightEnabled;

    private CodeUtils() {
    }

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    public static void isLightEnable(boolean enable) {
        lightEnabled = enable;
    }

    public static boolean isLightEnabled() {
        return lightEnabled;
    }
}
