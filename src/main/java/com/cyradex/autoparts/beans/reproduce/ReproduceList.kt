/*
 * Holds one page of ReproduceRecord results together with the paging fields current, size, pages
 * and total.
 */
package com.cyradex.autoparts.beans.reproduce

data class ReproduceList(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<ReproduceRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
