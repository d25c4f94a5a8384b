// Stand-in for Baidu OCR SDK com.baidu.ocr.sdk.exception.OCRError.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** Local code: the image file cannot be read. */
    public static final int IMAGE_FILE_ERROR = 283504;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
