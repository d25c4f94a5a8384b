/*
 * Opens InspectionDetailEditActivity again with "-1" and true, passing mInquiryId when
 * mInquiryType is empty and scanDetailId otherwise.
 */
package com.cyradex.autoparts.module.inspectionnote

import com.cyradex.autoparts.utils.CommonUtil

internal class InquiryLaunchAction(val activity: InspectionDetailEditActivity) : () -> Unit {
    override fun invoke() {
        if (CommonUtil.isEmpty(activity.mInquiryType)) {
            InspectionDetailEditActivity.launch(activity, activity.mInquiryId, "-1", true)
        } else {
            InspectionDetailEditActivity.launch(activity, activity.scanDetailId, "-1", true)
        }
    }
}
