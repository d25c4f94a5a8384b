/*
 * Holds one part line of an enquiry bill, with its quotation list and its OEM, name, remark and
 * price fields, and passes it between Android components as a Parcelable. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AppPartNameVO(
    var appQuotationInfoVOS: List<AppQuotationInfoVOS> = emptyList(),
    var cleanOem: String = "",
    var count: Int = 0,
    var oem: String = "",
    var errOem: String = "",
    var partId: String = "",
    var partName: String = "",
    var remark: String = "",
    val errStdName: String = "",
    var referencePrices: Double = 0.0
) : Parcelable {
    /**
     * Reads the list length first, then builds that many items through the AppQuotationInfoVOS
     * creator; any null string read back becomes empty.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<AppQuotationInfoVOS>().createFromParcel(parcel) },
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each item without a null marker
        parcel.writeInt(appQuotationInfoVOS.size)
        for (vos in appQuotationInfoVOS) {
            vos.writeToParcel(parcel, flags)
        }
        parcel.writeString(cleanOem)
        parcel.writeInt(count)
        parcel.writeString(oem)
        parcel.writeString(errOem)
        parcel.writeString(partId)
        parcel.writeString(partName)
        parcel.writeString(remark)
        parcel.writeString(errStdName)
        // For example, a list of 2 quotations writes the size 2, then both items, then these nine
        // fields in constructor order.
        parcel.writeDouble(referencePrices)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this companion up by the name CREATOR, and newArray returns an array
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<AppPartNameVO> {
        override fun createFromParcel(parcel: Parcel): AppPartNameVO {
            return AppPartNameVO(parcel)
        }

        override fun newArray(size: Int): Array<AppPartNameVO?> {
            return arrayOfNulls(size)
        }
    }

    fun getPartRemarkList(): ArrayList<QuotedRemark> {
        return arrayListOf()
    }
}
