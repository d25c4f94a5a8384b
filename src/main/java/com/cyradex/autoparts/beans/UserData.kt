/*
 * Holds oeCount, status and vinCount as integers, compared field by field as a data class.
 */
package com.cyradex.autoparts.beans

data class UserData(
    val oeCount: Int,
    val status: Int,
    val vinCount: Int
)
