package com.cyradex.autoparts.module.enquiry

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds half up to two decimals of the Double's decimal text, so 1.005 becomes 1.01.
 */
fun Double.format2Scale() : Double{
    return BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toDouble()
}

/**
 * Truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
 */
fun Double.format2Int():Int{
    return this.toInt()
}

/**
 * Plain-call forms, as ParityDetailRSCheckConfirmActivity and its adapter call them.
 */
@JvmName("format2ScaleOf")
fun format2Scale(value: Double): Double = value.format2Scale()

@JvmName("format2IntOf")
fun format2Int(value: Double): Int = value.format2Int()
