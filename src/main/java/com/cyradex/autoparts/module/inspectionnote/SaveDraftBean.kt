/*
 * Holds an inspection draft, its address and its parts, and makes it Parcelable so it can pass
 * between Android components. writeToParcel stores the id, then the address, then a part count
 * followed by each part as PartListBean writes it. The reading constructor consumes the values in
 * exactly that order, so the two must change together.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.os.Parcel
import android.os.Parcelable

data class SaveDraftBean(
    val id: String,
    val inspectAddress: String,
    var partList: MutableList<PartListBean> = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<PartListBean>().apply {
            // The count comes first so the reader knows how many part records to decode. For
            // example, two parts are read back as 2 followed by two PartListBean records.
            parcel.readInt().also { size ->
                for (i in 0 until size) {
                    add(PartListBean.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(inspectAddress)
        parcel.writeInt(partList.size)
        partList.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SaveDraftBean> {
        override fun createFromParcel(parcel: Parcel): SaveDraftBean {
            return SaveDraftBean(parcel)
        }

        override fun newArray(size: Int): Array<SaveDraftBean?> {
            return arrayOfNulls(size)
        }
    }

}
