/*
 * Wraps the list of car group names, empty by default.
 */
package com.cyradex.cmr.bean

data class CarGroupsBean(
    var carGroups: List<String> = listOf()
)
