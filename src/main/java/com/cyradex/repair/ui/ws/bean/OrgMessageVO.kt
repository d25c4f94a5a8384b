/*
 * Holds one message's title, content and creation date as strings.
 */
package com.cyradex.repair.ui.ws.bean

data class OrgMessageVO(
        val content: String,
        val createDate: String,
        val title: String
)
