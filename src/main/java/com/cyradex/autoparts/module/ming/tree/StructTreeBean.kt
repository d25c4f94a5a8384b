/*
 * Models one first-level tree group with its second-level items, and writes it to a Parcel by
 * hand. writeToParcel and createFromParcel must handle the fields in exactly the same order, with
 * an int flag before the nullable id and the nullable list. List items use StructTreeItem's own
 * parcel format, so any change there must be matched here.
 */
package com.cyradex.autoparts.module.ming.tree

import android.os.Parcel
import android.os.Parcelable

data class StructTreeBean(val id: Int? = 0,
                          val mainCode: String? = "",
                          val mainName: String? = "",
                          val secondGroupList: List<StructTreeItem>? = emptyList(),
                          val subCode: String? = "",
                          val subName: String? = "") : Parcelable {

    /**
     * Builds a new StructTreeItem on each access from this group's own fields, leaving out
     * secondGroupList.
     */
    val curStructTreeItem
        get() = StructTreeItem(
                id = id,
                mainCode = mainCode,
                mainName = mainName,
                subCode = subCode,
                subName = subName
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Flag 0 means null with no value after it; flag 1 is followed by the id, so id 5 is
            // written as 1 then 5.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(mainCode)
            writeString(mainName)
            // A null list writes only 0, while an empty list writes 1 then 0, so the two stay
            // distinct after unparceling.
            if (secondGroupList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(secondGroupList.size)
                secondGroupList.forEach { it.writeToParcel(parcel, flags) }
            }
            writeString(subCode)
            writeString(subName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StructTreeBean> {
        override fun createFromParcel(parcel: Parcel): StructTreeBean {
            parcel.run {
                val id = if (readInt() == 0) null else readInt()
                val mainCode = readString()
                val mainName = readString()

                var secondGroupList: List<StructTreeItem>? = null
                // Reads the flag, the size and then the items in the order writeToParcel wrote
                // them; any mismatch shifts every later read, including subCode and subName.
                if (readInt() != 0) {
                    val subListSize = readInt()
                    val list = ArrayList<StructTreeItem>(subListSize)
                    repeat(subListSize) {
                        val item = StructTreeItem.createFromParcel(parcel)
                        list.add(item)
                    }
                    secondGroupList = list
                }

                val subCode = readString()
                val subName = readString()

                return StructTreeBean(id, mainCode, mainName, secondGroupList, subCode, subName)
            }
        }

        override fun newArray(size: Int): Array<StructTreeBean?> {
            return arrayOfNulls(size)
        }
    }


}
