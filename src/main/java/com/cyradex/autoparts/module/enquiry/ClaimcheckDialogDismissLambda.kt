/*
 * Callback whose only action is to dismiss the given claim-check dialog.
 */
package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.view.BottomSheetDialog

class ClaimcheckDialogDismissLambda(private val dialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
