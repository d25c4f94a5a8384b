/*
 * Bundles one inquiryID with a list of InquiryImageDO records, and equality compares both.
 */
package com.cyradex.autoparts.beans

data class SaveBatchImg(
    val inquiryID: String,
    val inquiryImageDOList: List<InquiryImageDO>
)
