/*
 * Holds one part record: its exception type and remark, the ids and names of its garage, insurer,
 * recycle and warehouse organisations, its dates as strings, and its images as PartImg values.
 */
package com.cyradex.autoparts.beans.exception

/**
 * Every Int field, showButton and imgList have no default and must be passed; nullable strings
 * default to empty but still accept null.
 */
data class Part(
    val checkEmpId: Int,
    val checkEmpName: String?="",
    val exceptRemark: String?="",
    val exceptType: Int,
    val fixedLossPrice: String?="",
    val garageOrgId: Int,
    val garageOrgName: String?="",
    val id: String="",
    val inboundDate: String?="",
    val inboundFlag: String?="",
    val insOrgId: Int,
    val insOrgName: String?="",
    val mainId: Int,
    val partCount: Int,
    val partId: Int,
    val imgList: List<PartImg>,
    val partName: String?="",
    val partOriginImg: String?="",
    val partStatus: String="",
    val pickDate: String?="",
    val publishDate: String?="",
    val qrCode: String?="",
    val recycleCode: String?="",
    val recycleOrgId: Int,
    val recycleOrgName: String?="",
    val remark: String?="",
    val showButton: Boolean,
    val warehouseId: Int,
    val warehouseName: String?=""
)
