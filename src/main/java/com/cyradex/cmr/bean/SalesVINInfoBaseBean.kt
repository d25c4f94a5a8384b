/*
 * Carries twelve string attributes of a vehicle keyed by VIN and makes them Parcelable so they can
 * pass between Android components. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back by position in that same order. The companion CREATOR
 * field hands Creator to the framework.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

data class SalesVINInfoBaseBean(
    var brand: String = "",
    var carSerial: String = "",
    var engine: String = "",
    var maker: String = "",
    var motor: String = "",
    var prefix: String = "",
    var producedYear: String = "",
    var transMission: String = "",
    var vehicleGroup: String = "",
    var vinCode: String = "",
    var year: String = "",
    var body: String = ""
) : Parcelable {

    /**
     * This order is the parcel layout; adding or reordering a field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(brand)
            writeString(carSerial)
            writeString(engine)
            writeString(maker)
            writeString(motor)
            writeString(prefix)
            writeString(producedYear)
            writeString(transMission)
            writeString(vehicleGroup)
            writeString(vinCode)
            writeString(year)
            writeString(body)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SalesVINInfoBaseBean> {
        override fun createFromParcel(parcel: Parcel): SalesVINInfoBaseBean {
            // Each read fills the next constructor parameter; !! throws if a null string comes
            // back.
            return SalesVINInfoBaseBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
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
        }

        override fun newArray(size: Int): Array<SalesVINInfoBaseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesVINInfoBaseBean> = Creator()
    }

}
