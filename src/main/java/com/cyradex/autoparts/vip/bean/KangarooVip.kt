/*
 * Immutable record whose fields are all strings except the integer money.
 */
package com.cyradex.autoparts.vip.bean

data class KangarooVip (
    val beanCate: String,
    val beanId: String,
    val discount: String,
    val time: String,
    val fee: String,
    val money: Int)
