/*
 * Wraps an error code, an optional message and optional data, both null unless supplied.
 */
package com.cyradex.autoparts.lc_repair.publish

data class RecycleOrderInfoResponse(
    val errCode: Int = 0,
    val msg: String? = null,
    val data: RecycleOrderInfoData? = null
)
