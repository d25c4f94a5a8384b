/*
 * Carries the repair inquiry and quote detail for one part, and moves it between Android
 * components as a Parcel. writeToParcel emits the fields in declaration order, and
 * createFromParcel must consume them in exactly that order, because a Parcel holds no field names
 * and any mismatch shifts every later read. Nested objects delegate to their own writeToParcel and
 * CREATOR, so their formats must stay consistent too. Lists, nullable objects and the boolean are
 * each encoded with a leading int.
 */
package com.cyradex.autoparts.beans.lc_repair

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description:     维修询价报价详情
 */
data class RepairPartDetailBean(
    val inquiryBaseVO: InquiryBaseVO?,
    val partAuditDTO: List<PartAuditDTO> = emptyList(),
    val partBaseVO: Record?,
    val partLogDTOList: List<PartLogDTO> = emptyList(),
    val quoteThumbnailVOList: List<QuoteThumbnailVO> = emptyList(),
    val quoteThumbnailVO: QuoteThumbnailVO?,
    val pickUpRangeLimit: Int=0,
    val changeSupplierCount: Int=0,
    val returnRangeLimit: Int=0,
    val changeSupplier:Int=0,
    val hasFeedBackAddress:Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // nullable objects are preceded by a 0/1 presence flag, lists by their size
            if (inquiryBaseVO == null) {
                writeInt(0)
            } else {
                writeInt(1)
                inquiryBaseVO.writeToParcel(this, flags)
            }
            // The size goes first so the reader knows how many entries to pull: two audits write 2
            // and then both entries, while an empty list writes only 0.
            writeInt(partAuditDTO.size)
            for (dto in partAuditDTO) {
                dto.writeToParcel(this, flags)
            }
            if (partBaseVO == null) {
                writeInt(0)
            } else {
                writeInt(1)
                partBaseVO.writeToParcel(this, flags)
            }
            writeInt(partLogDTOList.size)
            for (dto in partLogDTOList) {
                dto.writeToParcel(this, flags)
            }
            writeInt(quoteThumbnailVOList.size)
            for (vo in quoteThumbnailVOList) {
                vo.writeToParcel(this, flags)
            }
            if (quoteThumbnailVO == null) {
                writeInt(0)
            } else {
                writeInt(1)
                quoteThumbnailVO.writeToParcel(this, flags)
            }
            writeInt(pickUpRangeLimit)
            writeInt(changeSupplierCount)
            writeInt(returnRangeLimit)
            writeInt(changeSupplier)
            // The Boolean is stored as 1 or 0 and read back as true for any non-zero value.
            writeInt(if (hasFeedBackAddress) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<RepairPartDetailBean> {
        override fun createFromParcel(parcel: Parcel): RepairPartDetailBean {
            // A 0 flag means the object was null and nothing else was written for it, so no nested
            // read happens.
            val inquiryBaseVO = if (parcel.readInt() == 0) null else InquiryBaseVO.CREATOR.createFromParcel(parcel)
            val partAuditCount = parcel.readInt()
            // Presizes the list to the count just read; repeat with a count of 0 leaves it empty.
            val partAuditDTO = ArrayList<PartAuditDTO>(partAuditCount)
            repeat(partAuditCount) {
                partAuditDTO.add(PartAuditDTO.CREATOR.createFromParcel(parcel))
            }
            val partBaseVO = if (parcel.readInt() == 0) null else Record.CREATOR.createFromParcel(parcel)
            val partLogCount = parcel.readInt()
            val partLogDTOList = ArrayList<PartLogDTO>(partLogCount)
            repeat(partLogCount) {
                partLogDTOList.add(PartLogDTO.CREATOR.createFromParcel(parcel))
            }
            val quoteThumbnailCount = parcel.readInt()
            val quoteThumbnailVOList = ArrayList<QuoteThumbnailVO>(quoteThumbnailCount)
            repeat(quoteThumbnailCount) {
                quoteThumbnailVOList.add(QuoteThumbnailVO.CREATOR.createFromParcel(parcel))
            }
            val quoteThumbnailVO =
                if (parcel.readInt() != 0) QuoteThumbnailVO.CREATOR.createFromParcel(parcel) else null
            // Kotlin evaluates arguments left to right, so the five trailing reads fill
            // pickUpRangeLimit, changeSupplierCount, returnRangeLimit, changeSupplier and
            // hasFeedBackAddress in the order they were written.
            return RepairPartDetailBean(
                inquiryBaseVO,
                partAuditDTO,
                partBaseVO,
                partLogDTOList,
                quoteThumbnailVOList,
                quoteThumbnailVO,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RepairPartDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
