/*
 * Immutable image record like ImageParam, minus thumbnailUrl and parcelling.
 */
package com.cyradex.autoparts.beans.reproduce

data class InquiryImage(
    val busiType: Int = 0,
    val fileName: String = "",
    val id: String = "",
    val imgUrl: String = ""
)
