/*
 * Holds a quality choice with an id, label and checked flag, and flattens it into an Android
 * Parcel so it can be passed between components.
 */
package com.cyradex.autoparts.beans.ming

import android.os.Parcel
import android.os.Parcelable

data class Quality(var id: String = "", var allChecked: Boolean = true, var lablel: String = ""): Parcelable{
    /**
     * Reads in the order writeToParcel writes: id, flag as 0 or 1, then label; a null string
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (allChecked) 1 else 0)
        parcel.writeString(lablel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Quality> {
        override fun createFromParcel(parcel: Parcel): Quality {
            return Quality(parcel)
        }

        override fun newArray(size: Int): Array<Quality?> {
            return arrayOfNulls(size)
        }
    }
}
