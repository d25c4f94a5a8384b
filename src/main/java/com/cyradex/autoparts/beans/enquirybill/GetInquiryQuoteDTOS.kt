/*
 * Holds one supplier's quote for an inquiry, with every text field defaulting to an empty string.
 * It can be sent between Android components as a Parcelable: writeToParcel and createFromParcel
 * must handle the fields in the same order. getSupplierRemark copies part of the quote into a
 * QuoteSupplierRemark.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcel
import android.os.Parcelable

data class GetInquiryQuoteDTOS(

    val id: String = "",
    val inquiryCode: String = "",
    val inquiryId: String = "",
    val inquiryOrgId: String = "",
    val inquiryOrgName: String = "",
    val orgId: String = "",
    val orgName: String = "",
    val phone: String = "",
    val quoted: String = "",
    val status: String = "",
    val totalCount: String = "",
    val returnQuoteReason: String = "",
    val isCanReturnQuote: Boolean = false,

    val remark : String = ""

):Parcelable {

    /**
     * 返回QuoteSupplierRemark对象
     * */
    fun getSupplierRemark(): QuoteSupplierRemark {
        // Passes id, phone, orgName and remark in that order, plus an empty string as the fifth
        // argument.
        return QuoteSupplierRemark(
            id ?: "",
            phone ?: "",
            orgName ?: "",
            remark ?: "",
            ""
            )
    }

    /**
     * Writes the fields in constructor order, which createFromParcel relies on. A new field must
     * go at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(inquiryCode)
        parcel.writeString(inquiryId)
        parcel.writeString(inquiryOrgId)
        parcel.writeString(inquiryOrgName)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeString(phone)
        parcel.writeString(quoted)
        parcel.writeString(status)
        parcel.writeString(totalCount)
        parcel.writeString(returnQuoteReason)
        // The boolean is stored as an int, 1 or 0, and read back as true for any non-zero value.
        parcel.writeInt(if (isCanReturnQuote) 1 else 0)
        parcel.writeString(remark)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetInquiryQuoteDTOS> {
        override fun createFromParcel(parcel: Parcel): GetInquiryQuoteDTOS {
            // The positional arguments follow the write order. Any string that reads back as null
            // throws a NullPointerException at its !!.
            return GetInquiryQuoteDTOS(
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readString()!!
            )
        }

        /**
         * Gives an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<GetInquiryQuoteDTOS?> {
            return arrayOfNulls(size)
        }
    }
}
