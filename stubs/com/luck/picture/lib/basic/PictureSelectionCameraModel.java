// Stand-in for PictureSelector v3 (com.luck.picture.lib.basic.PictureSelectionCameraModel), not served: a camera shot.
// There is no camera here: the "photo taken" is the newest image in the local folder (see LocalPictureSource).
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionCameraModel {

    private final Context context;

    PictureSelectionCameraModel(Context context) {
        this.context = context;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        LocalPictureSource.deliver(context, 1, call);
    }
}
