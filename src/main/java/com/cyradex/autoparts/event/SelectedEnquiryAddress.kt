/*
 * Immutable pairing of a party-type string with an enquiry organisation bean.
 */
package com.cyradex.autoparts.event

import com.cyradex.autoparts.beans.enquirybill.TransferEnquiryOrgBean

class SelectedEnquiryAddress(
    val legalPerson: String,
    val data: TransferEnquiryOrgBean,
)
