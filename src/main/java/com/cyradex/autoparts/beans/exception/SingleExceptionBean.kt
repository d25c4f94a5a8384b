/*
 * Carries one exception record as a flat data class: organisation and employee ids with their
 * names, vehicle and case codes, status and feedback flags, a part count and image links.
 */
package com.cyradex.autoparts.beans.exception

/**
 * Int properties have no defaults, so each caller must pass them; most strings are nullable but
 * default to empty, while exceptType and id cannot be null. imgUrl and partOriginImg are var and
 * still count in equals and hashCode.
 */
data class SingleExceptionBean(

    val carBrandName: String? = "",

    val caseCode: String? = "",

    val checkEmpId: Int,

    val checkEmpName: String? = "",

    val checkFeedBackFlag: Int,

    val exceptRemark: String? = "",

    val exceptType: String = "",

    val feedBackDate: String? = "",

    val feedbackEmpName: String? = "",

    val fixedLossEmpId: Int,

    val fixedLossEmpName: String? = "",

    val garageOrgId: Int,

    val garageOrgName: String? = "",

    val id: String = "",

    val insCode: String? = "",

    val insuranceOrgId: Int,

    val insuranceOrgName: String? = "",

    val model: String? = "",

    val partCount: Int,

    val plateNum: String? = "",

    val recycleCode: String? = "",

    val recycleOrgId: Int,

    val recycleOrgName: String? = "",

    val recycleStatus: Int,

    val vin: String? = "",

    var imgUrl: String? = "",

    var partOriginImg: String? = "",

    val partName: String? = ""
)
