/*
 * Carries one quote record as a serializable data class; every field is nullable and defaults to
 * null, so callers may fill in any subset of fields.
 */
package com.cyradex.autoparts.beans.smallresidual

import java.io.Serializable

/**
 * Its winStatus codes match the SmallResidualWinStatusEnum values, which turn them into names.
 */
data class SmallResidualQuoteVO(
    val createDate: String? = null,
    val creator: String? = null,
    val creatorId: Long? = null,
    val id: Long? = null,
    val mainId: Long? = null,
    val modifyDate: String? = null,
    val orgId: Long? = null,
    val orgName: String? = null,
    val quoteDate: String? = null,
    val quoteId: Long? = null,
    val quoteName: String? = null,
    val quotePhone: String? = null,
    val quotePrice: String? = null,
    val quoteRemark: String? = null,
    val quoteStatus: Int? = null,
    val winStatus: Int? = null // 中标状态（0未开标，1中标，2未中标）

) : Serializable
