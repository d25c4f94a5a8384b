// Stand-in for the VIN OCR SDK's com.ocrgroup.vin.VINAPI (proprietary SDK with a native engine, not available
// here): the kernel cannot be initialised, so initVinKernal answers VinConfig.ERROR_ENGINE_NOT_AVAILABLE and
// recognition answers VinConfig.ERROR_NOT_INITIALIZED with no result.
package com.ocrgroup.vin;

import android.content.Context;

import com.ocrgroup.utils.VinConfig;

public final class VINAPI {
    private static final VINAPI INSTANCE = new VINAPI();

    private int recogParam;

    private VINAPI() {
    }

    public static VINAPI getVinInstance() {
        return INSTANCE;
    }

    public int initVinKernal(Context context) {
        return VinConfig.ERROR_ENGINE_NOT_AVAILABLE;
    }

    public int VinSetRecogParam(int param) {
        recogParam = param;
        return VinConfig.ERROR_NOT_INITIALIZED;
    }

    /** No engine: recognition never succeeds. */
    public int VinRecognizeImageFile(String imagePath) {
        return VinConfig.ERROR_NOT_INITIALIZED;
    }

    /** No engine: there is never a recognized VIN. */
    public String VinGetResult() {
        return "";
    }

    public String VinGetVersionInfo() {
        return "";
    }

    public void releaseKernal() {
    }
}
