/*
 * Quoting organization identity plus mutable selection and percentage state.
 */
package com.cyradex.autoparts.module.repair.data

data class InnerQuoteOrgVO(
    val quoteOrgId: Int,
    val quoteOrgName: String,
) {
    /**
     * Body fields are left out of equals, hashCode, toString and copy.
     */
    var checked: Boolean = false
    var quoteOrgPricce: Int = 0
    var quoteOrgNumPercent: String = ""
    var quoteOrgPricePercent: String = ""
}
