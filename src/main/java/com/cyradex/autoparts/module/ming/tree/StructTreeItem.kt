/*
 * Holds one tree entry with its main and sub code and name. It is written to a Parcel in a fixed
 * order: an id flag, the id when present, then four strings. StructTreeBean reads and writes its
 * list items in this same format.
 */
package com.cyradex.autoparts.module.ming.tree

import android.os.Parcel
import android.os.Parcelable

data class StructTreeItem(val id: Int? = 0,
                          val mainCode: String? = "",
                          val mainName: String? = "",
                          val subCode: String? = "",
                          val subName: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The apply block runs before the outer writeInt, so a non-null id writes flag 1 and
            // then the id, while a null id writes only 0.
            writeInt(if (id == null) 0 else id.apply { writeInt(1) })
            writeString(mainCode)
            writeString(mainName)
            writeString(subCode)
            writeString(subName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StructTreeItem> {
        override fun createFromParcel(parcel: Parcel): StructTreeItem {
            // Arguments are evaluated left to right, so the flag and id are read before the four
            // strings, matching the write order.
            return StructTreeItem(
                    if (parcel.readInt() == 0) null
                    else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StructTreeItem?> {
            return arrayOfNulls(size)
        }
    }


}
