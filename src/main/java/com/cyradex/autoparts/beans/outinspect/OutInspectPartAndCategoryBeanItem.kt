package com.cyradex.autoparts.beans.outinspect

/**
 * @Description : 检车部件目录 分类
 */

data class OutInspectPartAndCategoryBeanItem(
    val categoryName: String,
    val partList: List<Part>
)
