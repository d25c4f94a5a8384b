/*
 * Carries four immutable values, with equality, hashCode, copy and toString generated from all
 * four.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

data class GetPartListJsonBean (
                                val caseCode:String,
                                val inquiryStatus:Int,
                                val partName:String,
                                val plateNum:String)
