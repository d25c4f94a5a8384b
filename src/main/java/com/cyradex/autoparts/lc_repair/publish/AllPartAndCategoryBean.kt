/*
 * Parcelable category holding a name and its list of AllPartAndCategoryItem. The list is written
 * as a count followed by each item's own fields.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcel
import android.os.Parcelable

data class AllPartAndCategoryBean(
    val categoryName: String = "",
    var partList: List<AllPartAndCategoryItem> = listOf()//配件列表
) : Parcelable {
    /**
     * Reads in exactly the write order: name, count, then that many items through the item
     * creator. A null name throws because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<AllPartAndCategoryItem>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(AllPartAndCategoryItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeInt(partList.size)
        partList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllPartAndCategoryBean> {
        override fun createFromParcel(parcel: Parcel): AllPartAndCategoryBean {
            return AllPartAndCategoryBean(parcel)
        }

        override fun newArray(size: Int): Array<AllPartAndCategoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
