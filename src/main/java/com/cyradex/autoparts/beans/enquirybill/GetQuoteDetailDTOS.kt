/*
 * Holds one supplier's quote for one part in an enquiry, and lets it be passed between Android
 * components as a Parcelable. needHideOriginalPrice and geRemarkList derive display data from the
 * quality, hideOriginalPrice, partBrandName and remark fields. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and encoding, with booleans stored as
 * ints. The UI flag isChecked lives outside the constructor, so it is not carried through a
 * parcel.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcel
import android.os.Parcelable
import com.cyradex.autoparts.beans.enums.PartQualityEnum

 data class GetQuoteDetailDTOS(val id: String = "",
                                      val masterId: String = "",
                                      val oem: String = "",
                                      val orgId: String = "",
                                      val orgName: String = "",
                                      val partBrandName: String = "",
                                      val partId: String = "",
                                      val partImg: String = "",
                                      val quality: String = "",
                                      val quoteCode: String = "",
                                      val quoteStatus: Boolean = false,
                                      val referencePrice: String = "",
                                      val remark: String = "",
                                      val standardName: String = "",
                                      val uploadImg: String = "",
                                      val managePrice: String = "",
                                      var newPrice: String = "",
                                      var originPlace: String = "",
                                      var hideOriginalPrice: String = "",
                                      val orderFlag: Boolean = false,
                                      val checkStatus: Int = -1
                                       ) : Parcelable,Cloneable{
    /**
     * Declared in the body, so it is left out of the data-class equals, hashCode and copy, and is
     * not written to the parcel. It reads false after copy() or unparcelling, but clone() keeps
     * its value.
     */
    var isChecked = false

    fun needHideOriginalPrice():Boolean{
        // True only when both checks pass: quality must equal the ORIGINAL value and
        // hideOriginalPrice must be exactly "1". For example, BRAND quality with "1" gives false.
        return if(quality == PartQualityEnum.ORIGINAL.value){
            hideOriginalPrice == "1"
        }else{
            false
        }
    }

    /**
     * Builds a new list each call with zero, one or two entries. The brand entry, added only for
     * BRAND quality with a non-empty brand name, comes before the part remark.
     */
    fun geRemarkList(): ArrayList<QuotedRemark> {
        val arrayList: ArrayList<QuotedRemark> = ArrayList()
        if (quality == PartQualityEnum.BRAND.value && partBrandName.isNotEmpty())
            arrayList.add(QuotedRemark(orgId, orgName, partBrandName, "品牌备注"))

        if (remark.isNotEmpty())
            arrayList.add(QuotedRemark(orgId, orgName, remark, "配件备注"))

        return arrayList
    }

    public override fun clone(): GetQuoteDetailDTOS {
        // Object.clone makes a shallow field copy, so the clone shares the same String references
        // and copies isChecked.
        return super.clone() as GetQuoteDetailDTOS
    }

    companion object CREATOR : Parcelable.Creator<GetQuoteDetailDTOS> {
        override fun createFromParcel(parcel: Parcel): GetQuoteDetailDTOS {
            // Reads must mirror writeToParcel exactly: ten strings, quoteStatus as an int, eight
            // strings, orderFlag as an int, then checkStatus. Each !! throws if a null string is
            // read.
            val getQuoteDetailDTOS : GetQuoteDetailDTOS = GetQuoteDetailDTOS(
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
                parcel.readInt()!=0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readInt()
            )
            return getQuoteDetailDTOS
        }

        override fun newArray(size: Int): Array<GetQuoteDetailDTOS?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(masterId)
        parcel.writeString(oem)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeString(partBrandName)
        parcel.writeString(partId)
        parcel.writeString(partImg)
        parcel.writeString(quality)
        parcel.writeString(quoteCode)
        // Booleans are written as 1 or 0, and createFromParcel turns them back with readInt() !=
        // 0.
        parcel.writeInt(if (quoteStatus) 1 else 0)
        parcel.writeString(referencePrice)
        parcel.writeString(remark)
        parcel.writeString(standardName)
        parcel.writeString(uploadImg)
        parcel.writeString(managePrice)
        parcel.writeString(newPrice)
        parcel.writeString(originPlace)
        parcel.writeString(hideOriginalPrice)
        parcel.writeInt(if (orderFlag) 1 else 0)
        // Written as a raw int, so the default -1 survives a round trip unchanged.
        parcel.writeInt(checkStatus)
    }
}
