// Stand-in for PictureSelector v3 (com.luck.picture.lib.engine.ImageEngine), not served.
// How a picker screen loads images; the app's GlideEngine implements it. The stand-in picker has no screen, so it
// keeps the engine but does not call it.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight);

    void loadAlbumCover(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);

    void pauseRequests(Context context);

    void resumeRequests(Context context);
}
