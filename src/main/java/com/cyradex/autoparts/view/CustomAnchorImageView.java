package com.cyradex.autoparts.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ocnyang.anchorimageview.AnchorImageView;

/**
 * Part drawing with clickable anchors (EPC part detail, layout fragment_parts_detail);
 * see {@link AnchorImageView}.
 */
public class CustomAnchorImageView extends AnchorImageView {

    public CustomAnchorImageView(Context context) {
        super(context);
    }

    public CustomAnchorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAnchorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
