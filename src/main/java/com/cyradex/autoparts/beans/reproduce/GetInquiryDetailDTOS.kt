/*
 * Immutable holder for one part record and its AppPartInfoVO, compared by all seven fields.
 */
package com.cyradex.autoparts.beans.reproduce

data class GetInquiryDetailDTOS(
    val appPartInfoVO: AppPartInfoVO,
    val count: String,
    val id: String,
    val oem: String,
    val partName: String,
    val referencePrice: Double,
    val standardName: String
)
