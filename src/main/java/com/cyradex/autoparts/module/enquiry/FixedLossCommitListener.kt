/*
 * Used as a (String) -> Unit callback; only the exact text "确定" makes it pass the captured
 * parameters to the activity's doCommit.
 */
package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.requestbean.CheckInsInquiryParamBean

class FixedLossCommitListener(private val activity: ParityDetailRSFixedLossActivity, private val param: CheckInsInquiryParamBean) : (String) -> Unit {
    override fun invoke(leftText: String) {
        if (leftText == "确定") {
            activity.doCommit(param)
        }
    }
}
