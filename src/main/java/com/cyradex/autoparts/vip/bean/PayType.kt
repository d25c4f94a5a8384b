/*
 * Pairs two string fields, beanCate and beanId, as an immutable value.
 */
package com.cyradex.autoparts.vip.bean

data class PayType(
    val beanCate: String,
    val beanId: String
)
