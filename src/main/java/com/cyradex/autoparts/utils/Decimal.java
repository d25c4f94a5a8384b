/*
 * Zero tests for BigDecimal amounts that use compareTo, so scale is ignored: 0.00 counts as zero,
 * and null counts as empty.
 */
package com.cyradex.autoparts.utils;

import java.math.BigDecimal;

/**
 * 货币类相关的工具类 <br/>
 * 1.货币类的值是否等于0
 */
public class Decimal {

    /**
     * @return 是否非空（非null且不等于0）
     */
    public static boolean notEmpty(BigDecimal val){
        return !isEmpty(val);
    }

    public static boolean isEmpty(BigDecimal val){
        return val == null || val.compareTo(BigDecimal.ZERO) == 0;
    }

    public static boolean equals(BigDecimal val,BigDecimal val1){
        // val must not be null.
        return val.compareTo(val1) == 0;
    }
}
