/*
 * Holds one inquiry record as immutable values: vehicle details, insurer, repair factory, assessor
 * and checker contacts, quoted and checked totals, status and times. Dates and times stay as plain
 * strings, amounts as Double, and codes such as status and vinType as raw values.
 */
package com.cyradex.autoparts.beans.reproduce

/**
 * All 37 properties are non-null constructor vals with no defaults, so every value must be given.
 * Equality, hashCode, toString and copy are built from all of them.
 */
data class GetInquiryVO(
        val accidentNum: String,
        val brand: String,
        val carInfo: String,
        val checkAllAmount: Double,
        val checkEmpName: String,
        val checkEmpPhone: String,
        val code: String,
        val finishedDate: String,
        val fixedLossEmpName: String,
        val fixedLossEmpPhone: String,
        val fixedLossEmpRemark: String,
        val id: String,
        val imagePrePath: String,
        val inquiryTime: String,
        val insuranceOrgId: String,
        val insuranceOrgName: String,
        val isChecked: Int,
        val maker: String,
        val mjsid: Boolean,
        val motor: String,
        val optionCode: String,
        val plateNum: String,
        val produceYear: String,
        val quoteAllAmount: Double,
        val remark: String,
        val repairFactory: String,
        val repairFactoryId: String,
        val repairFactoryPhone: String,
        val repairFactoryType: Int,
        val repairFactoryTypeName: String,
        val serial: String,
        val status: String,
        val transMission: String,
        val translateTime: String,
        val vin: String,
        val vinType: Int,
        val year: String
)
