/*
 * Holds one exception log entry; images is the only var, so its list can be reassigned after
 * construction.
 */
package com.cyradex.autoparts.beans.exception

data class ExceptionLogBean(
    val abnormalAndRemark: String? = "",
    val abnormalType: Int,
    val createDate: String? = "",
    val creator: String? = "",
    val disposeType: Int,
    val id: Int,
    var images: List<String>,
    val post: Int,
    val postAndCreator: String? = "",
    val remark: String? = ""
)
