package com.cyradex.repair.bean

/**
 * A repair role an employee can be given.
 */
data class MemberJiaoBean(
    val name: String = ""
)
