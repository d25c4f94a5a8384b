/*
 * Calls the activity's shareInquiryData with true, then dismisses the given dialog.
 */
package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.view.BottomSheetDialog

internal class ShareInquiryTrueAction(
    private val activity: ParityDetailRSActivity,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        activity.shareInquiryData(true)
        dialog.dismiss()
    }
}
