// Part of the PictureSelector v3 stand-in (com.luck.picture.lib), not served: where the picked files come from.
// The picker hands back image files found in one folder on this machine: the folder named by the system property
// "picture.selector.dir", else the app's external "Pictures" files dir (else <cache dir>/Pictures). Newest first.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class LocalPictureSource {

    static final String DIR_PROPERTY = "picture.selector.dir";

    private static final List<String> IMAGE_EXTENSIONS =
            Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp", "heic", "heif");

    private LocalPictureSource() {
    }

    static File folder(Context context) {
        String dir = System.getProperty(DIR_PROPERTY);
        if (dir != null && !dir.isEmpty()) {
            return new File(dir);
        }
        File external = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (external != null) {
            return external;
        }
        return new File(context.getCacheDir(), "Pictures");
    }

    /** Up to {@code max} image files of the folder, newest first. */
    static ArrayList<LocalMedia> pick(Context context, int max) {
        File[] files = folder(context).listFiles();
        ArrayList<File> images = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && isImage(file.getName())) {
                    images.add(file);
                }
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < images.size() && i < max; i++) {
            File file = images.get(i);
            result.add(new LocalMedia(file.lastModified() * 1000 + i, file));
        }
        return result;
    }

    private static boolean isImage(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 && IMAGE_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /** Picks and answers on the main thread, after the caller returns (as the picker screen would). */
    static void deliver(final Context context, final int max, final OnResultCallbackListener<LocalMedia> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ArrayList<LocalMedia> result = pick(context, max);
                if (listener == null) {
                    return;
                }
                if (result.isEmpty()) {
                    listener.onCancel();
                } else {
                    listener.onResult(result);
                }
            }
        });
    }
}
