// Stand-in for the MJ SDK's com.mj.sdk.callback.OnSdkInitLisener (name spelled as in the SDK).
package com.mj.sdk.callback;

public interface OnSdkInitLisener {
    void onInitSuccess();

    void onInitFailure(Exception e);
}
