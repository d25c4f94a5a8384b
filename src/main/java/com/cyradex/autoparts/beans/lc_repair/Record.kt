/*
 * Holds one repair part record with its bid, quote and audit statuses, and makes it Parcelable so
 * it can be passed between Android components. writeToParcel writes every constructor value in one
 * fixed order, and the private Parcel constructor reads them back in that same order, so the two
 * must change together. CREATOR is how a Parcel rebuilds a Record, by calling that constructor.
 * The image list is stored as a count followed by its items. The nullable supplier, specialRepair
 * and customPart values each start with a presence flag.
 */
package com.cyradex.autoparts.beans.lc_repair

import android.os.Parcel
import android.os.Parcelable

/**
 * 配件信息
 */
data class Record(
    /**
     * 商务审核状态:-1无需审核，0待审核、1审核通过、2审核驳回
     */
    val auditStatus: Int = -1,
    val bidCode: String = "",
    val carBrandName: String = "",
    val caseCode: String = "",
    val createDate: String = "",
    val deliveryTime: Long = 0L,
    val id: String = "",
    /**
     * 报价模式：1普通模式 2推送模式ByMaintenance 3推送模式ByBidMaintenance
     **/
    val priceType: String = "",
    val imgList: List<PartImg> = emptyList(),
    val inquiryId: String = "",
    val liabilityRatio: String = "",
    val model: String = "",
    val otherFee: Double = 0.0,
    val partName: String = "",
    /**
     * 配件状态：1可报价（待报价） 2已投标（已报价) 3已确定维修商 4已终止（不报）
     * 5已确认配件（未选人未询价） 6已确定维修商（未选人已询价） 7已确定维修商（已选人未配件) 8已确定维修商（已选人已配件）
     * 9无投标(流标）10已超时
     *
     */
    val partStatus: Int = -1,
    val plateNum: String = "",
    val allowSeeRepairerInfo: String = "",
    val referencePrice: Double = 0.0,
    val remark: String = "",
    val checkRemark: String = "",
    val warranty: Int = 0,
    val winBidPrice: Double = 0.0,
    /**
     * -1 待报价， 2超时， 3 可见，包括已定标 4 已定标配件
     * */
    val partShowStatus: Int = -1,
    val revisePriceTag: Int = -1,
    val checkEmpId: String = "",
    val showOperation: Boolean = false,
    /**
     * true: 如果是商务审核员，展示操作栏。
     */
    val auditor: Boolean = false,
    // 0: false，用于默认加载
    // 1: true
    var changeSupplier: Int = 0,
    val insuranceOrgName: String = "",
    val partId: String = "",
    val quoteId: String = "",
    /**
     * 报价状态(超时)：1 待报价， 2超时，3 已报价（日常价） 4 已报价（优惠价） 5 流标
     */
    val quoteShowStatus: Int = -1,
    /**
     * 投标状态：2 待投标， 3投标完成，4 竞价中， 5已拒绝， 6已终止， 7可见
     */
    val quoteStatus: Int = -1,

    /**
     * 是否是加急 0:否，1：是
     */
    val ifUrgent: Int = 0,
    /**
     * 是否投标前关闭
     */
    val closeBeforeOpenBid: Boolean = false,
    val districtId: String = "",
    /**
     * 自动投标
     * 1: 自动
     * 0: 不自动
     */
    val autoBid: Int = 0,
    var matchSupplier: RepairMatchSupplierItem?=null,
    val specialRepair: Boolean? = false,
    val customPart:  Int? = 0): Parcelable {
    /**
     * Each read must match the type and position of the matching write in writeToParcel, or every
     * later value is misread. The String fields are non-null, so each readString is expected to
     * return text, and a null would throw at the !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<PartImg>(count).apply {
                // Reads exactly count images through PartImg.CREATOR; a count of 0 gives an empty
                // list and reads nothing more.
                repeat(count) {
                    add(PartImg.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().takeIf { value -> value != 0 }?.let { RepairMatchSupplierItem.CREATOR.createFromParcel(parcel) },
        when (parcel.readInt()) {
            // A flag of 0 means null was written; otherwise the next int is the Boolean, for
            // example the pair 1,1 gives true.
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            // Same layout for customPart: a value of 5 is stored as 1,5, and null is stored as a
            // single 0.
            0 -> null
            else -> parcel.readInt()
        }
    )

    /**
     * Returns 0 because no contents are flagged as special, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, which is the whole layout the private constructor
     * depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(auditStatus)
        dest.writeString(bidCode)
        dest.writeString(carBrandName)
        dest.writeString(caseCode)
        dest.writeString(createDate)
        dest.writeLong(deliveryTime)
        dest.writeString(this.id)
        dest.writeString(priceType)
        // The size goes first so the reader knows how many PartImg entries follow.
        dest.writeInt(imgList.size)
        imgList.forEach { img ->
            img.writeToParcel(dest, flags)
        }
        dest.writeString(inquiryId)
        dest.writeString(liabilityRatio)
        dest.writeString(this.model)
        dest.writeDouble(otherFee)
        dest.writeString(partName)
        dest.writeInt(partStatus)
        dest.writeString(plateNum)
        dest.writeString(allowSeeRepairerInfo)
        dest.writeDouble(referencePrice)
        dest.writeString(remark)
        dest.writeString(checkRemark)
        dest.writeInt(warranty)
        dest.writeDouble(winBidPrice)
        dest.writeInt(partShowStatus)
        dest.writeInt(revisePriceTag)
        dest.writeString(checkEmpId)
        // Booleans are written as 1 or 0, and the reader turns any nonzero int into true.
        dest.writeInt(if (showOperation) 1 else 0)
        dest.writeInt(if (auditor) 1 else 0)
        dest.writeInt(changeSupplier)
        dest.writeString(insuranceOrgName)
        dest.writeString(partId)
        dest.writeString(quoteId)
        dest.writeInt(quoteShowStatus)
        dest.writeInt(quoteStatus)
        dest.writeInt(ifUrgent)
        dest.writeInt(if (closeBeforeOpenBid) 1 else 0)
        dest.writeString(districtId)
        dest.writeInt(autoBid)
        // Writes 1 and then the supplier's own data, or a lone 0 when matchSupplier is null.
        dest.writeInt(matchSupplier?.let { 1 } ?: 0)
        matchSupplier?.writeToParcel(dest, flags)
        // nullable values: a presence flag, then the value
        if (specialRepair == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (specialRepair) 1 else 0)
        }
        if (customPart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customPart)
        }
    }

    /**
     * Android rebuilds Parcelable objects through the static CREATOR field, which this companion
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record {
            return Record(parcel)
        }

        /**
         * Creates a typed array of the requested size, with every slot null until it is filled.
         */
        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }
}
