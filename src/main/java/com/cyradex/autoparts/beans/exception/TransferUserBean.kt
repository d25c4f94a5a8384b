/*
 * Carries one user's account, organization and contact values as an immutable data class.
 */
package com.cyradex.autoparts.beans.exception

/**
 * Only the string fields have defaults, so every Int and Any field must be passed when
 * constructing it.
 */
data class TransferUserBean(
    val accType: Int,
    val avatar: Any,
    val code: String? = "",
    val creator: String? = "",
    val creatorId: Int,
    val email: Any,
    val id: String="",
    val messageStatus: Any,
    val name: String="",
    val orgId: Int,
    val orgName: String? = "",
    val orgType: Int,
    val phone: String? = "",
    val sex: Any,
    val status: Int,
    val userType: Int
)
