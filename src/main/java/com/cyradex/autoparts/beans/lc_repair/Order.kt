/*
 * Carries a sort column and direction flag, and implements Parcelable by hand.
 */
package com.cyradex.autoparts.beans.lc_repair

import android.os.Parcel
import android.os.Parcelable

data class Order (
    val asc: Boolean = false,
    val column: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as an int, 1 or 0, and createFromParcel must read fields in this
        // same order.
        parcel.writeInt(if (asc) 1 else 0)
        parcel.writeString(column)
    }

    companion object CREATOR: Parcelable.Creator<Order> {
        override fun createFromParcel(source: Parcel): Order {
            // Any nonzero int reads back as true; a null column string throws rather than using
            // the empty default.
            return Order(source.readInt() != 0, source.readString()!!)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
