// Stand-in for the MiPush SDK's com.xiaomi.mipush.sdk.Logger: routes the push stand-in's log lines to the
// LoggerInterface the app sets (android.util.Log when none is set).
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public final class Logger {
    private static final String TAG = "MiPush";
    private static volatile LoggerInterface logger;

    private Logger() {
    }

    public static void setLogger(Context context, LoggerInterface loggerInterface) {
        logger = loggerInterface;
        if (loggerInterface != null) {
            loggerInterface.setTag(TAG);
        }
    }

    static void log(String content) {
        LoggerInterface current = logger;
        if (current != null) {
            current.log(content);
        } else {
            Log.d(TAG, content);
        }
    }
}
