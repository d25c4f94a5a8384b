/*
 * Rounds a Double to two places via BigDecimal.
 */
@file:JvmName("ParityDetailRSActivityKt")

package com.cyradex.autoparts.module.enquiry

import java.math.BigDecimal

/**
 * 保留两位小数并四舍五入
 */
fun Double.roundTo2DecimalPlaces(): Double {
    // valueOf keeps the decimal text, so 2.345 becomes 2.35, not 2.34.
    val bigDecimal = BigDecimal.valueOf(this)
    val roundedBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
    return roundedBigDecimal.toDouble()
}
