/*
 * Holds one employee record; tailNumList is typed Any, so its contents carry no type checking.
 */
package com.cyradex.autoparts.beans.exception

data class CheckEmpEmp(
    val divideRule: Int,
    val duty: Boolean,
    val id: Int,
    val name: String,
    val num: Int,
    val orgId: Int,
    val phone: String,
    val tailNumList: Any
)
