/*
 * Immutable data holder for one role record, carrying its identity, name, audit fields for
 * creation and modification, type and status flags.
 */
package com.cyradex.repair.bean

data class DefaultRole(
    val canSeeSuppliers: String,
    val createDate: String,
    val creator: String,
    val creatorId: String,
    val defaultRole: Boolean,
    val id: Int,
    val modifier: String,
    val modifierId: Int,
    val modifyDate: String,
    val name: String,
    val orgBrandId: String,
    val remark: String,
    val status: Boolean,
    val type: Int,
    val valid: Boolean
)
