/*
 * Holds id, name, organization id and phone, each defaulting to empty.
 */
package com.cyradex.autoparts.beans.lc_repair

data class LCRepairQuotePeopleBean(
    val id: String = "",

    val name: String = "",

    val orgId: String = "",

    val phone: String = ""
)
