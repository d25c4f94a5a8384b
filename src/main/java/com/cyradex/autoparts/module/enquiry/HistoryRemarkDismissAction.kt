/*
 * Closes the given strong bottom-sheet dialog when invoked as a no-argument callback.
 */
package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.view.StrongBottomSheetDialog

internal class HistoryRemarkDismissAction(private val dialog: StrongBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
