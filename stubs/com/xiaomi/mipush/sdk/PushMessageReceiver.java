// Stand-in for the MiPush SDK's com.xiaomi.mipush.sdk.PushMessageReceiver: a BroadcastReceiver base that hands
// the message in the intent (extra KEY_MESSAGE) to the callbacks:
//  ACTION_RECEIVE_MESSAGE + MiPushMessage: onReceivePassThroughMessage (pass-through) or onNotificationMessageClicked;
//  ACTION_MESSAGE_ARRIVED + MiPushMessage: onNotificationMessageArrived;
//  ACTION_RECEIVE_MESSAGE or ACTION_ERROR + MiPushCommandMessage: onCommandResult, and for "register" also
//  onReceiveRegisterResult.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String ACTION_ERROR = "com.xiaomi.mipush.ERROR";
    public static final String KEY_MESSAGE = "key_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        Serializable payload = intent.getSerializableExtra(KEY_MESSAGE);
        if (payload instanceof MiPushMessage) {
            MiPushMessage message = (MiPushMessage) payload;
            if (ACTION_MESSAGE_ARRIVED.equals(action)) {
                onNotificationMessageArrived(context, message);
            } else if (ACTION_RECEIVE_MESSAGE.equals(action)) {
                if (message.getPassThrough() == 1) {
                    onReceivePassThroughMessage(context, message);
                } else {
                    onNotificationMessageClicked(context, message);
                }
            }
        } else if (payload instanceof MiPushCommandMessage) {
            if (ACTION_RECEIVE_MESSAGE.equals(action) || ACTION_ERROR.equals(action)) {
                MiPushCommandMessage message = (MiPushCommandMessage) payload;
                onCommandResult(context, message);
                if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand())) {
                    onReceiveRegisterResult(context, message);
                }
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
