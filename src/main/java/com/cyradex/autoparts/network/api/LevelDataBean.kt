/*
 * Recursive tree node: each LevelDataBean holds its children in nextData, defaulting to empty.
 */
package com.cyradex.autoparts.network.api

data class LevelDataBean(var cataCode: String = "", var cataLevel: Int = 0, var isLast: Int = 0, var name: String = "", var isExpend: Boolean = false, var nextData: MutableList<LevelDataBean> = mutableListOf())
