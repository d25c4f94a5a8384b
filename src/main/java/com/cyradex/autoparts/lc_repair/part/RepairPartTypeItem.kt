/*
 * Holds one category's display name, its count as text and the status key that a tap passes on,
 * with hand-written Parcelable support.
 */
package com.cyradex.autoparts.lc_repair.part

import android.os.Parcel
import android.os.Parcelable

data class RepairPartTypeItem(
    val labelName: String = "", val labelNum: String = "",
    val status: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and createFromParcel reads them back by position in
     * that same order, so reordering either side swaps the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(labelName)
        dest.writeString(labelNum)
        dest.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepairPartTypeItem> = object : Parcelable.Creator<RepairPartTypeItem> {
            override fun createFromParcel(source: Parcel): RepairPartTypeItem {
                return RepairPartTypeItem(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,

                )
            }

            override fun newArray(size: Int): Array<RepairPartTypeItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
