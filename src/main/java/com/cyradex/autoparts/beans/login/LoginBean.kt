/*
 * Immutable login token response: token value and type, scopes, expiry fields (expiresIn may be
 * null) and a nested RefreshToken.
 */
package com.cyradex.autoparts.beans.login

data class LoginBean(
    val additionalInformation: AdditionalInformation,
    val expiration: Long,
    val expired: Boolean,
    val expiresIn: Long?,
    val refreshToken: RefreshToken,
    val scope: List<String>,
    val tokenType: String,
    val value: String
)
