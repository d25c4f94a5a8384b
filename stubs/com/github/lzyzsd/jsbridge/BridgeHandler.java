// Stand-in for JsBridge (lzyzsd, JitPack-only) com.github.lzyzsd.jsbridge.BridgeHandler.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
