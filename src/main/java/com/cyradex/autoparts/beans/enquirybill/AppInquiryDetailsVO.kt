/*
 * Carries one inquiry's details across Android process or component boundaries as a hand-written
 * Parcelable. writeToParcel writes every field in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order. The companion CREATOR makes that reader available to
 * Android's Parcel machinery. There are no field names or lengths in the stream, so any field
 * added, removed or reordered must be changed identically in both methods, or every later read
 * gets the wrong bytes. Booleans travel as 0/1 ints, nullable Ints as a presence marker plus
 * value, and lists as a count followed by each item's own parcel form.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so the class can be built with no arguments. Only vinType and the
 * four trailing derogation totals are nullable, and they are also the only read-only properties,
 * which lets writeToParcel smart-cast them after a null check.
 */
data class AppInquiryDetailsVO(
    var caseCode: String = "",
    var checkEmpId: String = "",
    var checkEmpName: String = "",
    var code: String = "",
    var createOrderStatus: Int = 0,
    var fixedLossEmpId: String = "",
    var fixedLossEmpName: String = "",
    var flag: Boolean = false,
    var inquiryId: String = "",
    var maxQuotePrice: String = "",
    var modelBrand: String = "",
    var orgId: String = "",
    var orgName: String = "",
    var repairFactory: String = "",
    var insuranceOrgId: String = "",
    var plateNum: String = "",
    var quality: String = "",
    var source: Int = 0,
    var status: String = "",
    var vin: String = "",
    var thirdInquiryCode: String = "",
    var flowId: String = "",
    var caseStatus: String = "",
    var checkInquiryType: String = "",
    var describe: String = "",
    var maker: String = "",
    var imageParams: List<InquiryImage> = emptyList(),
    var creator: String = "",
    var oriPriceRate: Double = 0.0,
    var originalFactoryLimitRatio: Int = 0,
    var brandLimitRatio: Int = 0,
    var carPartsLimitRatio: Int = 0,
    val vinType: Int? = 0,
    var protocolImages: List<ProtocolImages> = emptyList(),
    var quoteType: String = "0",
    var seePriceStatus: Int = 0,
    var cooperationStatus: Int = 0,
    var checkInquiryAuth: Boolean = false,
    var fixLossInquiryAuth: Boolean = false,
    var additionalManagementFee: Double = 0.0,
    var fixedLossButton: Int = 0,
    var modelStatus: Boolean = false,
    var repairFactoryPhone: String = "",
    var vinInquiryCount: String = "",
    var fixedStatus: Boolean = false,
    var pricingType: Int = 0,
    var checkPriceRemark: String = "",
    val wipeDerogationPriceAll: Int? = 0,
    val extraManageWipeDerogationAll: Int? = 0,
    val partCheckPriceWipeDerogationAll: Int? = 0,
    val partManageWipeDerogationAll: Int? = 0,
) : Parcelable {

    // The sequence of writes is the whole wire format; createFromParcel relies on it position by
    // position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caseCode)
        parcel.writeString(checkEmpId)
        parcel.writeString(checkEmpName)
        parcel.writeString(code)
        parcel.writeInt(createOrderStatus)
        parcel.writeString(fixedLossEmpId)
        parcel.writeString(fixedLossEmpName)
        // Each Boolean is written as 1 or 0. The reader treats any nonzero int as true, so only 0
        // reads back as false.
        parcel.writeInt(if (flag) 1 else 0)
        parcel.writeString(inquiryId)
        parcel.writeString(maxQuotePrice)
        parcel.writeString(modelBrand)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeString(repairFactory)
        parcel.writeString(insuranceOrgId)
        parcel.writeString(plateNum)
        parcel.writeString(quality)
        parcel.writeInt(source)
        parcel.writeString(status)
        parcel.writeString(vin)
        parcel.writeString(thirdInquiryCode)
        parcel.writeString(flowId)
        parcel.writeString(caseStatus)
        parcel.writeString(checkInquiryType)
        parcel.writeString(describe)
        parcel.writeString(maker)
        // Size followed by the raw items, without per-item null markers
        parcel.writeInt(imageParams.size)
        // Each item serializes itself with the same flags. The reader rebuilds items through
        // InquiryImage.CREATOR, so that creator must consume exactly the bytes this call writes.
        for (image in imageParams) {
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(creator)
        parcel.writeDouble(oriPriceRate)
        parcel.writeInt(originalFactoryLimitRatio)
        parcel.writeInt(brandLimitRatio)
        parcel.writeInt(carPartsLimitRatio)
        // Nullable Int encoding: null writes a single 0, while a value writes a 1 marker and then
        // the value. For example, vinType = 3 writes 1, 3, and null writes 0. The reader checks
        // the marker before deciding whether to read a second int.
        if (vinType == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(vinType)
        }
        // Uses the same count-then-items layout as imageParams. On the read side, the item creator
        // comes from parcelize's parcelableCreator for ProtocolImages.
        parcel.writeInt(protocolImages.size)
        for (images in protocolImages) {
            images.writeToParcel(parcel, flags)
        }
        // quoteType defaults to the string "0" rather than an empty string, and it is written like
        // any other string.
        parcel.writeString(quoteType)
        parcel.writeInt(seePriceStatus)
        parcel.writeInt(cooperationStatus)
        parcel.writeInt(if (checkInquiryAuth) 1 else 0)
        parcel.writeInt(if (fixLossInquiryAuth) 1 else 0)
        parcel.writeDouble(additionalManagementFee)
        parcel.writeInt(fixedLossButton)
        parcel.writeInt(if (modelStatus) 1 else 0)
        parcel.writeString(repairFactoryPhone)
        parcel.writeString(vinInquiryCount)
        parcel.writeInt(if (fixedStatus) 1 else 0)
        parcel.writeInt(pricingType)
        parcel.writeString(checkPriceRemark)
        // The four derogation totals use the same marker-then-value scheme as vinType. They are
        // the last values in the stream, and the reader takes them in this same order.
        if (wipeDerogationPriceAll == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(wipeDerogationPriceAll)
        }
        if (extraManageWipeDerogationAll == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(extraManageWipeDerogationAll)
        }
        if (partCheckPriceWipeDerogationAll == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(partCheckPriceWipeDerogationAll)
        }
        if (partManageWipeDerogationAll == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(partManageWipeDerogationAll)
        }
    }

    // Returns 0, so the parcel is not flagged as holding special contents such as file
    // descriptors.
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AppInquiryDetailsVO> {
        /**
         * Rebuilds the object by passing values positionally to the primary constructor. Each read
         * therefore has to match both the write order and the constructor's parameter order. Every
         * readString() is followed by !!, which throws if the slot holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): AppInquiryDetailsVO {
            // The trailing comments name the parameter each read fills. They are for the reader's
            // benefit only: a constructor parameter inserted anywhere other than the end shifts
            // every later argument even if these labels stay put.
            return AppInquiryDetailsVO(
                parcel.readString()!!,                     // caseCode
                parcel.readString()!!,                     // checkEmpId
                parcel.readString()!!,                     // checkEmpName
                parcel.readString()!!,                     // code
                parcel.readInt(),                          // createOrderStatus
                parcel.readString()!!,                     // fixedLossEmpId
                parcel.readString()!!,                     // fixedLossEmpName
                parcel.readInt() != 0,                     // flag
                parcel.readString()!!,                     // inquiryId
                parcel.readString()!!,                     // maxQuotePrice
                parcel.readString()!!,                     // modelBrand
                parcel.readString()!!,                     // orgId
                parcel.readString()!!,                     // orgName
                parcel.readString()!!,                     // repairFactory
                parcel.readString()!!,                     // insuranceOrgId
                parcel.readString()!!,                     // plateNum
                parcel.readString()!!,                     // quality
                parcel.readInt(),                          // source
                parcel.readString()!!,                     // status
                parcel.readString()!!,                     // vin
                parcel.readString()!!,                     // thirdInquiryCode
                parcel.readString()!!,                     // flowId
                parcel.readString()!!,                     // caseStatus
                parcel.readString()!!,                     // checkInquiryType
                parcel.readString()!!,                     // describe
                parcel.readString()!!,                     // maker
                List(parcel.readInt()) { InquiryImage.CREATOR.createFromParcel(parcel) },   // imageParams
                parcel.readString()!!,                     // creator
                parcel.readDouble(),                       // oriPriceRate
                parcel.readInt(),                          // originalFactoryLimitRatio
                parcel.readInt(),                          // brandLimitRatio
                parcel.readInt(),                          // carPartsLimitRatio
                if (parcel.readInt() == 0) null else parcel.readInt(), // vinType (nullable)
                List(parcel.readInt()) { parcelableCreator<ProtocolImages>().createFromParcel(parcel) }, // protocolImages
                parcel.readString()!!,                     // quoteType
                parcel.readInt(),                          // seePriceStatus
                parcel.readInt(),                          // cooperationStatus
                parcel.readInt() != 0,                     // checkInquiryAuth
                parcel.readInt() != 0,                     // fixLossInquiryAuth
                parcel.readDouble(),                       // additionalManagementFee
                parcel.readInt(),                          // fixedLossButton
                parcel.readInt() != 0,                     // modelStatus
                parcel.readString()!!,                     // repairFactoryPhone
                parcel.readString()!!,                     // vinInquiryCount
                parcel.readInt() != 0,                     // fixedStatus
                parcel.readInt(),                          // pricingType
                parcel.readString()!!,                     // checkPriceRemark
                if (parcel.readInt() == 0) null else parcel.readInt(), // wipeDerogationPriceAll
                if (parcel.readInt() == 0) null else parcel.readInt(), // extraManageWipeDerogationAll
                if (parcel.readInt() == 0) null else parcel.readInt(), // partCheckPriceWipeDerogationAll
                if (parcel.readInt() == 0) null else parcel.readInt()  // partManageWipeDerogationAll
            )
        }

        /**
         * Supplies an array of the requested size filled with nulls, which Parcel uses when
         * reading arrays of this type.
         */
        override fun newArray(size: Int): Array<AppInquiryDetailsVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInquiryDetailsVO> = Creator()
    }
}
