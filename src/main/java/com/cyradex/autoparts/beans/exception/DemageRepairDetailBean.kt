/*
 * Holds the details of a damage repair record and carries them between Android components through
 * hand-written Parcelable code. writeToParcel flattens the object into a Parcel as a fixed
 * sequence of ints, strings, string lists and nested parcelables. The CREATOR companion rebuilds
 * it by reading that same sequence back into the constructor. Lists are stored as a count followed
 * by each element, and nullable nested objects as a 0 or 1 presence flag followed by the object
 * when present. The write order, the read order and the constructor parameter order must stay
 * aligned, since nothing in the parcel names a field.
 */
package com.cyradex.autoparts.beans.exception

import android.os.Parcel
import android.os.Parcelable
import com.cyradex.autoparts.module.materialdamage.data.BicycleCarPublishDTO
import kotlinx.parcelize.parcelableCreator

//残损维修详情
data class DemageRepairDetailBean(
    val adjustPriceVOList: List<AdjustPriceVO>,
    val auditReturnVOList: List<AuditReturnVO>,
    val adjustPriceVO: AdjustPriceVO?,
    val bidPrice: String? = "",
    val caseCode: String? = "",
    val checkEmpId: Int,
    val checkEmpName: String? = "",
    val cityCode: Int,
    val cityName: String? = "",
    val confirmEmpId: String? = "",
    val confirmEmpName: String? = "",
    val confirmRemark: String? = "",
    val confirmTime: String? = "",
    val createDate: String? = "",
    val creator: String? = "",
    val creatorId: Int,
    val damageBusiId: Int,
    val damageBusiName: String? = "",
    val damageId: Int,
    val damageRemark: String? = "",
    val damagedContacts: String? = "",
    val damagedName: String? = "",
    val damagedPartyType: Int,
    val damagedTel: String? = "",
    val damagedType: String? = "",
    val damagedTypeId: Int,
    val detailAddress: String? = "",
    val districtCode: Int,
    val districtName: String? = "",
    val existsAdjustPrice: Int,
    val expirationTime: String? = "",
    val completedEmpName: String? = "",
    val finishRepairDate: String? = "",
    val finishedDate: String? = "",
    val finishedEmpId: Int,
    val finishedEmpName: String? = "",
    val finishedImageList: List<String>,
    val finishedRemark: String? = "",
    val fixedLossEmpId: Int,
    val fixedLossEmpName: String? = "",
    val id: Int,
    val inquiryCode: String? = "",
    val insuranceOrgId: Int,
    val insuranceOrgName: String? = "",
    val orderCode: String? = "",
    val provinceCode: Int,
    var isCurrentCheck: Boolean,
    var isCurrentfixedLoss: Boolean,
    val provinceName: String? = "",
    val remark: String? = "",
    val repairPrice: String? = "",
    val status: String = "",
    val completedRemark: String? = "",
    val waitAuditType: String? = "",
    val completedImageList: List<String>,
    val switched: Int,

    //自行车定损详情
    var bicycleCarBrandStr: String? = "",
    var bicycleCarPublishDTO:BicycleCarPublishDTO? = null,
) : Parcelable {
    // Companion that Android uses to rebuild instances from a Parcel and to allocate typed arrays
    // of them.
    companion object CREATOR : Parcelable.Creator<DemageRepairDetailBean> {
        override fun createFromParcel(parcel: Parcel): DemageRepairDetailBean {
            // The count written by writeToParcel tells how many AdjustPriceVO payloads follow; for
            // a count of 2 the list is presized to 2 and two elements are read.
            val adjustPriceVOSize = parcel.readInt()
            val adjustPriceVOList =
                ArrayList<AdjustPriceVO>(adjustPriceVOSize).apply {
                    repeat(adjustPriceVOSize) {
                        add(AdjustPriceVO.createFromParcel(parcel))
                    }
                }
            val auditReturnVOSize = parcel.readInt()
            val auditReturnVOList =
                ArrayList<AuditReturnVO>(auditReturnVOSize).apply {
                    repeat(auditReturnVOSize) {
                        // AuditReturnVO elements are rebuilt through the creator obtained with
                        // kotlinx.parcelize's parcelableCreator, while AdjustPriceVO elements are
                        // read with its createFromParcel directly.
                        add(parcelableCreator<AuditReturnVO>().createFromParcel(parcel))
                    }
                }
            // A flag of 0 means nothing else was written for this field, so null is returned
            // without consuming more of the parcel.
            val adjustPriceVO =
                if (parcel.readInt() == 0) null
                else AdjustPriceVO.createFromParcel(parcel)
            // Fields are read in the same order writeToParcel writes them
            return DemageRepairDetailBean(
                adjustPriceVOList,
                auditReturnVOList,
                adjustPriceVO,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else BicycleCarPublishDTO.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for callers that unparcel
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<out DemageRepairDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    // Every value is written by position. Inserting or removing a field here needs the matching
    // read call at the same position in createFromParcel, or every later field is read from the
    // wrong bytes.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the reader knows how many element payloads to consume.
        out.writeInt(adjustPriceVOList.size)
        adjustPriceVOList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(auditReturnVOList.size)
        auditReturnVOList.forEach {
            it.writeToParcel(out, flags)
        }
        // Presence flag: 0 alone for null, or 1 followed by the object's own fields.
        if (adjustPriceVO == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            adjustPriceVO.writeToParcel(out, flags)
        }
        // writeString accepts null and readString then yields null, so the empty-string
        // constructor defaults do not apply to rebuilt objects; a field that was null stays null.
        out.writeString(bidPrice)
        out.writeString(caseCode)
        out.writeInt(checkEmpId)
        out.writeString(checkEmpName)
        out.writeInt(cityCode)
        out.writeString(cityName)
        out.writeString(confirmEmpId)
        out.writeString(confirmEmpName)
        out.writeString(confirmRemark)
        out.writeString(confirmTime)
        out.writeString(createDate)
        out.writeString(creator)
        out.writeInt(creatorId)
        // When two adjacent values share a type, as these ints do, swapping them on one side alone
        // still reads without error but silently exchanges their values.
        out.writeInt(damageBusiId)
        out.writeString(damageBusiName)
        out.writeInt(damageId)
        out.writeString(damageRemark)
        out.writeString(damagedContacts)
        out.writeString(damagedName)
        out.writeInt(damagedPartyType)
        out.writeString(damagedTel)
        out.writeString(damagedType)
        out.writeInt(damagedTypeId)
        out.writeString(detailAddress)
        out.writeInt(districtCode)
        out.writeString(districtName)
        out.writeInt(existsAdjustPrice)
        out.writeString(expirationTime)
        out.writeString(completedEmpName)
        out.writeString(finishRepairDate)
        out.writeString(finishedDate)
        out.writeInt(finishedEmpId)
        out.writeString(finishedEmpName)
        // writeStringList pairs with createStringArrayList on the read side; because this list is
        // non-null, the reader's non-null assertion holds.
        out.writeStringList(finishedImageList)
        out.writeString(finishedRemark)
        out.writeInt(fixedLossEmpId)
        out.writeString(fixedLossEmpName)
        out.writeInt(id)
        out.writeString(inquiryCode)
        out.writeInt(insuranceOrgId)
        out.writeString(insuranceOrgName)
        out.writeString(orderCode)
        out.writeInt(provinceCode)
        // Booleans go out as 1 or 0 and are read back with != 0, so true round-trips as 1 and
        // false as 0.
        out.writeInt(if (isCurrentCheck) 1 else 0)
        out.writeInt(if (isCurrentfixedLoss) 1 else 0)
        out.writeString(provinceName)
        out.writeString(remark)
        out.writeString(repairPrice)
        // status is non-nullable, and the reader asserts non-null on this string, so both sides
        // must keep it in the same position.
        out.writeString(status)
        out.writeString(completedRemark)
        out.writeString(waitAuditType)
        out.writeStringList(completedImageList)
        out.writeInt(switched)
        //自行车
        out.writeString(bicycleCarBrandStr)
        // This uses the same 0/1 presence flag as adjustPriceVO and is written last, so the
        // reader's final constructor argument consumes it.
        if (bicycleCarPublishDTO == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because bicycleCarPublishDTO is a var, so Kotlin cannot smart-cast
            // it after the null check.
            bicycleCarPublishDTO!!.writeToParcel(out, flags)
        }
    }

    // Returning 0 declares no special contents, such as file descriptors, in the flattened form.
    override fun describeContents(): Int {
        return 0
    }
}
