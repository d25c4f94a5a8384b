/*
 * Pairs inquiry images with inquiry parameters; defaults allow construction with no arguments.
 */
package com.cyradex.autoparts.beans.reproduce

data class Reproduce(
    var inquiryImageDOList: List<InquiryImage> = ArrayList(),
    var inquiryParam: InquiryParam = InquiryParam()
)
