// Stand-in for the MiPush SDK's com.xiaomi.mipush.sdk.MiPushClient (local jar in the original, not served).
// Nothing is sent to Xiaomi's servers: registerPush answers the app's own PushMessageReceiver with a failed
// "register" command (resultCode RESULT_SERVICE_NOT_AVAILABLE); enable/disable/unregister only change local
// state; clearNotification has nothing to clear, since the stand-in posts no notifications.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;

public final class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    /** Stand-in result code: the push service is not reachable from here. */
    public static final long RESULT_SERVICE_NOT_AVAILABLE = -1L;
    public static final String NOT_AVAILABLE = "MiPush service not available here";

    private static volatile boolean pushEnabled = true;

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registerPush(" + appId + "): " + NOT_AVAILABLE);
        MiPushCommandMessage result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.<String>emptyList(),
                RESULT_SERVICE_NOT_AVAILABLE, NOT_AVAILABLE);
        Intent intent = new Intent(PushMessageReceiver.ACTION_ERROR);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.KEY_MESSAGE, result);
        context.sendBroadcast(intent);
    }

    public static void unregisterPush(Context context) {
        Logger.log("unregisterPush");
    }

    public static void enablePush(Context context) {
        pushEnabled = true;
        Logger.log("enablePush");
    }

    public static void disablePush(Context context) {
        pushEnabled = false;
        Logger.log("disablePush");
    }

    public static boolean isPushEnabled() {
        return pushEnabled;
    }

    public static void clearNotification(Context context) {
        Logger.log("clearNotification");
    }
}
