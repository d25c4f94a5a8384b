/*
 * Immutable holder of an integer split flag and two quote lists.
 */
package com.cyradex.autoparts.module.repair.data

data class BidInfo(
    val allowSplit: Int,
    val innerQuoteOrgVOList: List<InnerQuoteOrgVO>,
    val partQuoteVOList: List<PartQuoteVO>
)
