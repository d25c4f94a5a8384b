// Stand-in for RWidgetHelper's com.ruffian.library.widget.RTextView (library not served): a TextView whose
// background is styled through getHelper().
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RTextView extends AppCompatTextView {
    private final RTextViewHelper helper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper gets no attrs here, so the library's XML styling attributes have no effect.
        helper = new RTextViewHelper(this);
    }

    public RTextViewHelper getHelper() {
        return helper;
    }
}
