// Stand-in for the MJ SDK's com.mj.sdk.callback.QueryCallBack.
package com.mj.sdk.callback;

public interface QueryCallBack {
    void onSuccess(String responseBody);

    void onFail(Exception e);
}
