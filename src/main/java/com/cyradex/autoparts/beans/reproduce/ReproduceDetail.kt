/*
 * Bundles inquiry detail rows, quotes and images; only getInquiryVO and imageParams are
 * reassignable.
 */
package com.cyradex.autoparts.beans.reproduce

data class ReproduceDetail(
    val getInquiryDetailDTOS: List<GetInquiryDetailDTOS>,
    var getInquiryVO: GetInquiryVO,
    val getQuoteDTOS: List<GetQuoteDTOS>,
    var imageParams: List<InquiryImage>
)
