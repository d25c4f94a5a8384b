// Stand-in for PictureSelector v3 (com.luck.picture.lib.basic.PictureSelector), not served.
// Entry point of a pick. There is no picker screen: the result is the image files found in a folder on this machine
// (see LocalPictureSource), or onCancel() when there are none.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireContext());
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(context);
    }

    public PictureSelectionCameraModel openCamera(int selectMimeType) {
        return new PictureSelectionCameraModel(context);
    }

    public PictureSelectionSystemModel openSystemGallery(int selectMimeType) {
        return new PictureSelectionSystemModel(context);
    }
}
