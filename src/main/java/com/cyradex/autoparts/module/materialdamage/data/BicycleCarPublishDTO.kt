/*
 * A mutable description of a vehicle model, covering brand, series, model, guide-price range,
 * image URLs and drive specs, that can be passed between Android components as a Parcelable.
 * writeToParcel writes every property in declaration order, and the secondary constructor reads
 * them back in exactly that order. CREATOR sends unparcelling through that constructor.
 */
package com.cyradex.autoparts.module.materialdamage.data

import android.os.Parcel
import android.os.Parcelable

data class BicycleCarPublishDTO(
    var batteryType: String = "",
    var brandCode: Int = 0,
    var brandLogoImg: String = "",
    var brandName: String = "",
    var carType: String = "",
    var guidePrice: Double = 0.0,
    var guidePriceMax: Double = 0.0,
    var guidePriceMin: Double = 0.0,
    var imgUrls: List<String> = ArrayList(),
    var modelCode: Int = 0,
    var modelName: String = "",
    var motorPower: String = "",
    var ratedCapacity: String = "",
    var seriesCode: Int = 0,
    var seriesImg: String = "",
    var seriesLevel: String = "",
    var seriesName: String = "",
    var transMission: String = ""
) : Parcelable {
    /**
     * The reads must match writeToParcel one for one in order and type. Otherwise later fields
     * shift and get wrong values. The !! calls throw if a string or the list comes back null, but
     * writeToParcel only writes the non-null property values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batteryType)
        parcel.writeInt(brandCode)
        parcel.writeString(brandLogoImg)
        parcel.writeString(brandName)
        parcel.writeString(carType)
        parcel.writeDouble(guidePrice)
        parcel.writeDouble(guidePriceMax)
        parcel.writeDouble(guidePriceMin)
        // Pairs with createStringArrayList in the constructor, so an empty list comes back as an
        // empty ArrayList.
        parcel.writeStringList(imgUrls)
        parcel.writeInt(modelCode)
        parcel.writeString(modelName)
        parcel.writeString(motorPower)
        parcel.writeString(ratedCapacity)
        parcel.writeInt(seriesCode)
        parcel.writeString(seriesImg)
        parcel.writeString(seriesLevel)
        parcel.writeString(seriesName)
        parcel.writeString(transMission)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<BicycleCarPublishDTO> {
        override fun createFromParcel(parcel: Parcel): BicycleCarPublishDTO {
            return BicycleCarPublishDTO(parcel)
        }

        override fun newArray(size: Int): Array<BicycleCarPublishDTO?> {
            return arrayOfNulls(size)
        }
    }
}
