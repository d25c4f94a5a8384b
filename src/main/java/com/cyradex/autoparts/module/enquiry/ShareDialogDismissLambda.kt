/*
 * Callback whose only action is to dismiss the given share dialog.
 */
package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.view.BottomSheetDialog

class ShareDialogDismissLambda(private val dialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
