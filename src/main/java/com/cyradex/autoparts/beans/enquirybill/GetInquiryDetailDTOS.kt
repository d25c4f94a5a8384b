/*
 * Holds one inquiry line item as a Parcelable, with its part data, its quotes and its images, plus
 * two helpers that work over the quotes. getPartRemarkList builds a new list on each call from the
 * quotes' remarks. onlyFirstUpdateCheckedField sets each quote's isChecked from checkStatus,
 * guarded by isNeedInit; that flag is not parceled, so a copy rebuilt from a Parcel starts at
 * false again.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import com.cyradex.autoparts.beans.reproduce.ImageParam
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetInquiryDetailDTOS(
        val count: String = "",
        val getQuoteDetailDTOS: List<GetQuoteDetailDTOS> = arrayListOf(),
        val id: String = "",
        val imageName: String = "",
        val image: String = "",
        val inquiryCode: String = "",
        val inquiryId: String = "",
        val oem: String = "",
        val partImgUrl: String = "",
        val partName: String = "",
        val quality: String = "",
        val referencePrice: String = "",
        val remark: String = "",
        val standardName: String = "",
        val errStdName: String = "",
        val quoteDetailId: String = "",
        val imagePrePath: String = "",
        var source: Int = -1,
        val errOem: String = "",
        val errPrice: Double = 0.0,
        var inquiryDetailImageDOList: List<ImageParam> = arrayListOf() //询价明细图片列表
) : Parcelable {

    //----- 附件字段（需要计算）
    @IgnoredOnParcel
    var isNeedInit : Boolean = false

    // Remarks of all quotes, de-duplicated by remark text
    fun getPartRemarkList() = arrayListOf<QuotedRemark>().also { list ->
        this.getQuoteDetailDTOS?.also { quotes ->
            val remarks = quotes.flatMap { q ->
                q.geRemarkList()
            }.distinctBy { it.remark }
            list.clear()
            // Order follows the quotes, then each quote's remarks, and the first remark with a
            // given text wins; remarks A, B from one quote and A from another give A, B.
            list.addAll(remarks)
        }
    }

    // Initializes the checked state of the quotes from checkStatus only on the first call
    fun onlyFirstUpdateCheckedField() {
        // Later calls skip this block, so check states changed after the first call are not reset.
        if (!isNeedInit) {
            isNeedInit = true
            getQuoteDetailDTOS?.forEach {
                // A checkStatus of 1 gives a checked quote; any other value, such as 0, gives an
                // unchecked one.
                it.isChecked = it.checkStatus==1
            }
            TransferData(Unit)
        } else {
            Otherwise
        }
    }

}
