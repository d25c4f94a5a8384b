// Stand-in for Baidu OCR SDK com.baidu.ocr.sdk.model.GeneralBasicParams.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {
    private boolean detectDirection;
    private File imageFile;

    /**
     * Only stored here, since recognition in this stub never reads it, while the SDK sends it to
     * the service as detect_direction.
     */
    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public boolean isDetectDirection() {
        return detectDirection;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
