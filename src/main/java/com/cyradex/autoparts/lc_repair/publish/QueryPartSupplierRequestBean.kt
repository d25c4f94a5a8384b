package com.cyradex.autoparts.lc_repair.publish

/**
 * 查询配件商家信息的请求体
 */
data class QueryPartSupplierRequestBean(
    // 要查询的配件 ID 列表
    var partIds: List<String> = emptyList(),
    // 修理厂 ID
    var garageId: String = "",
    // 区域编码
    var districtCode: String = ""
)
