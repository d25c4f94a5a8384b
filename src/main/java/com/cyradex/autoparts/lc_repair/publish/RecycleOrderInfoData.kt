/*
 * Groups four counts, an optional order and a part list, defaulting to zero, null or empty.
 */
package com.cyradex.autoparts.lc_repair.publish

data class RecycleOrderInfoData(
    val unnecessaryRecycleCount: Int = 0,
    val waitPickCount: Int = 0,
    val unableRecycleCount: Int = 0,
    val inboundCount: Int = 0,
    val orderVO: RecycleOrderVO? = null,
    val partList: List<RecyclePartInfo> = emptyList()
)
