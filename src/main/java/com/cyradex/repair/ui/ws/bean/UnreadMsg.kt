/*
 * Pairs an unread count with a single OrgMessageVO message.
 */
package com.cyradex.repair.ui.ws.bean

data class UnreadMsg(
        val num: Int,
        val orgMessageVO: OrgMessageVO
)
