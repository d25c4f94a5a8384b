/*
 * Immutable set of values for one part-tree request, with data-class equality and copy.
 */
package com.cyradex.autoparts.module.ming.tree

data class PartTreeRequestBean(
        val firstLevelId: String,
        val secondLevelId: String,
        val optionCode: String,
        val vin: String,
        val prefix: String,
        val mjsid: Boolean
)
