/*
 * Holds only two private argument key constants, under an explicit JVM class name.
 */
@file:JvmName("RepairPartClassifyFragmentKt")

package com.cyradex.autoparts.lc_repair.repair_bill

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
