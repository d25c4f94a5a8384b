/*
 * Holds one order record as an immutable Kotlin data class, whose generated equals, hashCode,
 * toString and copy use every listed property.
 */
package com.cyradex.autoparts.beans.exception

/**
 * Every Int and Boolean property has no default and must be passed; each String property defaults
 * to empty, and only id and recycleStatus reject null.
 */
data class RecycleOrderBean(
	val carBrandName: String?="",
	val caseCode: String?="",
	val checkEmpId: Int,
	val checkEmpName: String?="",
	val createDate: String?="",
	val detailAddress: String?="",
	val distance: String?="",
	val exceptRemark: String?="",
	val exceptType: Int,
	val expireDate: String?="",
	val finishDate: String?="",
	val fixedLossEmpId: Int,
	val fixedLossEmpName: String?="",
	val garageOrgId: Int,
	val garageOrgName: String?="",
	val id: String="",
	val ifHighValue: Boolean,
	val ifUrgent: Boolean,
	val imgUrl: String?="",
	val insCode: String?="",
	val insuranceOrgId: Int,
	val insuranceOrgName: String?="",
	val lossFlag: Boolean,
	val model: String?="",
	val outWorkerName: String?="",
	val partCount: Int,
	val plateNum: String?="",
	val publishDate: String?="",
	val receptionist: String?="",
	val receptionistPhone: String?="",
	val recycleCode: String?="",
	val recycleOrgId: Int,
	val recycleOrgName: String?="",
	val recycleStatus: String="",
	val vin: String?=""
)
