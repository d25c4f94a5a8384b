/*
 * Callback that turns a list of quote details into a claim-verification request for the activity's
 * inquiry and hands that request to the activity's presenter.
 */
package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.beans.enquirybill.GetQuoteDetailDTOS
import com.cyradex.autoparts.requestbean.ClaimVerifyRequestBean

class ClaimVerifyRequestLambda(private val activity: ParityDetailActivity) :
    (List<GetQuoteDetailDTOS>) -> Unit {
    override fun invoke(quoteDetails: List<GetQuoteDetailDTOS>) {
        activity.mvpPresenter.requestClaimVerify(
            ClaimVerifyRequestBean(activity.inquiryId,
                quoteDetails.map {
                    // A null id or newPrice becomes an empty string, so each quote gives exactly
                    // one entry, in list order.
                    ClaimVerifyRequestBean.DetailParamsBean(it.id ?: "",
                        it.newPrice ?: "")
                })
        )
    }
}
