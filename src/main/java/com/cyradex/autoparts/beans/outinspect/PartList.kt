/*
 * One inspected part's record; both lists accept null but default to empty when omitted.
 */
package com.cyradex.autoparts.beans.outinspect

data class PartList(
    val id: String,
    val inspectResultList: List<InspectResult>? = emptyList(),
    val mainId: Int,
    val partImgList: List<String>? = emptyList(),
    val partName: String,
    val price: String?,
    val quality: String,
    val remark: String?
)
