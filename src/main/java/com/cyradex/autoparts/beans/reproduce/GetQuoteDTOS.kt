/*
 * Holds one quote record together with its list of detail records; only accidentNum and
 * checkStatus must be passed in, and every other field falls back to a default.
 */
package com.cyradex.autoparts.beans.reproduce

/**
 * quoted and totalCount keep counts as strings that default to "0". copy() reuses the same mutable
 * detail list, so a change made through one copy shows in the other.
 */
data class GetQuoteDTOS(
        val accidentNum: String,
        val carInfo: String = "",
        val checkStatus: Int,
        val createDate: String = "",
        val getQuoteDetailDTOS: MutableList<GetQuoteDetailDTOS> = mutableListOf(),
        val id: String = "",
        val inquiryCode: String = "",
        val insuranceOrgId: String = "",
        val insuranceOrgName: String = "",
        val maker: String = "",
        val orgId: String = "",
        val orgName: String = "",
        val plateNum: String = "",
        val quoteDate: String = "",
        val quoteEmpId: String = "",
        val quoteEmpName: String = "",
        val quoted: String = "0",
        val receiveDate: String = "",
        val receiveEmpName: String = "",
        val receiveEmpPhone: String = "",
        val remark: String = "",
        val status: String = "",
        val totalCount: String = "0"


)
