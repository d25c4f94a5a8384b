// Stand-in for the VIN OCR SDK's com.ocrgroup.utils.VinConfig (proprietary SDK, not available here).
package com.ocrgroup.utils;

public final class VinConfig {
    /** Stand-in code: the recognition engine (native library) is not present on this machine. */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = -10001;
    /** Stand-in code: the kernel was used before a successful initialisation. */
    public static final int ERROR_NOT_INITIALIZED = -10002;

    private VinConfig() {
    }

    public static String getErrorInfo(int code) {
        switch (code) {
            case 0:
                return "成功";
            case ERROR_ENGINE_NOT_AVAILABLE:
                return "VIN识别引擎不可用(VIN recognition engine not available here)";
            case ERROR_NOT_INITIALIZED:
                return "VIN识别核心未初始化(VIN kernel not initialized)";
            default:
                return "未知错误(unknown error " + code + ")";
        }
    }
}
