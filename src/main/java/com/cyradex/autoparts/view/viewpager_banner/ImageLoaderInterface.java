package com.cyradex.autoparts.view.viewpager_banner;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a banner page's image (BannerItemBean.getImage()) into its ImageView.
 */
public interface ImageLoaderInterface {
    void displayImage(Context context, Object data, ImageView imageView);
}
