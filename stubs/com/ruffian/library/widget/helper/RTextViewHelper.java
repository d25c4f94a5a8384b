// Stand-in for RWidgetHelper's com.ruffian.library.widget.helper.RTextViewHelper (library not served): keeps
// the view's background as a GradientDrawable whose normal-state color can be changed.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RTextViewHelper {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColorNormal;

    public RTextViewHelper(View view) {
        this.view = view;
    }

    public int getBackgroundColorNormal() {
        return backgroundColorNormal;
    }

    public RTextViewHelper setBackgroundColorNormal(int color) {
        backgroundColorNormal = color;
        background.setColor(color);
        view.setBackground(background);
        return this;
    }
}
