/*
 * Callback whose only action is to dismiss the given history-remark StrongBottomSheetDialog.
 */
package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.view.StrongBottomSheetDialog

class HistoryRemarkDismissLambda(private val dialog: StrongBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
