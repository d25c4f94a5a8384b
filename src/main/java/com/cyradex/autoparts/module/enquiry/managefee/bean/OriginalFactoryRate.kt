/*
 * One factory-rate band: two integer ratio bounds plus an editable rate string, written to the
 * parcel as max, min, then rate.
 */
package com.cyradex.autoparts.module.enquiry.managefee.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OriginalFactoryRate(

    var maxRatio: Int = 0,

    var minRatio: Int = 0,

    var rate: String? = ""

) : Parcelable {

    /**
     * Reads in the order of the primary constructor's parameters, which matches writeToParcel's
     * order of max, min, rate.
     */
    constructor(source: Parcel) : this(
        source.readInt(),

        source.readInt(),

        source.readString()
    )

    override fun describeContents() = 0

    /**
     * These records sit inside ManagementFee's parcel, so any field added here shifts everything
     * after it in that parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        writeInt(maxRatio)

        writeInt(minRatio)

        writeString(rate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginalFactoryRate> = object : Parcelable.Creator<OriginalFactoryRate> {
            override fun createFromParcel(source: Parcel): OriginalFactoryRate = OriginalFactoryRate(source)
            override fun newArray(size: Int): Array<OriginalFactoryRate?> = arrayOfNulls(size)
        }
    }
}
