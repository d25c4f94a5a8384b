package com.cyradex.autoparts.beans.smallresidual

import java.io.Serializable
import java.math.BigDecimal

/**
 * 小残配件VO
 */
data class SmallResidualPartVO(
    val fixedLossPrice: BigDecimal? = null,             // 定损价
    val id: Long? = null,                               // 主键ID
    val imageList: List<String>? = null,                // 配件图片列表
    val mainId: Long? = null,                           // 父级ID
    val oem: String? = null,                            // OEM号
    val partCount: Int? = null,                         // 配件数量
    val partId: Long? = null,                           // 配件ID
    val partName: String? = null,                       // 配件名字
    val qrCode: String? = null,                         // 配件二维码
    val qrNum: String? = null,                          // 配件流水
    val remark: String? = null                          // 备注
): Serializable {}
