/*
 * Holds a case's plate number, province, city and district, garage location and address, and
 * receptionist contact as an immutable Parcelable value. Fields default to empty strings or 0.0,
 * except lossFlag, which every caller must pass.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublishAutoMatchBean constructor(
    val caseCode: String = "",
    val cityId: String = "",
    val cityName: String = "",
    val districtCode: String = "",
    val districtId: String = "",
    val districtName: String = "",
    val garageLat: Double = 0.0,
    val garageLng: Double = 0.0,
    val garageOrgAddress: String = "",
    val plateNum: String = "",
    val provinceId: String = "",
    val provinceName: String = "",
    val receptionist: String = "",
    val receptionistPhone: String = "",
    val lossFlag: Int

) : Parcelable
