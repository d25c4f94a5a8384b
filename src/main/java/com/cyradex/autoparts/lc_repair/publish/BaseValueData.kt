/*
 * Parcelable wrapper around a single string value, written and read as one parcel string.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcel
import android.os.Parcelable

data class BaseValueData(val value:String = ""):Parcelable {
    /**
     * A null string read from the parcel throws here because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseValueData> {
        override fun createFromParcel(parcel: Parcel): BaseValueData {
            return BaseValueData(parcel)
        }

        override fun newArray(size: Int): Array<BaseValueData?> {
            return arrayOfNulls(size)
        }
    }

}
