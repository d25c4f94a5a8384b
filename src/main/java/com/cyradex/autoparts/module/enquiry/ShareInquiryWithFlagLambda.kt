/*
 * Callback for the flagged share choice, which calls the activity's shareInquiryData with true and
 * then dismisses the dialog.
 */
package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.view.BottomSheetDialog

class ShareInquiryWithFlagLambda(private val activity: ParityDetailActivity,
                                private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        activity.shareInquiryData(true)
        dialog.dismiss()
    }
}
