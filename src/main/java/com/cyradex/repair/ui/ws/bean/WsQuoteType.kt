/*
 * Holds a label name, a count and a status as strings, each defaulting to empty.
 */
package com.cyradex.repair.ui.ws.bean

data class WsQuoteType(
        val labelName: String = "",
        val labelNum: String = "",
        val status: String = ""
)
