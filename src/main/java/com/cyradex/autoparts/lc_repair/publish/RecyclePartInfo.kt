package com.cyradex.autoparts.lc_repair.publish

/**
 * Every field has a default, so an instance can be built with no arguments; missing numbers read
 * as 0 and imgList as an empty list.
 */
data class RecyclePartInfo(
    val partCount: Int = 0, //回收件数量
    val insOrgId: Int = 0, //保险公司id
    val remark: String = "", //回收件备注
    val partName: String = "", //回收件名称
    val insOrgName: String = "", //保险公司名称
    val qrCode: String = "", //二维码
    val fixedLossPrice: Double = 0.0, //定损价格
    val garageOrgId: Int = 0, //专修厂id
    val recycleCode: String = "", //回收件编码
    val id: Int = 0, //回收件标识
    val partOriginImg: String = "", //回收件初始图片
    val mainId: Int = 0,
    val partStatus: Int = 0, //回收件状态
    val recycleOrgId: Int = 0, //回收件公司id
    val recycleOrgName: String = "", //回收公司名称
    val garageOrgName: String = "", //专修厂名称
    val imgList: List<RecyclePartImg> = listOf()
)
