/*
 * One part's id and name, plus its category id and name.
 */
package com.cyradex.autoparts.beans.outinspect

data class Part(
    val categoryId: Int,
    val categoryName: String,
    val id: Int,
    val partName: String,
    val recommend: Int
)
