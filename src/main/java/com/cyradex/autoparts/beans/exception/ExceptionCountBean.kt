/*
 * Carries two exception totals, one for orders and one for parts.
 */
package com.cyradex.autoparts.beans.exception

data class ExceptionCountBean(
    val orderExceptCount: Int,
    val partExceptCount: Int
)
