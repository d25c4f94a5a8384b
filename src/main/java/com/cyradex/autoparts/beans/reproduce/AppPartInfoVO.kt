package com.cyradex.autoparts.beans.reproduce

/**
 * No field has a default, so direct construction must pass all eighteen values, including the
 * nested quote detail.
 */
data class AppPartInfoVO(
    val checkPrice: Double, // 检测售价
    val checkRemark: String, // 质检备注
    val checkStatus: Int, // 检测状态
    val count: Int, // 询价数量
    val getQuoteDetailDTO: GetQuoteDetailDTO, // 询价报价信息
    val id: String, // 询价单申请明细id
    val inquiryCode: String, // 询价单编号
    val inquiryId: String, // 询价单的Id
    val installPrice: Double, // 安装单价
    val oem: String, // OE码
    val orderCount: Int, // 订单数量
    val partName: String, // 申请配件名称
    val partPrice: Double, // 配件单价
    val referencePrice: Double, // 官方指导价
    val remark: String, // 申请中的备注
    val residualPrice: Double,
    val saleOrgName: String,
    val standardName: String
)
