/*
 * Carries one OEM part's nine text fields, each defaulting to an empty string, so they can be
 * passed in Intents and Bundles. The secondary constructor reads the strings back in exactly the
 * order writeToParcel writes them, so adding or moving a field means changing both in step.
 * CREATOR lets the platform rebuild instances and arrays from a Parcel.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcel
import android.os.Parcelable

data class VehicleOemPartDTO(
    val image: String = "",
    val partNumber: String = "",
    val partPrice: String = "",
    val partRefOnImage: String = "",
    val purchasePrice: String = "",
    val replacePrice: String = "",
    val srcPartName: String = "",
    val standardPartName: String = "",
    val substitute: String = ""
) : Parcelable {
    /**
     * All fields are non-null, so parcels written by writeToParcel give non-null strings; any
     * other parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(partNumber)
        parcel.writeString(partPrice)
        parcel.writeString(partRefOnImage)
        parcel.writeString(purchasePrice)
        parcel.writeString(replacePrice)
        parcel.writeString(srcPartName)
        parcel.writeString(standardPartName)
        parcel.writeString(substitute)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VehicleOemPartDTO> {
        override fun createFromParcel(parcel: Parcel): VehicleOemPartDTO = VehicleOemPartDTO(parcel)
        /**
         * Returns an array of nulls that the platform fills in.
         */
        override fun newArray(size: Int): Array<VehicleOemPartDTO?> = arrayOfNulls(size)
    }
}
