// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (SDK not served). Sharing needs the QQ SDK and app,
// which are not available here: shareToQQ answers IUiListener.onError with NOT_AVAILABLE on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    public static final int ERROR_NOT_AVAILABLE = -6;
    public static final String NOT_AVAILABLE = "QQ share not available here";

    private final String appId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_NOT_AVAILABLE, NOT_AVAILABLE, null));
            }
        });
    }
}
