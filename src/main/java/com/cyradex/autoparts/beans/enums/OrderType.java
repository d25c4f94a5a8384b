/*
 * Defines order status codes as int constants grouped by tens, with 10 to 12 sharing one range.
 * The IntDef lets lint flag ints marked OrderTypeState that fall outside these values.
 */
package com.cyradex.autoparts.beans.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OrderType {
    public static final int OrderAll = 0;
    public static final int OrderWaitPay = 10;
    public static final int OrederConfirmed = 11;
    public static final int OrderReject = 12;


    public static final int OrderWaitPost = 20;
    public static final int OrderWaitReceive = 30;
    public static final int OrderCompleted = 40;
    public static final int OrderCanceled = 50;

    @IntDef({OrderAll, OrderWaitPay, OrederConfirmed, OrderReject, OrderWaitPost, OrderWaitReceive, OrderCompleted, OrderCanceled})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderTypeState {

    }
}
