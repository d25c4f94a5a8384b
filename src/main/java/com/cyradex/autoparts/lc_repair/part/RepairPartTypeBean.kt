/*
 * Holds the two groups of part categories the screen shows, waitHandlers and others, and makes
 * them Parcelable by hand through RepairPartTypeItem's own parcel code.
 */
package com.cyradex.autoparts.lc_repair.part

import android.os.Parcel
import android.os.Parcelable

data class RepairPartTypeBean(
    val others: List<RepairPartTypeItem> = listOf(),
    val waitHandlers: List<RepairPartTypeItem> = listOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as its size followed by its items. createFromParcel must read them in
     * the same order, others before waitHandlers, or the two lists would swap or the reads would
     * misalign.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(others.size)
        others.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(waitHandlers.size)
        waitHandlers.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepairPartTypeBean> = object : Parcelable.Creator<RepairPartTypeBean> {
            override fun createFromParcel(source: Parcel): RepairPartTypeBean {
                return RepairPartTypeBean(
                    List(source.readInt()) {
                        RepairPartTypeItem.CREATOR.createFromParcel(source)
                    },
                    List(source.readInt()) {
                        RepairPartTypeItem.CREATOR.createFromParcel(source)
                    }
                )
            }

            override fun newArray(size: Int): Array<RepairPartTypeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
