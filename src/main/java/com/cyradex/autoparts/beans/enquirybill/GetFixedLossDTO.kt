package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so later changes to the var fields travel too;
 * defaults allow construction with no arguments.
 */
@Parcelize
data class GetFixedLossDTO(
    val caseCode: String = "",//报案编码
    val fixedLossEmpId: String = "",//拍摄员ID
    val fixedLossEmpName: String = "",//拍摄员姓名
    val garageOrgId: String = "",//维修厂ID
    val garageOrgName: String = "",//维修厂名称
    val id: String = "",
    val insuranceOrgId: String = "",//保险公司ID
    val insuranceOrgName: String = "",//保险公司名称
    val plateNum: String = "",//车牌号
    var cooperationStatus: Int = 0,//报价状态 0 未维修厂未报价  1 已报价
    var modelStatus: Boolean = false, //false:未建模  true:已建模
    var repairFactoryPhone: String = ""
) : Parcelable
