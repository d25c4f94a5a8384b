/*
 * Holds one repair inquiry's case, garage, insurer, vehicle, address and image data as an
 * immutable value and packs it into an Android Parcel so it can pass between components.
 * writeToParcel flattens every property in a fixed order, and the CREATOR companion rebuilds an
 * instance by reading that same order back. The image list is nested by delegating each element to
 * PartImg's own parcel methods. Any change to a property's position, type or presence must be made
 * identically on both sides, or every later read shifts onto the wrong data.
 */
package com.cyradex.autoparts.beans.lc_repair

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so calling the constructor with no arguments gives empty strings,
 * zero coordinates and status, false flags and an empty image list.
 */
data class InquiryBaseVO (
    val carBrandName: String="",
    val caseCode: String = "",
    val fixedLossEmpName: String = "",
    val fixedLossEmpPhone: String = "",
    val garageLat: Double = 0.0,
    val garageLng: Double = 0.0,
    val garageOrgAddress: String = "",
    val garageOrgName: String = "",
    val garageOrgType: String = "",
    val garageOrgTypeName: String = "",
    val garageOrgId: String = "",
    val id: String = "",
    val imgList: List<PartImg> = emptyList(),
    val inquiryStatus: Int = 0,
    val insCode: String = "",
    val model: String = "",
    val insuranceOrgId: String = "",
    val insuranceOrgName: String = "",
    val plateNum: String = "",
    val receptionist: String = "",
    val receptionistPhone: String = "",
    val vin: String = "",
    val cityName: String = "",
    val provinceName: String = "",
    val districtName: String = "",
    val detailAddress: String = "",
    val districtId: String = "",
    val cityId: String = "",
    val provinceId: String = "",
    val checkEmpId: String = "",
    val showOperation: Boolean = false,
    val auditor: Boolean = false,
    val caseCodeCount: String = "",
    val closeBeforeOpenBid: Boolean = false,
    val returnRemark: String = "",
): Parcelable {

    /**
     * Write order is the wire format and must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carBrandName)
        parcel.writeString(caseCode)
        parcel.writeString(fixedLossEmpName)
        parcel.writeString(fixedLossEmpPhone)
        parcel.writeDouble(garageLat)
        parcel.writeDouble(garageLng)
        parcel.writeString(garageOrgAddress)
        parcel.writeString(garageOrgName)
        parcel.writeString(garageOrgType)
        parcel.writeString(garageOrgTypeName)
        parcel.writeString(garageOrgId)
        parcel.writeString(id)
        // The list is prefixed by its size so the reader knows how many PartImg records follow.
        // For example, two images write 2 and then two PartImg records.
        parcel.writeInt(imgList.size)
        for(x in imgList){
            x.writeToParcel(parcel, flags)
        }
        parcel.writeInt(inquiryStatus)
        parcel.writeString(insCode)
        parcel.writeString(model)
        parcel.writeString(insuranceOrgId)
        parcel.writeString(insuranceOrgName)
        parcel.writeString(plateNum)
        parcel.writeString(receptionist)
        parcel.writeString(receptionistPhone)
        parcel.writeString(vin)
        parcel.writeString(cityName)
        parcel.writeString(provinceName)
        parcel.writeString(districtName)
        parcel.writeString(detailAddress)
        parcel.writeString(districtId)
        parcel.writeString(cityId)
        parcel.writeString(provinceId)
        parcel.writeString(checkEmpId)
        // Parcel booleans are written as 1 or 0 ints here, and the reader turns any nonzero value
        // back into true.
        parcel.writeInt(if(showOperation)1 else 0)
        parcel.writeInt(if(auditor)1 else 0)
        parcel.writeString(caseCodeCount)
        parcel.writeInt(if (closeBeforeOpenBid)1 else 0)
        parcel.writeString(returnRemark)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable contract needs a static CREATOR on the class, and naming the companion object
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<InquiryBaseVO> {
        override fun createFromParcel(parcel: Parcel): InquiryBaseVO {
            // The `!!` throws if a null string is read. Since every written string comes from a
            // non-null property, that happens only when reader and writer orders drift apart.
            val carBrandName = parcel.readString()!!
            val caseCode = parcel.readString()!!
            val fixedLossEmpName = parcel.readString()!!
            val fixedLossEmpPhone = parcel.readString()!!
            val garageLat = parcel.readDouble()
            val garageLng = parcel.readDouble()
            val garageOrgAddress = parcel.readString()!!
            val garageOrgName = parcel.readString()!!
            val garageOrgType = parcel.readString()!!
            val garageOrgTypeName = parcel.readString()!!
            val garageOrgId = parcel.readString()!!
            val id = parcel.readString()!!
            val imgList = mutableListOf<PartImg>()
            // This count is the size written before the images, and each iteration consumes
            // exactly one PartImg record.
            val currLen = parcel.readInt()
            // With a count of 0 (or a negative value), the range 1..currLen is empty and no images
            // are read.
            for (i in 1..currLen){
                imgList.add(PartImg.CREATOR.createFromParcel(parcel))
            }
            val inquiryStatus = parcel.readInt()
            val insCode = parcel.readString()!!
            val model = parcel.readString()!!
            val insuranceOrgId = parcel.readString()!!
            val insuranceOrgName = parcel.readString()!!
            val plateNum = parcel.readString()!!
            val receptionist = parcel.readString()!!
            val receptionistPhone = parcel.readString()!!
            val vin = parcel.readString()!!
            val cityName = parcel.readString()!!
            val provinceName = parcel.readString()!!
            val districtName = parcel.readString()!!
            val detailAddress = parcel.readString()!!
            val districtId = parcel.readString()!!
            val cityId = parcel.readString()!!
            val provinceId = parcel.readString()!!
            val checkEmpId = parcel.readString()!!
            // Any nonzero int counts as true, which mirrors the 1/0 encoding used in
            // writeToParcel.
            val showOperation = parcel.readInt() != 0
            val auditor = parcel.readInt() != 0
            val caseCodeCount = parcel.readString()!!
            val closeBeforeOpenBid = parcel.readInt() != 0
            val returnRemark = parcel.readString()!!
            // The arguments are positional, so their order must follow the constructor's parameter
            // order, not the parcel read order. Here the two orders happen to coincide.
            return InquiryBaseVO(carBrandName, caseCode, fixedLossEmpName, fixedLossEmpPhone, garageLat, garageLng, garageOrgAddress, garageOrgName, garageOrgType, garageOrgTypeName, garageOrgId, id, imgList, inquiryStatus, insCode, model, insuranceOrgId, insuranceOrgName, plateNum, receptionist, receptionistPhone, vin, cityName, provinceName, districtName, detailAddress, districtId, cityId, provinceId, checkEmpId, showOperation, auditor, caseCodeCount, closeBeforeOpenBid, returnRemark)
        }

        /**
         * Android uses this to allocate typed arrays of this class, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<InquiryBaseVO?> {
            return arrayOfNulls(size)
        }
    }


}
