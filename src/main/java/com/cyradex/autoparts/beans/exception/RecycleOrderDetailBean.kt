/*
 * Holds one OrderVO, its Part list and four integer counts as immutable properties.
 */
package com.cyradex.autoparts.beans.exception

data class RecycleOrderDetailBean(
    val inboundCount: Int,
    val orderVO: OrderVO,
    val partList: List<Part>,
    val unableRecycleCount: Int,
    val unnecessaryRecycleCount: Int,
    val waitPickCount: Int
)
