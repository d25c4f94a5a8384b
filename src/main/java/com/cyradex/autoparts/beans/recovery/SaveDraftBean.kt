/*
 * Carries a draft inquiry, made of order parameters, a part list, a publish-mode flag and an
 * optional second parameter set, and flattens it into a Parcel by hand. Reading must follow the
 * exact write order: order params, part count and parts, flag, then a presence marker and the
 * optional params.
 */
package com.cyradex.autoparts.beans.recovery

import android.os.Parcel
import android.os.Parcelable
import com.cyradex.autoparts.lc_repair.publish.InquiryAddParam
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean

data class SaveDraftBean(
    var orderAddParam: InquiryAddParam = InquiryAddParam(),
    var partAddParamList: MutableList<InquiryPartAddParamBean> = mutableListOf(),
    var isExcelPublish: Boolean = true,
    var saveSmallResidualInquiryParam: InquiryAddParam? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderAddParam.writeToParcel(parcel, flags)
        // The count goes first so the reader knows how many parts follow; two parts write 2 and
        // then both parts.
        parcel.writeInt(partAddParamList.size)
        partAddParamList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isExcelPublish) 1 else 0)
        // A 0/1 marker comes before the nullable param, so the reader can tell whether any bytes
        // follow.
        if (saveSmallResidualInquiryParam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            saveSmallResidualInquiryParam!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SaveDraftBean> {
        override fun createFromParcel(parcel: Parcel): SaveDraftBean {
            val orderAddParam= InquiryAddParam.CREATOR.createFromParcel(parcel)
            val partListSize = parcel.readInt()
            val partAddParamList= mutableListOf<InquiryPartAddParamBean>()
            for (i in 0 until partListSize) {
                partAddParamList.add(InquiryPartAddParamBean.CREATOR.createFromParcel(parcel))
            }
            // Any nonzero int reads back as true, which matches the 1 written for true.
            val isExcelPublish = parcel.readInt() != 0
            val hasSaveSmallParam = parcel.readInt() != 0
            // The nested param is read only when the marker was 1; otherwise nothing follows and
            // the value stays null.
            val saveSmallParam= if(hasSaveSmallParam) InquiryAddParam.CREATOR.createFromParcel(parcel) else null
            return SaveDraftBean(orderAddParam, partAddParamList, isExcelPublish, saveSmallParam)
        }

        override fun newArray(size: Int): Array<SaveDraftBean?> {
            return arrayOfNulls(size)
        }
    }
}
