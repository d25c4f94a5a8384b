/*
 * Calls the activity's shareInquiryData with its default argument, then dismisses the given
 * dialog.
 */
package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.view.BottomSheetDialog

internal class ShareInquiryDefaultAction(
    private val activity: ParityDetailRSActivity,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        activity.shareInquiryData()
        dialog.dismiss()
    }
}
