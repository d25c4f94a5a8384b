// Stand-in for Baidu OCR SDK com.baidu.ocr.sdk.OCR (the SDK and its cloud service are not available here).
// initAccessToken answers a token made on this machine. Recognition reads no text from pixels: it answers
// the lines a test registered for the image in LocalTextRegistry, else an empty word list; an unreadable
// image file answers onError. Callbacks arrive on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OCR {
    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AccessToken accessToken;
    private long logId;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        synchronized (this) {
            if (accessToken == null) {
                accessToken = new AccessToken("local." + UUID.randomUUID());
            }
        }
        final AccessToken token = accessToken;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        recognize(params, listener);
    }

    public void recognizeAccurateBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        recognize(params, listener);
    }

    private void recognize(GeneralBasicParams params, final OnResultListener<GeneralResult> listener) {
        final File image = params == null ? null : params.getImageFile();
        if (image == null || !image.isFile() || !image.canRead()) {
            final OCRError error = new OCRError(OCRError.IMAGE_FILE_ERROR, "image file not readable: " + image);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
            return;
        }
        List<WordSimple> words = new ArrayList<>();
        for (String line : LocalTextRegistry.linesFor(image)) {
            words.add(new WordSimple(line));
        }
        final GeneralResult result;
        synchronized (this) {
            result = new GeneralResult(words, ++logId);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }
}
