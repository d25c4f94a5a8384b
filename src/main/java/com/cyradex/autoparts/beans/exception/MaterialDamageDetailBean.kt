/*
 * Holds one damage-inquiry detail record and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. The nullable DTO and the two lists are preceded by an int presence
 * flag (0 for null, 1 for present), and each list also carries its size. The CREATOR companion
 * rebuilds instances through the Parcel constructor, so any field that is added, removed or
 * reordered must change identically on both sides.
 */
package com.cyradex.autoparts.beans.exception

import android.os.Parcel
import android.os.Parcelable
import com.cyradex.autoparts.module.materialdamage.data.BicycleCarPublishDTO
import kotlinx.parcelize.parcelableCreator

/**
 * The eight parameters without defaults (allNum, damagedTypeId, fixedLossEmpId, id, quotedNum,
 * isCurrentCheck, isCurrentfixedLoss, canMaintenance) must be passed by every caller.
 * existRepairOrder and ifDirectlyTender default to -1 rather than 0.
 */
data class MaterialDamageDetailBean(

    var   allNum :Int,
    var   allowTenderTime:String?="",
    var   caseCode:String?="",
    var   caseStatus:String="",
    var    cityCode:String?="",
    var    cityName:String?="",
    var    bicycleCarBrandStr:String?="",
    var    bicycleCarPublishDTO: BicycleCarPublishDTO?=null,
    var    damageImageList: List<DamageImage>?=null,
    var    damagedAddress:String?="",
    var    damagedContacts:String?="",
    var    damagedMemo:String?="",
    var    damagedPartyType:Int=0,
    var    damagedQuote:String?="",
    var    damagedTel:String="",
    var    damagedType:String="",
    var    inquiryType:Int=0,
    var    existRepairOrder:Int=-1,
    var    damagedTypeId:Int,
    var    districtCode:String?="",
    var    districtName:String?="",
    var    expirationTime:String?="",
    var    fixedLossEmpId:Int,
    var    fixedLossEmpName:String?="",
    var    fixedLossEmpTel:String?="",
    var    checkEmpName:String?="",
    var    checkEmpId:String?="",
    var    id:Int,
    var    inquiryCode:String="",
    var    inquiryTime:String?="",
    var    insuranceOrgId:String?="",
    var    insuranceOrgName:String?="",
    var    latitude:String?="",
    var    longitude:String?="",
    var    memo:String?="",
    var    provinceCode:String?="",
    var    provinceName:String?="",
    var    quoteList: List<Quote>?= ArrayList(),
    var    quotedNum:Int,
    var    isCurrentCheck: Boolean,
    var    isCurrentfixedLoss: Boolean,
    var    realTenderTime:String?="",
    var    ifDirectlyTender:Int=-1,
    var    bidEmpId:String?="",
    var    bidEmpName:String?="",
    var    bidPrice:String?="",
    var    invalidTime:String?="",
    var    repairOrderId:String?="",
    var    canMaintenance: Boolean,
    var    caseCodeCount:String?="",
    var    reason:String?=""
): Parcelable {
    // Arguments are positional, so each read must line up with the matching write below.
    // caseStatus, damagedTel, damagedType and inquiryCode are non-null, so their reads use !! and
    // a null string there throws NullPointerException. Booleans come back as any nonzero int.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!, parcel.readString(),
        parcel.readString(), parcel.readString(),
        if (parcel.readInt() == 0) null else BicycleCarPublishDTO.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else arrayListOf<DamageImage>().apply {
            // The size is read only after a flag of 1. For example, two images are written as 1,
            // then 2, then the two image payloads in order.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Uses the parcelize-generated creator for DamageImage, so the bytes each element
                // writes must be what that creator reads.
                add(parcelableCreator<DamageImage>().createFromParcel(parcel))
            }
        }, parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readInt(),
        parcel.readString(), parcel.readString()!!,
        parcel.readString()!!, parcel.readInt(),
        parcel.readInt(), parcel.readInt(),
        parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readInt(),
        parcel.readString(), parcel.readString(),
        parcel.readString(),parcel.readString(),
        parcel.readInt(), parcel.readString()!!,
        parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(),
        parcel.readString(),
        parcel.readString(), parcel.readString(),
        parcel.readString(),
         if (parcel.readInt() == 0) null else arrayListOf<Quote>().apply {
            // The same flag, size and elements layout as damageImageList. A flag of 1 with size 0
            // yields an empty list, not null.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Each Quote is rebuilt by its own CREATOR, which must consume exactly what
                // Quote.writeToParcel wrote.
                add(Quote.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
        parcel.readString(), parcel.readInt(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(),
         parcel.readInt() != 0,
        parcel.readString(), parcel.readString()
    ) {
    }
    // Must stay in the same order and use the same int or string types as the Parcel constructor's
    // reads. A single mismatch shifts every later field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allNum)
        parcel.writeString(allowTenderTime)
        parcel.writeString(caseCode)
        parcel.writeString(caseStatus)
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(bicycleCarBrandStr)
        // The presence flag lets the reader tell null apart from a written DTO.
        if (bicycleCarPublishDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The DTO writes its own fields inline right after the flag.
            // BicycleCarPublishDTO.CREATOR reads them back on the other side.
            bicycleCarPublishDTO!!.writeToParcel(parcel, flags)
        }
        if (damageImageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the elements so the reader knows how many to rebuild.
            parcel.writeInt(damageImageList!!.size)
            for (it in damageImageList!!) {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(damagedAddress)
        parcel.writeString(damagedContacts)
        parcel.writeString(damagedMemo)
        parcel.writeInt(damagedPartyType)
        parcel.writeString(damagedQuote)
        parcel.writeString(damagedTel)
        parcel.writeString(damagedType)
        parcel.writeInt(inquiryType)
        parcel.writeInt(existRepairOrder)
        parcel.writeInt(damagedTypeId)
        parcel.writeString(districtCode)
        parcel.writeString(districtName)
        parcel.writeString(expirationTime)
        parcel.writeInt(fixedLossEmpId)
        parcel.writeString(fixedLossEmpName)
        parcel.writeString(fixedLossEmpTel)
        parcel.writeString(checkEmpName)
        parcel.writeString(checkEmpId)
        parcel.writeInt(id)
        parcel.writeString(inquiryCode)
        parcel.writeString(inquiryTime)
        parcel.writeString(insuranceOrgId)
        parcel.writeString(insuranceOrgName)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(memo)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)

        // quoteList defaults to an empty ArrayList, so unless it is set to null it writes flag 1
        // and size 0.
        if (quoteList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
                parcel.writeInt(quoteList!!.size)
            for (it in quoteList!!) {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(quotedNum)
        // Booleans are stored as ints, 1 for true and 0 for false, to match the != 0 reads.
        parcel.writeInt(if(isCurrentCheck)1 else 0)
        parcel.writeInt(if(isCurrentfixedLoss)1 else 0)
        parcel.writeString(realTenderTime)
        parcel.writeInt(ifDirectlyTender)
        parcel.writeString(bidEmpId)
        parcel.writeString(bidEmpName)
        parcel.writeString(bidPrice)
        parcel.writeString(invalidTime)
        parcel.writeString(repairOrderId)
        parcel.writeInt(if(canMaintenance)1 else 0)
        parcel.writeString(caseCodeCount)
        parcel.writeString(reason)
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
    // contract requires.
    companion object CREATOR : Parcelable.Creator<MaterialDamageDetailBean> {
        override fun createFromParcel(parcel: Parcel): MaterialDamageDetailBean {
            return MaterialDamageDetailBean(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null, for the framework to fill
         * in.
         */
        override fun newArray(size: Int): Array<MaterialDamageDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
