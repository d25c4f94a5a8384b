/*
 * Carries one part's inquiry data: its per-supplier quotes plus the part-level reference price,
 * winning organization and winning price.
 */
package com.cyradex.autoparts.module.repair.data

data class PartQuoteVO(
    val innerQuoteVOList: List<InnerQuoteVO>,
    val inquiryId: Int,
    val partId: Int,
    val partName: String,
    val partStatus: Int,
    val referencePrice: Double,
    val specialRepair: Boolean,
    val winBidOrgName: String,
    val priceType: String = "",
    val winBidPrice: Double
)
