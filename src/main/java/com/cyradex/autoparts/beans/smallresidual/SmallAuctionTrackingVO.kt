/*
 * Holds one auction tracking record read from JSON by Gson, with each key mapped to a same-named
 * nullable property, and can be stored through Java serialization.
 */
package com.cyradex.autoparts.beans.smallresidual

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson keeps these defaults (0, 0.0, empty string, valid = true) for keys missing from the JSON. A
 * key sent as explicit null still sets its property to null, so callers must null-check every
 * field. Each property type is itself serializable, so the whole object can be written with Java
 * serialization.
 */
data class SmallAuctionTrackingVO(
  @SerializedName("amountIsUpdate")
  var amountIsUpdate: Int? = 0, // 目标金额是否最新
  @SerializedName("biddingAmount")
  var biddingAmount: Double? = 0.0, // 报价金额
  @SerializedName("caseCode")
  var caseCode: String? = "", // 车案码
  @SerializedName("checkEmpId")
  var checkEmpId: Long? = 0, // 定损员id
  @SerializedName("checkEmpName")
  var checkEmpName: String? = "", // 定损员名称
  @SerializedName("checkEmpPhone")
  var checkEmpPhone: String? = "", // 定损员电话
  @SerializedName("createDate")
  var createDate: String? = "", // 创建时间
  @SerializedName("creator")
  var creator: String? = "", // 创建人
  @SerializedName("creatorId")
  var creatorId: Long? = 0, // 创建人id
  @SerializedName("expireDate")
  var expireDate: String? = "", // 截标时间
  @SerializedName("id")
  var id: Long? = 0, // id
  @SerializedName("inquiryCode")
  var inquiryCode: String? = "", // 报价码
  @SerializedName("insuranceOrgId")
  var insuranceOrgId: Long? = 0, // 保险公司id
  @SerializedName("insuranceOrgName")
  var insuranceOrgName: String? = "", // 保险公司名称
  @SerializedName("modifier")
  var modifier: String? = "", // 更新人
  @SerializedName("modifierId")
  var modifierId: Long? = 0, // 更新人id
  @SerializedName("modifyDate")
  var modifyDate: String? = "", // 更新时间
  @SerializedName("orgId")
  var orgId: Long? = 0, // 车商id
  @SerializedName("orgName")
  var orgName: String? = "", // 车商名称
  @SerializedName("payDay")
  var payDay: Int? = 0, // 账期
  @SerializedName("plateNum")
  var plateNum: String? = "", // 车牌号
  @SerializedName("quotePhone")
  var quotePhone: String? = "", // 报价员电话
  @SerializedName("remark")
  var remark: String? = "", // 备注
  @SerializedName("requireType")
  var requireType: Int? = 0, // 车辆要求
  @SerializedName("smallTrackingStatus")
  var smallTrackingStatus: Int? = 0, // 小额残值定损状态
  @SerializedName("valid")
  var valid: Boolean? = true // 是否有效数据
) : Serializable
