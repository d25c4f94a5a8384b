/*
 * Holds vehicle details obtained from a VIN and lets Android pass them between components through
 * a Parcel. writeToParcel flattens the fields in a fixed order and writes the heterogeneity list
 * as its size followed by each element's own parcel data. Creator.createFromParcel reads them back
 * in exactly that order and hands each list element to HeterogeneityBean.CREATOR. The static
 * CREATOR field links the two halves for the framework.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 通过VIN获得的车辆信息
 */
data class SalesVINInfoBean(
    var brand: String = "",
    var carSerial: String = "",
    var engine: String = "",
    var heterogeneity: List<HeterogeneityBean> = emptyList(),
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
    override fun describeContents() = 0

    /**
     * Any change to the field order here must be mirrored in createFromParcel, or every later
     * field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(carSerial)
        parcel.writeString(engine)
        // The count prefix tells the reader how many HeterogeneityBean records follow, so an empty
        // list writes only 0.
        parcel.writeInt(heterogeneity.size)
        heterogeneity.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(maker)
        parcel.writeString(motor)
        parcel.writeString(prefix)
        parcel.writeString(producedYear)
        parcel.writeString(transMission)
        parcel.writeString(vehicleGroup)
        parcel.writeString(vinCode)
        parcel.writeString(year)
        parcel.writeString(body)
    }

    class Creator : Parcelable.Creator<SalesVINInfoBean> {
        override fun createFromParcel(parcel: Parcel): SalesVINInfoBean {
            // The !! throws if a null string was stored, so the non-null fields must always be
            // written as strings.
            val brand = parcel.readString()!!
            val carSerial = parcel.readString()!!
            val engine = parcel.readString()!!
            val heterogeneitySize = parcel.readInt()
            val heterogeneity: MutableList<HeterogeneityBean> = ArrayList(heterogeneitySize)
            for (i in 0 until heterogeneitySize) {
                heterogeneity.add(HeterogeneityBean.CREATOR.createFromParcel(parcel))
            }
            val maker = parcel.readString()!!
            val motor = parcel.readString()!!
            val prefix = parcel.readString()!!
            val producedYear = parcel.readString()!!
            val transMission = parcel.readString()!!
            val vehicleGroup = parcel.readString()!!
            val vinCode = parcel.readString()!!
            val year = parcel.readString()!!
            val body = parcel.readString()!!

            return SalesVINInfoBean(
                brand, carSerial, engine, heterogeneity, maker, motor, prefix, producedYear,
                transMission, vehicleGroup, vinCode, year, body
            )
        }

        override fun newArray(size: Int): Array<SalesVINInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesVINInfoBean> = Creator()
    }
}
