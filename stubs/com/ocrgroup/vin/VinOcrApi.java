// Stand-in for the VIN OCR SDK's com.ocrgroup.vin.VinOcrApi (proprietary SDK with a native engine, not
// available here): initialisation always answers VinConfig.ERROR_ENGINE_NOT_AVAILABLE.
package com.ocrgroup.vin;

import android.content.Context;

import com.ocrgroup.utils.VinConfig;

public final class VinOcrApi {
    private VinOcrApi() {
    }

    public static int initVinKernal(Context context, String key) {
        return VinConfig.ERROR_ENGINE_NOT_AVAILABLE;
    }

    public static String getVinVersion() {
        return "";
    }
}
