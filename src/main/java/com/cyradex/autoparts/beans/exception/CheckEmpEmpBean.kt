/*
 * Pairs a list of CheckEmpEmp records with errCode and an untyped msg.
 */
package com.cyradex.autoparts.beans.exception

data class CheckEmpEmpBean(
    val data: List<CheckEmpEmp>,
    val errCode: Int,
    val msg: Any
)
