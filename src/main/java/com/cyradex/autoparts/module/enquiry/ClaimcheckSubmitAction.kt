/*
 * Submits the reason typed in the claim-check sheet as a re-review request for the activity's
 * inquiry. Empty input is rejected with a toast before any request is sent. On a successful
 * response the dialog closes and the activity is notified; otherwise the server message or the
 * error message is toasted.
 */
package com.cyradex.autoparts.module.enquiry

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.BottomSheetDialog

internal class ClaimcheckSubmitAction(
    private val dialogView: View,
    private val activity: ParityDetailRSActivity,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        val text = dialogView.findViewById<AppCompatEditText>(R.id.et_input_reason).text.toString()
        if (TextUtils.isEmpty(text)) {
            ToastMan.show("请输入重新理赔审核的原因")
            return
        }
        NetWork.getEnquiryDetailsApi()
            .postAfreshCheckInsInquiry(text, activity.getInquiryId())
            .doAfterTerminate { }
            .async(activity).subscribe({
            if (it.isSuccess) {
                dialog.dismiss()
                activity.postAfreshCheckInsSuccess()
            } else {
                ToastMan.show(it.message)
            }
        }) {
            it.printStackTrace()
            // Falls back to a fixed text when the throwable carries no message.
            ToastMan.show(it.message ?: "提交失败")
        }
    }
}
