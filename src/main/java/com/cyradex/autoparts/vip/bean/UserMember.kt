/*
 * Holds member account details as non-null strings, including counts and dates; only accountType
 * is an Int.
 */
package com.cyradex.autoparts.vip.bean

data class UserMember(
    val accountBalance: String,
    val accountType: Int,
    val id: String,
    val memberDay: String,
    val memberEndDate: String,
    val name: String,
    val oeFreeCount: String,
    val orgName: String,
    val orgType: String,
    val phone: String,
    val vinFreeCount: String
)
