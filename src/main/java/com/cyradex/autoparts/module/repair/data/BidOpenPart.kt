/*
 * Pairs an inquiry id string with a list of quote mappings.
 */
package com.cyradex.autoparts.module.repair.data

data class BidOpenPart(
    val bidMappingList: List<InnerQuoteVO>,
    val inquiryId: String
)
