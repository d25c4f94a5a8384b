/*
 * Configures a TakePhoto instance and starts either a camera capture or a gallery pick, with or
 * without cropping. The overloads fill in defaults (crop on, height and width 1, aspect-ratio
 * mode, limit 6, library crop) and all end in the nine-argument takePhoto. That method builds a
 * timestamped JPEG target, enables compression for single picks only, sets the own-gallery option,
 * and then dispatches. The one shared state is defaultMaxSize, which configCompress reads.
 */
package com.cyradex.autoparts.utils.other;

import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TakePhotoOptions;
import com.orhanobut.logger.Logger;

import java.io.File;

public class CustomTakePhotoHelper {
    /**
     * Size cap passed to setMaxSize in configCompress; the default is 1024 * 100 = 102400.
     */
    private int defaultMaxSize = 1024 * 100;

    public void takePhoto(TakePhoto takePhoto, boolean fromCamera, boolean takeSingle) {
        takePhoto(takePhoto, fromCamera, takeSingle, true, 1, 1, true, 6, false);
    }

    public void takePhoto(TakePhoto takePhoto, boolean fromCamera, boolean takeSingle, boolean useOwnCrop) {
        takePhoto(takePhoto, fromCamera, takeSingle, true, 1, 1, true, 6, useOwnCrop);
    }

    public void takePhoto(TakePhoto takePhoto, boolean fromCamera, boolean takeSingle, int limit) {
        takePhoto(takePhoto, fromCamera, takeSingle, true, 1, 1, true, limit, false);
    }

    public void takePhoto(TakePhoto takePhoto, boolean fromCamera, boolean takeSingle, int limit, boolean useOwnCrop) {
        takePhoto(takePhoto, fromCamera, takeSingle, true, 1, 1, true, limit, useOwnCrop);
    }

    public void takePhoto(TakePhoto takePhoto, boolean fromCamera, boolean takeSingle, boolean crop, int height, int width, boolean wantAspectRatio, int limit) {
        takePhoto(takePhoto, fromCamera, takeSingle, crop, height, width, wantAspectRatio, limit, false);
    }

    public void takePhoto(TakePhoto takePhoto, boolean fromCamera, boolean takeSingle, int defaultMaxSize, boolean crop, int height, int width, boolean wantAspectRatio, int limit, boolean useOwnCrop) {
        // Overwrites the field, so this size also applies to every later call on the same helper,
        // not just this one.
        this.defaultMaxSize = defaultMaxSize;
        takePhoto(takePhoto, fromCamera, takeSingle, crop, height, width, wantAspectRatio, limit, useOwnCrop);
    }

    public void takePhoto(TakePhoto takePhoto, boolean fromCamera, boolean takeSingle, boolean crop, int height, int width, boolean wantAspectRatio, int limit, boolean useOwnCrop) {
        // Target path under the external storage directory in a DSB folder, named by the current
        // milliseconds, for example 1234.jpg; the parent folder is created first if it is absent.
        final File file = new File(Environment.getExternalStorageDirectory() + File.separator + "DSB", System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        if (imageUri != null) {
            Logger.e("imageUri：" + imageUri.getEncodedPath() + "_" + imageUri.getPath());
        }
        // Multiple-selection calls with takeSingle false skip configCompress here.
        if (takeSingle) {
            configCompress(takePhoto, true);
        }
        configTakePhotoOption(takePhoto, true);
        if (fromCamera) {
            if (crop) {
                takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions(height, width, wantAspectRatio, useOwnCrop));
            } else {
                takePhoto.onPickFromCapture(imageUri);
            }
        } else {
            // A limit above 1 uses multiple selection; 1 or less, including 0, falls through to a
            // single gallery pick, where only the cropping variant is given imageUri.
            if (limit > 1) {
                if (crop) {
                    takePhoto.onPickMultipleWithCrop(limit, getCropOptions(height, width, wantAspectRatio, useOwnCrop));
                } else {
                    takePhoto.onPickMultiple(limit);
                }
            } else {
                if (crop) {
                    takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions(height, width, wantAspectRatio, useOwnCrop));
                } else {
                    takePhoto.onPickFromGallery();
                }
            }
        }
    }

    private void configTakePhotoOption(TakePhoto takePhoto, boolean useOwnGallery) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        if (useOwnGallery) {
            builder.setWithOwnGallery(true);
        }
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto, boolean useOwn) {
        // The only caller passes useOwn as true, so the built-in compressor branch with an
        // 800-pixel cap is the one used; both branches keep the raw file.
        int maxSize = defaultMaxSize;
        CompressConfig config;
        if (useOwn) {
            config = new CompressConfig.Builder()
                    .setMaxSize(maxSize)
                    .setMaxPixel(800)
                    .enableReserveRaw(true)
                    .create();
            takePhoto.onEnableCompress(config, true);
        } else {
            LubanOptions option = new LubanOptions.Builder()
                    .setMaxHeight(800)
                    .setMaxWidth(800)
                    .setMaxSize(maxSize)
                    .create();
            config = CompressConfig.ofLuban(option);
            config.enableReserveRaw(true);
            takePhoto.onEnableCompress(config, true);
        }

    }

    private CropOptions getCropOptions(int height, int width, boolean wantAspectRatio, boolean useOwnCrop) {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Zero for either side leaves the builder without aspect or output values, which gives
        // free cropping.
        if (height == 0 || width == 0) {
            //自由裁剪
            Logger.e("自由裁剪");
        } else {
            // Width maps to X and height to Y; with aspect mode, 1 and 1 gives a square crop,
            // otherwise values such as 800 and 600 become the exact output size.
            if (wantAspectRatio) {
                builder.setAspectX(width).setAspectY(height);
            } else {
                builder.setOutputX(width).setOutputY(height);
            }
        }
        builder.setWithOwnCrop(useOwnCrop);
        return builder.create();
    }

}
