/*
 * Closes the given bottom-sheet dialog when invoked as a no-argument callback.
 */
package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.view.BottomSheetDialog

internal class ClaimcheckDismissAction(private val dialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
