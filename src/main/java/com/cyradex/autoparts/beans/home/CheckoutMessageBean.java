package com.cyradex.autoparts.beans.home;

/**
 * Number of unread messages.
 */
public class CheckoutMessageBean {
    private int num;

    public int getNum() {
        return num;
    }
}
