/*
 * Carries a single motor string through a Parcel: writeToParcel writes it, and CREATOR reads it
 * back, throwing NullPointerException if that string is null.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 力洋VIN解析出的排量。
 */
data class Motor(
    var motor: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(motor)
    }

    companion object CREATOR : Parcelable.Creator<Motor> {
        override fun createFromParcel(parcel: Parcel): Motor = Motor(parcel.readString()!!)

        override fun newArray(size: Int): Array<Motor?> = arrayOfNulls(size)
    }
}
