/*
 * Image record where only imgUrl is required: fileName defaults to empty and id is nullable.
 */
package com.cyradex.autoparts.beans

data class InquiryImageDO(
    val fileName: String = "",
    val id: String? = "",
    val imgUrl: String
)
