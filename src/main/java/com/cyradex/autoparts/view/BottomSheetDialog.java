package com.cyradex.autoparts.view;

import android.content.Context;

/**
 * The app's bottom sheet dialog: Material's BottomSheetDialog (content in the container
 * R.id.design_bottom_sheet, reachable through getDelegate()).
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
