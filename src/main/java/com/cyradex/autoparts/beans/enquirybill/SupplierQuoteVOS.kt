/*
 * Carries one supplier's quote entry (contact, status counters, new-part details and a local
 * selection flag) and flattens it into an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel must touch the fields in exactly the same order and types, since a
 * Parcel stores no field names. Adding or reordering a field means changing both methods together.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcel
import android.os.Parcelable

data class SupplierQuoteVOS(
    var orgId: String="",
    var orgName: String="", // 供应商
    var phone: String="", // 供应商联系电话
    var quoted: Int=0,  // 询价状态
    var status: Int=0,  // 归档状态
    var totalCount: Int=0, // 报价总数
    var inquiryQuoteId: String="",
    var newPartId: String="",
    var newPartName: String="",
    var newQuality: Int=0,
    var newReferencePrices: Double?= null,
    var checkRecord :Int=0,  // 检查记录
    var checkSuppliers:Int=0, // 检查供应商
    var fixedLossStatus: Int=0,       // 定损状态
    var newIsSelect:Boolean = false,// 本地选择状态
) : Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orgId)
        out.writeString(orgName)
        out.writeString(phone)
        out.writeInt(quoted)
        out.writeInt(status)
        out.writeInt(totalCount)
        out.writeString(inquiryQuoteId)
        out.writeString(newPartId)
        out.writeString(newPartName)
        out.writeInt(newQuality)
        // 先写入是否为空的标记，再写入价格
        if (newReferencePrices == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(newReferencePrices!!)
        }
        out.writeInt(checkRecord)
        out.writeInt(checkSuppliers)
        out.writeInt(fixedLossStatus)
        // The flag is stored as int 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (newIsSelect) 1 else 0)
    }

    class Creator : Parcelable.Creator<SupplierQuoteVOS> {

        /**
         * Reads in the same order as writeToParcel. The non-null assertions hold because these
         * String fields can never be null when they are written.
         */
        override fun createFromParcel(parcel: Parcel) = SupplierQuoteVOS(
            orgId=parcel.readString()!!,
            orgName=parcel.readString()!!,
            phone=parcel.readString()!!,
            quoted=parcel.readInt(),
            status=parcel.readInt(),
            totalCount=parcel.readInt(),
            inquiryQuoteId=parcel.readString()!!,
            newPartId=parcel.readString()!!,
            newPartName=parcel.readString()!!,
            newQuality=parcel.readInt(),
            newReferencePrices=if (parcel.readInt() == 0) null else parcel.readDouble(),
            checkRecord=parcel.readInt(),
            checkSuppliers=parcel.readInt(),
            fixedLossStatus=parcel.readInt(),
            newIsSelect=parcel.readInt()!=0
        )

        override fun newArray(size: Int): Array<SupplierQuoteVOS?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupplierQuoteVOS> = Creator()
    }
}
