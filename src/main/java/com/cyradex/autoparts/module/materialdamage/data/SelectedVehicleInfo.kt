/*
 * Holds a chosen vehicle's brand, series and model attributes and passes them between Android
 * components as a Parcelable. getDisplayText and getDetailedText turn the fields into user-facing
 * text, treating empty strings and non-positive prices as absent. writeToParcel emits the fields
 * in constructor order, and CREATOR must read them back in exactly that sequence.
 */
package com.cyradex.autoparts.module.materialdamage.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 选中的车型信息
 */
data class SelectedVehicleInfo(
    val brandName: String = "",
    val brandCode: String = "",
    val brandLogoImg: String = "",
    val brandNameInitial: String = "",
    val seriesName: String = "",
    val seriesCode: String = "",
    val seriesImg: String = "",
    val seriesLevel: String = "",
    val guidePriceMax: Double = 0.0,
    val guidePriceMin: Double = 0.0,
    val modelName: String = "",
    val modelCode: Int = 0,
    val batteryType: String = "",
    val carType: String = "",
    val guidePrice: Double = 0.0,
    val motorPower: String = "",
    val ratedCapacity: String = "",
    val transMission: String = "",
    val imgUrls: List<String> = emptyList()
) : Parcelable {
    
    /**
     * 获取完整的车型显示文本
     */
    fun getDisplayText(): String {
        // All three names must be non-empty. For example, a brand and series with an empty
        // modelName still yields the select-a-model prompt.
        return if (brandName.isNotEmpty() && seriesName.isNotEmpty() && modelName.isNotEmpty()) {
            "$brandName $seriesName $modelName"
        } else {
            "请选择车型"
        }
    }
    
    /**
     * 获取详细车型信息文本
     */
    fun getDetailedText(): String {
        // Each attribute is added only when present, so an instance built entirely from defaults
        // returns an empty string.
        val details = mutableListOf<String>()
        
        if (batteryType.isNotEmpty()) {
            details.add("电池：$batteryType")
        }
        if (motorPower.isNotEmpty()) {
            details.add("功率：$motorPower")
        }
        if (ratedCapacity.isNotEmpty()) {
            details.add("容量：$ratedCapacity")
        }
        if (transMission.isNotEmpty()) {
            details.add("传动：$transMission")
        }
        // A zero or negative price is skipped. A price of 25.5 is formatted with two decimals and
        // the ten-thousand unit, giving ¥25.50万.
        if (guidePrice > 0) {
            // String.format without a Locale uses the device default, so the decimal separator can
            // differ by locale.
            details.add("指导价：¥${String.format("%.2f", guidePrice)}万")
        }
        
        // For example, battery type X plus price 25.5 joins to "电池：X | 指导价：¥25.50万".
        return details.joinToString(" | ")
    }
    
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedVehicleInfo> {
            // Reads fields in the same order writeToParcel writes them. The non-null assertions
            // hold because every string written comes from a non-null property.
            override fun createFromParcel(parcel: Parcel) = 
                SelectedVehicleInfo(
                    brandName = parcel.readString()!!,
                    brandCode = parcel.readString()!!,
                    brandLogoImg = parcel.readString()!!,
                    brandNameInitial = parcel.readString()!!,
                    seriesName = parcel.readString()!!,
                    seriesCode = parcel.readString()!!,
                    seriesImg = parcel.readString()!!,
                    seriesLevel = parcel.readString()!!,
                    guidePriceMax = parcel.readDouble(),
                    guidePriceMin = parcel.readDouble(),
                    modelName = parcel.readString()!!,
                    modelCode = parcel.readInt(),
                    batteryType = parcel.readString()!!,
                    carType = parcel.readString()!!,
                    guidePrice = parcel.readDouble(),
                    motorPower = parcel.readString()!!,
                    ratedCapacity = parcel.readString()!!,
                    transMission = parcel.readString()!!,
                    imgUrls = parcel.createStringArrayList()!!
                )
            
            override fun newArray(size: Int) = arrayOfNulls<SelectedVehicleInfo>(size)
        }
    }
    
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0
    
    /**
     * This order is the contract with createFromParcel, so adding, removing or reordering a field
     * needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandName)
        parcel.writeString(brandCode)
        parcel.writeString(brandLogoImg)
        parcel.writeString(brandNameInitial)
        parcel.writeString(seriesName)
        parcel.writeString(seriesCode)
        parcel.writeString(seriesImg)
        parcel.writeString(seriesLevel)
        parcel.writeDouble(guidePriceMax)
        parcel.writeDouble(guidePriceMin)
        parcel.writeString(modelName)
        parcel.writeInt(modelCode)
        parcel.writeString(batteryType)
        parcel.writeString(carType)
        parcel.writeDouble(guidePrice)
        parcel.writeString(motorPower)
        parcel.writeString(ratedCapacity)
        parcel.writeString(transMission)
        // Pairs with createStringArrayList, which rebuilds the list on the reading side.
        parcel.writeStringList(imgUrls)
    }
}
