/*
 * Callback for the default share choice, which calls the activity's shareInquiryData with no
 * argument and then dismisses the dialog.
 */
package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.view.BottomSheetDialog

class ShareInquiryDefaultLambda(private val activity: ParityDetailActivity,
                                private val dialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        activity.shareInquiryData()
        dialog.dismiss()
    }
}
