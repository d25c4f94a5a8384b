package com.cyradex.autoparts.beans.outinspect

/**
 * @Description: 外检统计信息
 */
data class InspectCountBean(
    val qualityGoods: String,
    val fake: String,
    val notConfirm: String
)
