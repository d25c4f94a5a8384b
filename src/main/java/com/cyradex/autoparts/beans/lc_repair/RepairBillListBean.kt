/*
 * Holds one page of bill records plus paging counters, and absent fields default to zero, false or
 * an empty list.
 */
package com.cyradex.autoparts.beans.lc_repair

data class RepairBillListBean(
    val current: Int = 0,
    val hitCount: Boolean = false,
    val optimizeCountSql: Boolean = false,
    val orders: List<Order> =  emptyList(),
    val pages: Int = 0,
    val records: List<BillBean> = emptyList(),
    val searchCount: Boolean = false,
    val size: Int = 0,
    val total: Int = 0
)
