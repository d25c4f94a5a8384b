/*
 * Holds a parcelable enquiry detail with its detail lines, quotes, images and fixed-loss data, and
 * converts one detail line into the two part bean types: toPartBean passes many positional
 * arguments as empty strings, 0 or false, while toPartsBean keeps only name, count and image path.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.beans.sanparts.PartsBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnquiryDetailBean(
    @SerializedName("getInquiryVO")
    var getInquiryDTO: GetInquiryDTO,
    var getInquiryDetailDTOS: MutableList<GetInquiryDetailDTOS> = mutableListOf(),
    val getInquiryQuoteDTOS: MutableList<GetInquiryQuoteDTOS> = mutableListOf(),
    val imageParams: MutableList<InquiryImage> = mutableListOf(),
    val protocolImages: MutableList<ProtocolImages> = mutableListOf(),
    val getFixedLossDTO: GetFixedLossDTO,
) : Parcelable

/**
 * A null or empty count becomes 0. Any other count that is not an integer string makes toInt() throw
 * NumberFormatException.
 */
fun GetInquiryDetailDTOS.toPartBean(): PartBean {
    val partBean = PartBean(
        partName,
        referencePrice,
        oem,
        image,
        "",
        "",
        "",
        "",
        0,
        false,
        false,
        (count?.ifEmpty { "0" } ?: "0").toInt(),
        "",
        false,
        source,
        id,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        imagePrePath,
        "",
        quality,
        remark,
        inquiryDetailImageDOList,
        false
    )
    return partBean
}

fun GetInquiryDetailDTOS.toPartsBean(): PartsBean {
    // A null count becomes "1" here, unlike toPartBean, which uses 0; an empty count passes
    // through unchanged.
    return PartsBean(partName, count ?: "1", imagePrePath)
}
