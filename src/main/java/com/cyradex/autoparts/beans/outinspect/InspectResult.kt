package com.cyradex.autoparts.beans.outinspect

/**
 * imgRemarkList defaults to empty but is nullable; check for null before use.
 */
data class InspectResult(
    //图片链接列表
    val imgRemarkList: List<String>? = emptyList(),
    //配件id
    val partSupplierId: String,
    //配件单价
    val price: String,
    //异常原因描述
    val reason: String,
    //供应商信息
    val supplier: String,
    //外检结果
    val trueOrFalse: String
)
