package com.cyradex.autoparts.beans.smallresidual

/**
 * 客户类型选项。
 */
data class SmallResidualGarageTypeBean(
    val garageOrgType: Int = 0,
    val garageOrgTypeName: String = "",
    val priceRate: Int = 0
)
