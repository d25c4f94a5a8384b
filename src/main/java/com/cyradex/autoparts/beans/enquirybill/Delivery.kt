/*
 * Holds one delivery address entry and flattens it into an Android Parcel so it can pass between
 * components. writeToParcel and Creator.createFromParcel must keep the same field order: address,
 * default flag, id, phone, then name. CREATOR is the static field Android looks up to rebuild the
 * object.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcel
import android.os.Parcelable

data class Delivery  (
    val address: String?,
    val defaultAddress:Boolean,
    val id:String?,
    val receiveEmpPhone:String?,
    val receiveName:String?
):Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        // The flag travels as an int, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        out.writeInt(if(defaultAddress==true)1 else 0)
        out.writeString(id)
        out.writeString(receiveEmpPhone)
        out.writeString(receiveName)
    }
    override fun describeContents(): Int  = 0

    class Creator : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel): Delivery {
            return Delivery(
                parcel.readString(),
                parcel.readInt()!=0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Delivery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Delivery> = Creator()
    }
}
