/*
 * Pairs a data scope code and its display name with roles.
 */
package com.cyradex.repair.bean

data class MemberRoleAndDataBean(
    val dataScope: Int,
    val dataScopeName: String,
    val defaultRoleList: List<DefaultRole>
)
