/*
 * Carries image URLs, two ints and eight strings so Android can pass the object between components
 * as a Parcel. writeToParcel writes the ten fields in a fixed order, and CREATOR.createFromParcel
 * calls the private constructor, which reads them back in that same order, so both sequences must
 * change together.
 */
package com.cyradex.autoparts.beans.lc_repair

import android.os.Parcel
import android.os.Parcelable

data class PartLogDTO(
    val imgUrlList: List<String> = emptyList(),
    val operationTime: String = "",
    val operationType: Int = 0,
    val operationTypeStr: String = "",
    val operator: String = "",
    val pickUpRange: Int = 0,
    val remark: String = "",
    val phone: String = "",
    val pricePost: String = "",
    val pricePre: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PartLogDTO> {
        override fun createFromParcel(parcel: Parcel): PartLogDTO {
            return PartLogDTO(parcel)
        }

        override fun newArray(size: Int): Array<PartLogDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each read matches, by position and type, the write at the same step below; a string field
     * written as null makes its !! throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Zero flags no file descriptors in the written contents.
     */
    override fun describeContents() = 0

    //writing order
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list is written first, so createStringArrayList must stay the first read.
        dest.writeStringList(imgUrlList)
        dest.writeString(operationTime)
        dest.writeInt(operationType)
        dest.writeString(operationTypeStr)
        dest.writeString(operator)
        dest.writeInt(pickUpRange)
        dest.writeString(remark)
        dest.writeString(phone)
        dest.writeString(pricePost)
        dest.writeString(pricePre)
    }
}
