/*
 * Wraps one page of PayBillRecord entries with its paging counters and query flags.
 */
package com.cyradex.autoparts.vip.bean

data class PayBillBaseBean(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val pages: Int,
    val records: List<PayBillRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
