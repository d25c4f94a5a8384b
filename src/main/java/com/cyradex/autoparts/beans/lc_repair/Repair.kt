/*
 * Carries one enterprise's quote and win statistics, plus two selection flags, between Android
 * components as a Parcelable. writeToParcel writes the fields in one fixed order, and
 * Creator.createFromParcel reads them back in that same order, so any field added or moved must
 * change in both places together. The Boolean flags travel as ints.
 */
package com.cyradex.autoparts.beans.lc_repair

import android.os.Parcel
import android.os.Parcelable

data class Repair(
    val allQuotePrice: Double,
    val allReferencePrice: Double,
    val inquiryCount: String,//询价次数
    val name: String,
    val orgId: Int,
    val orgName: String,//企业名称
    val partCount: String,//零件数
    val phone: String,
    val priceRatio: String,//比价
    val quoteCount: String,
    val quoteRate: String,
    val winCount: String,
    val winRate: String,
    var checked : Boolean = true, //默认选中
    var allChecked : Boolean = false //默认未选中

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Repair> = Creator()
    }

    class Creator : Parcelable.Creator<Repair> {
        override fun createFromParcel(parcel: Parcel): Repair {
            // Each readString()!! throws NullPointerException if a null string was written,
            // because these constructor fields are non-null.
            return Repair(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Returns a sized array of nulls for unparcelling Repair arrays.
         */
        override fun newArray(size: Int): Array<Repair?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(allQuotePrice)
        writeDouble(allReferencePrice)
        writeString(inquiryCount)
        writeString(name)
        writeInt(orgId)
        writeString(orgName)
        writeString(partCount)
        writeString(phone)
        writeString(priceRatio)
        writeString(quoteCount)
        writeString(quoteRate)
        writeString(winCount)
        writeString(winRate)
        // True is written as 1 and false as 0, and createFromParcel turns them back with != 0, so
        // 1 reads as true and 0 as false.
        writeInt(checked.run { if (checked) 1 else 0 })
        writeInt(allChecked.run { if (allChecked) 1 else 0 })

    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
