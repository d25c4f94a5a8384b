/*
 * Holds one page of repair part Record entries with paging counters; every field defaults to zero,
 * false or empty.
 */
package com.cyradex.autoparts.beans.lc_repair

data class RepairPartListBean(
val current: Int = 0,
val hitCount: Boolean = false,
val optimizeCountSql: Boolean = false,
val orders: List<Order> = emptyList(),
val pages: Int = 0,
val records: List<Record> = emptyList(),
val searchCount: Boolean = false,
val size: Int = 0,
val total: Int = 0
)
