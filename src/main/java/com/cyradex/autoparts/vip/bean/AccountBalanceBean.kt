/*
 * Immutable holder carrying a single integer account balance count value.
 */
package com.cyradex.autoparts.vip.bean

data class AccountBalanceBean (
    val accountBalanceCount: Int
)
