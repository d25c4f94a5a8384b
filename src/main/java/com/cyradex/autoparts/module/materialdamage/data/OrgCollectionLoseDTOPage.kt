/*
 * Holds one page of DamageSupplier records together with its paging data: current page, size, page
 * count, total and sort orders.
 */
package com.cyradex.autoparts.module.materialdamage.data

data class OrgCollectionLoseDTOPage(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<DamageSupplier>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
