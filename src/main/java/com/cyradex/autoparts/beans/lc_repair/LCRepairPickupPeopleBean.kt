/*
 * Holds a person's account, contact and organization fields as an immutable value; each field
 * defaults to an empty string or zero, so construction needs no arguments.
 */
package com.cyradex.autoparts.beans.lc_repair

data class LCRepairPickupPeopleBean(
    val accType: Int = 0,

    val avatar: String = "",

    val code: String = "",

    val creator: String = "",

    val creatorId: Int = 0,

    val email: String = "",

    val id: String = "",

    val messageStatus: Int = 0,

    val name: String = "",

    val orgId: String = "",

    val orgName: String = "",

    val orgType: Int = 0,

    val phone: String = "",

    val sex: String = "",

    val status: Int = 0,

    val userType: Int = 0
)
