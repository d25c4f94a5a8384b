/*
 * Measures the frame under its width constraint in both directions, which keeps cells square.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height always equals its width (square picture cells).
 */
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too. When the width is EXACTLY 120 px, for
        // example, the height is also measured as exactly 120 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
