package com.cyradex.autoparts.beans.lc_repair

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields default to empty strings and are non-null, so writeToParcel never writes a null for
 * the !! reads in the private constructor.
 */
data class PartImg(
    val id: String = "",
    val url: String = ""
) : Parcelable {

    //Parcelable protocol requires a Parcelable.Creator object called CREATOR
    companion object CREATOR : Parcelable.Creator<PartImg> {
        override fun createFromParcel(parcel: Parcel): PartImg {
            return PartImg(parcel)
        }

        override fun newArray(size: Int): Array<PartImg?> {
            return arrayOfNulls(size)
        }
    }

    //constructor to rebuild object based on its serialized form
    private constructor(parcel: Parcel) : this(
        //the order of reading data MUST be the same as writing,
        // or the substitution will be invalid
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        //writing order
        with(dest) {
            writeString(id)
            writeString(url)
        }
    }
}
