/*
 * Pairs a text value, context, with a list of PartBean entries; both default to empty.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.ming.PartBean

data class FindPartBean(
    var context : String = "",
    var partList:List<PartBean> = listOf()
)
