/*
 * Submits a reason for a fresh claim review. It reads the dialog's reason field, rejects empty
 * input, and posts the reason with the activity's inquiry id. On success it closes the dialog and
 * tells the activity.
 */
package com.cyradex.autoparts.module.enquiry

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.BottomSheetDialog

class ClaimcheckReasonSubmitLambda(
    private val dialogView: View,
    private val activity: ParityDetailActivity,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        dialogView.findViewById<AppCompatEditText>(R.id.et_input_reason).text.toString().also { userInput ->
            if (userInput.isEmpty()) {
                ToastMan.show("请输入重新理赔审核的原因")
                // This returns from invoke itself, since the also lambda is inline, so nothing is
                // posted.
                return
            }
            NetWork.getEnquiryDetailsApi()
                .postAfreshCheckInsInquiry(userInput, activity.inquiryId)
                .doAfterTerminate { }
                .async(activity)
                .subscribe(
                {
                    // On failure the dialog stays open and the server's message is shown instead.
                    if (it.isSuccess) {
                        dialog.dismiss()
                        activity.postAfreshCheckInsSuccess()
                    } else ToastMan.show(it.message)
                }, { ToastMan.show(it.message ?: it.toString()) }
            )
        }
    }
}
