package com.cyradex.repair.bean

/**
 * A user type an employee can be given: label shown, value sent as the user type.
 */
data class MemberRoleBean(
    val label: String = "",
    val value: String = ""
)
