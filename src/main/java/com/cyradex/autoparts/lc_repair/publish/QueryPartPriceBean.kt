/*
 * Makes a key and its part list Parcelable by hand. writeToParcel writes the key, then the list
 * size, then each entry, and CREATOR reads them back in that order.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcel
import android.os.Parcelable

data class QueryPartPriceBean(
    val key: String = "",
    var vehicleOemPartDTO: List<VehicleOemPartDTO> = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QueryPartPriceBean> {
        override fun createFromParcel(parcel: Parcel): QueryPartPriceBean {
            // key is non-null, so writeToParcel always writes a string here.
            val key = parcel.readString()!!
            val partList = mutableListOf<VehicleOemPartDTO>()
            // The count is read once when the range is built, so a written size of 2 reads exactly
            // two entries.
            for (i in 0 until parcel.readInt())
            partList.add(VehicleOemPartDTO.CREATOR.createFromParcel(parcel))
            return QueryPartPriceBean(key, partList)
        }

        override fun newArray(size: Int): Array<QueryPartPriceBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(vehicleOemPartDTO.size)
        vehicleOemPartDTO.forEach {
            // Each entry is written inline with no class marker, which is why reading calls
            // VehicleOemPartDTO.CREATOR directly.
            it.writeToParcel(dest, flags)
        }
    }
}
