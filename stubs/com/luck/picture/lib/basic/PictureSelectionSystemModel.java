// Stand-in for PictureSelector v3 (com.luck.picture.lib.basic.PictureSelectionSystemModel), not served: a pick through
// the system gallery. Answers with the images of the local folder (up to 9, newest first; see LocalPictureSource).
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionSystemModel {

    private final Context context;

    PictureSelectionSystemModel(Context context) {
        this.context = context;
    }

    public void forSystemResult(OnResultCallbackListener<LocalMedia> call) {
        LocalPictureSource.deliver(context, 9, call);
    }
}
