// Stand-in for iFlytek MSC com.iflytek.cloud.InitListener (local jar in the original, not served).
package com.iflytek.cloud;

public interface InitListener {
    /** code 0 means success. */
    void onInit(int code);
}
