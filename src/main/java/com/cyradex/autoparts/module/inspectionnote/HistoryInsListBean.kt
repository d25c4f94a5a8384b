/*
 * Holds one past inspection note's code, id, date, inspector and status, all as strings.
 */
package com.cyradex.autoparts.module.inspectionnote

data class HistoryInsListBean(
    val code: String,
    val id: String,
    val inspectDate: String,
    val inspectEmpName: String,
    val status: String
)
