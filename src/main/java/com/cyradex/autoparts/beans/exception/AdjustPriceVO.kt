/*
 * Holds one price adjustment record for a repair order, with its amounts, reason, images and audit
 * details, and is Parcelable so it can be passed between Android components. writeToParcel writes
 * all fifteen fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.cyradex.autoparts.beans.exception

import android.os.Parcel
import android.os.Parcelable

data class AdjustPriceVO(
    /**
     * 审核时间
     */
    val auditDate: String? = "",
    /**
     * 审核人id
     */
    val auditId: Int,
    /**
     * 审核人名称
     */
    val auditName: String? = "",
    /**
     * 审核意见
     */
    val auditRemark: String? = "",
    /**
     * 创建时间
     */
    val createDate: String? = "",
    /**
     * 创建人
     */
    val creator: String? = "",
    /**
     * 创建人id
     */
    val creatorId: Int,
    /**
     * id
     */
    val id: String = "",
    /**
     * 照片地址
     */
    val imageList: List<String>,
    /**
     * 调价后金额
     */
    val priceAfter: String? = "",
    /**
     * 调价前金额
     */
    val priceBefore: String? = "",
    /**
     * 调价原因
     */
    val remark: String? = "",
    /**
     * 维修单id
     */
    val repairOrderId: Int,
    /**
     * 调价状态
     */
    val status: Int,
    /**
     * 调价类型
     */
    val type: Int
): Parcelable
{
    // Each read must match writeToParcel slot for slot. Swapping two reads of the same kind, such
    // as auditId and creatorId, would silently exchange their values rather than fail. Nullable
    // strings come back as null, not as the "" defaults.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auditDate)
        parcel.writeInt(auditId)
        parcel.writeString(auditName)
        parcel.writeString(auditRemark)
        parcel.writeString(createDate)
        parcel.writeString(creator)
        parcel.writeInt(creatorId)
        parcel.writeString(id)
        parcel.writeStringList(imageList)
        parcel.writeString(priceAfter)
        parcel.writeString(priceBefore)
        parcel.writeString(remark)
        parcel.writeInt(repairOrderId)
        parcel.writeInt(status)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the platform finds it as the static field it needs to rebuild instances.
    // newArray supplies empty slots for the platform to fill.
    companion object CREATOR : Parcelable.Creator<AdjustPriceVO> {
        override fun createFromParcel(parcel: Parcel): AdjustPriceVO {
            return AdjustPriceVO(parcel)
        }

        override fun newArray(size: Int): Array<AdjustPriceVO?> {
            return arrayOfNulls(size)
        }
    }
}
