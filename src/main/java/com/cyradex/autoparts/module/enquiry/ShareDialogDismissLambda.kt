package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.view.BottomSheetDialog
import kotlin.jvm.functions.Function0

class ShareDialogDismissLambda(private val dialog: BottomSheetDialog) : Function0<Unit> {
    /**
     * Callback that only dismisses the share dialog it was given.
     */
    override fun invoke() {
        dialog.dismiss()
    }
}
