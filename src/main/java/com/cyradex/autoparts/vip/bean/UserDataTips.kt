/*
 * Carries two counts, oeCount and vinCount, alongside a numeric status.
 */
package com.cyradex.autoparts.vip.bean

data class UserDataTips(
    val oeCount: Int, //可用oe条数
    val status: Int,
    val vinCount: Int //可用vin条数
)
