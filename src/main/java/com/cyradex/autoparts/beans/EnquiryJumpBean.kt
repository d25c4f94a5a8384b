/*
 * Immutable value holder for an enquiry's checkInquiryType number, id and two status strings.
 */
package com.cyradex.autoparts.beans

data class EnquiryJumpBean(
    val checkInquiryType: Int,
    val createOrderStatus: String,
    val id: String,
    val status: String
)
