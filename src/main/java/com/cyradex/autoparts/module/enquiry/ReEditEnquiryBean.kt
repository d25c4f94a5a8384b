package com.cyradex.autoparts.module.enquiry

import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean

/**
 * Wraps an enquiry detail that is to be re-edited, and it stays null until one is assigned.
 */
data class ReEditEnquiryBean(
        var enquiryDetailBean: EnquiryDetailBean? = null
)
