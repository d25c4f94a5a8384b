/*
 * Pairs a refresh token value with its Long expiration; LoginBean nests one instance.
 */
package com.cyradex.autoparts.beans.login

data class RefreshToken(
    val expiration: Long,
    val value: String
)
