/*
 * Turns an option constant name into its CarOptionEnum desc, or returns the name unchanged.
 */
@file:JvmName("CarOptionEnumKt")

package com.cyradex.cmr.bean

fun String.getCarOptionChineseName(): String {
    return try {
        CarOptionEnum.valueOf(this).desc
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}
