/*
 * Token result with fields named like an OAuth 2.0 token response, where only expires_in may be
 * null.
 */
package com.cyradex.autoparts.beans

data class RefreshTokenBean(
    val access_token: String,
    val expires_in: Long?,
    val refresh_token: String,
    val scope: String,
    val token_type: String
)
