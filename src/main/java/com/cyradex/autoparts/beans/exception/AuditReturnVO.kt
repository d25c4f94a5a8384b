package com.cyradex.autoparts.beans.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable is generated from the constructor, so every field here is written to the parcel. Ids,
 * status, type and imageList have no defaults and must be given.
 */
@Parcelize
data class AuditReturnVO
(
    val auditDate:String?="",//审核时间
    val auditId:Int,//审核人(员工ID)
    val auditName:String?="",//审核人
    val auditRemark:String?="",//质检备注
    val createDate:String?="",//创建时间
    val creator:String?="",//创建人
    val creatorId: Int,
    val id: String="",
    val imageList: List<String>,//照片 Url 地址
    val priceAfter:String?="",//预估价格(元)
    val priceBefore:String?="",//预估价格(元)
    val remark:String?="",//异常备注
    val repairOrderId: Int,
    val status:Int,//1:未完成 2:审批中 3:入库完成 4:出库完成 5:价格审批中 6:价格废弃 7:订单完成
    val type:Int//1:旧件折价  2:价格审批  3:质检备注
): Parcelable
