package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.view.StrongBottomSheetDialog
import kotlin.jvm.functions.Function0

class HistoryRemarkDismissLambda(private val dialog: StrongBottomSheetDialog) : Function0<Unit> {
    /**
     * Callback that only dismisses the history remark dialog it was given.
     */
    override fun invoke() {
        dialog.dismiss()
    }
}
