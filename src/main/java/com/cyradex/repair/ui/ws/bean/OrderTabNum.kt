/*
 * Holds a count, a status code with its text, and a type.
 */
package com.cyradex.repair.ui.ws.bean

data class OrderTabNum(
        val num: Int,
        val status: Int,
        val statusDesc: String,
        val type: Int
)
