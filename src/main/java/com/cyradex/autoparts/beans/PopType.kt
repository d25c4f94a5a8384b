/*
 * Pair of two non-null strings, beanCate and beanId, compared by value as a data class.
 */
package com.cyradex.autoparts.beans

data class PopType(
    val beanCate: String,
    val beanId: String
)
