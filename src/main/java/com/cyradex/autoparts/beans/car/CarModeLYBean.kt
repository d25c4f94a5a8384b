/*
 * Wraps a list of CarModelInfo so it can be passed in a Parcel. The list is written as a count
 * followed by each element, and the Creator reads them back in the same order.
 */
package com.cyradex.autoparts.beans.car

import android.os.Parcel
import android.os.Parcelable

data class CarModeLYBean(
    var vinInfoVOList: List<CarModelInfo> = listOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarModeLYBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many elements to read; for example, a
        // list of 3 writes 3 and then three parcelables.
        parcel.writeInt(vinInfoVOList.size)
        vinInfoVOList.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    class Creator : Parcelable.Creator<CarModeLYBean> {
        // Entries that fail to unparcel are kept as null
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CarModeLYBean {
            return CarModeLYBean(
                MutableList(parcel.readInt()) {
                    // The bean's own class loader is passed so that CarModelInfo can be resolved
                    // when it is read.
                    parcel.readParcelable<CarModelInfo>(CarModeLYBean::class.java.classLoader)
                } as List<CarModelInfo>)
        }

        override fun newArray(size: Int): Array<CarModeLYBean?> {
            return arrayOfNulls(size)
        }
    }
}
