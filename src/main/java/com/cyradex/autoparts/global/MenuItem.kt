/*
 * Holds one menu entry: an id for matching, a label, and a red-dot flag.
 */
package com.cyradex.autoparts.global

data class MenuItem(
    var cateId: String = "",
    var cateName: String = "",
    var hasExtra: Boolean = false //是否显示红点提示
)
