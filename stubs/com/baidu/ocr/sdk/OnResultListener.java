// Stand-in for Baidu OCR SDK com.baidu.ocr.sdk.OnResultListener (the SDK is a local aar, not served here).
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
