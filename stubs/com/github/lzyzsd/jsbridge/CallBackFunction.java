// Stand-in for JsBridge (lzyzsd, JitPack-only) com.github.lzyzsd.jsbridge.CallBackFunction.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
