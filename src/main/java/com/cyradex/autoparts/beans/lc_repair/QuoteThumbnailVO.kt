/*
 * Holds one quote summary for a repair inquiry and passes it between Android components as a
 * Parcelable. Every property has a default, so an empty instance can be built without arguments.
 * writeToParcel writes the fields in a fixed sequence, and the nested Creator reads them back in
 * that same sequence. The companion exposes that Creator as CREATOR.
 */
package com.cyradex.autoparts.beans.lc_repair

import android.os.Parcel
import android.os.Parcelable

data class QuoteThumbnailVO(
    val distance: String = "",          // 距离
    val id: String = "",                // id
    val inquiryId: String = "",         // 询价id
    val orgName: String = "",           // 机构名称
    val partId: String = "",            // 零部件id
    val quoteDate: String = "",         // 报价日期
    val quoteRemark: String = "",       // 报价备注
    val quoteEmpName: String = "",      // 报价业务员姓名
    val quoteEmpPhone: String = "",     // 报价业务员联系电话
    val quotePrice: String = "",        // 报价价格
    val quoteStatus: Int = 0,           // 报价状态
    val quoteShowStatus: Int = 0,       // 报价显示状态
    val remark: String = "",            // 备注
    val winBid: Boolean = false,        // 是否中标(true: 中标, false: 未中标)
    val preselected: Boolean = false,   // 内定( true: 内定, false: 非内定)
    val winBidPrice: Double = 0.0,      // 中标价格
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly, because a parcel has
     * no field names. Reordering or adding a field on one side only shifts every later value into
     * the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(distance)        // distance
        parcel.writeString(id)              // id
        parcel.writeString(inquiryId)       // inquiryId
        parcel.writeString(orgName)         // orgName
        parcel.writeString(partId)          // partId
        parcel.writeString(quoteDate)       // quoteDate
        parcel.writeString(quoteRemark)     // quoteRemark
        parcel.writeString(quoteEmpName)    // quoteEmpName
        parcel.writeString(quoteEmpPhone)   // quoteEmpPhone
        parcel.writeString(quotePrice)      // quotePrice
        parcel.writeInt(quoteStatus)        // quoteStatus
        parcel.writeInt(quoteShowStatus)        // quoteShowStatus
        parcel.writeString(remark)          // remark
        // Booleans travel as ints. true is written as 1 and false as 0; on reading, any nonzero
        // value becomes true.
        parcel.writeInt(if (winBid) 1 else 0)  // winBid
        parcel.writeInt(if (preselected) 1 else 0)  // preselected
        parcel.writeDouble(winBidPrice)          // 中标价格
    }

    class Creator : Parcelable.Creator<QuoteThumbnailVO> {
        /**
         * The !! turns a null string slot into an exception. writeToParcel only writes non-null
         * properties, so its own output never holds one.
         */
        override fun createFromParcel(source: Parcel): QuoteThumbnailVO = source.run {
            QuoteThumbnailVO(
                readString()!!,     // distance
                readString()!!,     // id
                readString()!!,     // inquiryId
                readString()!!,     // orgName
                readString()!!,     // partId
                readString()!!,     // quoteDate
                readString()!!,     // quoteRemark
                readString()!!,     // quoteEmpName
                readString()!!,     // quoteEmpPhone
                readString()!!,     // quotePrice
                readInt(),                  // quoteStatus
                readInt(),                  // quoteShowStatus
                readString()!!,     // remark
                readInt() != 0,             // winBid
                readInt() != 0,             // preselected
                readDouble()                // winBidPrice
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<QuoteThumbnailVO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuoteThumbnailVO> = Creator()
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
}
