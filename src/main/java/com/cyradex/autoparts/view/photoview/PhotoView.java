package com.cyradex.autoparts.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.cyradex.autoparts.view.PinchImageView;

/**
 * Full-screen photo of the photo viewer (fragment_view_pager_show_photo): a zoomable image,
 * see {@link PinchImageView}.
 */
public class PhotoView extends PinchImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
