package com.cyradex.autoparts.view;

import android.content.Context;

/**
 * Bottom sheet dialog of the history-remark sheet (see {@link BottomSheetDialog}).
 */
public class StrongBottomSheetDialog extends BottomSheetDialog {

    public StrongBottomSheetDialog(Context context) {
        super(context);
    }

    public StrongBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
