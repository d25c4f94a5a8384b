/*
 * Wraps a single order status string for an order list request.
 */
package com.cyradex.autoparts.requestbean;

public class OrderListRequestBean {
    String orderStatus;

    public OrderListRequestBean(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
