/*
 * Holds one small-auction tracking record's detail: case and plate data, staff and organisation
 * ids, status codes, amounts, remarks, image list and nested tracking records. Gson fills it from
 * JSON, with each property bound to the key named in its SerializedName annotation. Because it is
 * Serializable, a whole instance can be written out with Java serialization, which also needs each
 * nested tracking record to be serializable.
 */
package com.cyradex.autoparts.beans.smallresidual

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. Keys missing from the JSON then keep these defaults, while an explicit JSON null leaves a
 * nullable property null.
 */
data class SmallAuctionTrackingDetailBean(
    @SerializedName("biddingAmount")
    var biddingAmount: Double? = 0.0,
    @SerializedName("caseCode")
    var caseCode: String? = "",
    @SerializedName("checkEmpId")
    var checkEmpId: Long? = 0,
    @SerializedName("checkEmpName")
    var checkEmpName: String? = "",
    @SerializedName("checkEmpPhone")
    var checkEmpPhone: String? = "",
    @SerializedName("closeRemark")
    var closeRemark: String? = "",
    @SerializedName("createDate")
    var createDate: String? = "",
    @SerializedName("expireDate")
    var expireDate: String? = "",
    @SerializedName("imgList")
    var imgList: List<String> = listOf(),
    @SerializedName("inquiryCode")
    var inquiryCode: String? = "",
    @SerializedName("insuranceOrgId")
    var insuranceOrgId: Long? = 0,
    @SerializedName("insuranceOrgName")
    var insuranceOrgName: String? = "",
    @SerializedName("orgId")
    var orgId: Long? = 0,
    @SerializedName("orgName")
    var orgName: String? = "",
    @SerializedName("payDay")
    var payDay: Int? = 0,
    @SerializedName("plateNum")
    var plateNum: String? = "",
    @SerializedName("quotePhone")
    var quotePhone: String? = "",
    @SerializedName("remark")
    var remark: String? = "",
    @SerializedName("requireType")
    var requireType: Int? = 0,
    @SerializedName("returnedRemark")
    var returnedRemark: String? = "",
    @SerializedName("smallAuctionTrackingRecordVOS")
    var smallAuctionTrackingRecordVOS: List<SmallAuctionTrackingRecordVO> = listOf(),
    @SerializedName("smallTrackingStatus")
    var smallTrackingStatus: Int? = 0,
    @SerializedName("updateAmount")
    var updateAmount: Double? = 0.0,
    @SerializedName("uploadRemark")
    var uploadRemark: String? = "",
    @SerializedName("uploadType")
    var uploadType: Int? = 0
) : Serializable
