/*
 * Dismisses the given BottomSheetDialog when invoked and touches no other state.
 */
package com.cyradex.autoparts.module.inspectionnote

import com.cyradex.autoparts.view.BottomSheetDialog

internal class RefuseDialogDismissAction(val dialog: BottomSheetDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
