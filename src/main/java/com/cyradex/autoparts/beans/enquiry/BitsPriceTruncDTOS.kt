/*
 * Carries three ints and parcels them as a fixed sequence of three ints with no header.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

data class BitsPriceTruncDTOS(
    val bitsPriceSet: Int,
    val maxPrice: Int,
    val minPrice: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bitsPriceSet)
        parcel.writeInt(maxPrice)
        parcel.writeInt(minPrice)
    }

    class Creator : Parcelable.Creator<BitsPriceTruncDTOS> {
        override fun createFromParcel(parcel: Parcel): BitsPriceTruncDTOS {
            // Arguments are evaluated left to right, so the reads match the write order
            // bitsPriceSet, maxPrice, minPrice; reordering either side would silently swap fields.
            return BitsPriceTruncDTOS(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<BitsPriceTruncDTOS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BitsPriceTruncDTOS> = Creator()
    }
}
