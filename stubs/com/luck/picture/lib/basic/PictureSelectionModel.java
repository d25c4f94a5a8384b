// Stand-in for PictureSelector v3 (com.luck.picture.lib.basic.PictureSelectionModel), not served: a gallery pick.
// forResult answers with up to maxSelectNum images from the local folder (see LocalPictureSource), newest first.
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PictureSelectionModel {

    private final Context context;
    private int maxSelectNum = 9;
    private ImageEngine imageEngine;

    PictureSelectionModel(Context context) {
        this.context = context;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        LocalPictureSource.deliver(context, maxSelectNum, call);
    }
}
