/*
 * Holds a message, a list of integers and a success flag, and moves them through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the nested Creator, exposed as
 * CREATOR, reads them back in that same order, so both sides must change together.
 */
package com.cyradex.autoparts.beans.recovery

import android.os.Parcel
import android.os.Parcelable

data class SaveDraftSuccessBeanR(
    var exceptMsg: String = "",
    var exceptPartList: List<Int> = listOf(),
    var success: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exceptMsg)
        // The size goes first so the reader knows how many ints follow; an empty list writes just
        // 0.
        parcel.writeInt(exceptPartList.size)
        exceptPartList.forEach { parcel.writeInt(it) }
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SaveDraftSuccessBeanR> {
        override fun createFromParcel(parcel: Parcel): SaveDraftSuccessBeanR =
            SaveDraftSuccessBeanR(
                parcel.readString()!!,
                mutableListOf<Int>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SaveDraftSuccessBeanR?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveDraftSuccessBeanR> = Creator()
    }
}
