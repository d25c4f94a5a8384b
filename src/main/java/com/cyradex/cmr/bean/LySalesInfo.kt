package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 力洋VIN解析出的销售车型。optionCode, body and vinMock are copied in from the
 * LYSalesVinInfoBean it came with; filterFrag marks whether the style matches the chosen
 * displacement and year.
 */
data class LySalesInfo(
    var saleName: String = "",
    var carBrandName: String = "",
    var carMaker: String = "",
    var carSeries: String = "",
    var motor: String = "",
    var year: String = "",
    var producedYear: String = "",
    var optionCode: String = "",
    var body: String = "",
    var vinMock: String = "",
    var filterFrag: Boolean = true
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order and read back in the same order by CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(saleName)
        parcel.writeString(carBrandName)
        parcel.writeString(carMaker)
        parcel.writeString(carSeries)
        parcel.writeString(motor)
        parcel.writeString(year)
        parcel.writeString(producedYear)
        parcel.writeString(optionCode)
        parcel.writeString(body)
        parcel.writeString(vinMock)
        parcel.writeByte(if (filterFrag) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LySalesInfo> {
        override fun createFromParcel(parcel: Parcel): LySalesInfo = LySalesInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readByte() != 0.toByte()
        )

        override fun newArray(size: Int): Array<LySalesInfo?> = arrayOfNulls(size)
    }
}
