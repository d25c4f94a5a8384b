package com.cyradex.autoparts.requestbean;

/**
 * EventBus event posted after an order action; orderStatus tells which list must reload.
 */
public class OrderActionRequestBean {
    int orderStatus;

    public OrderActionRequestBean(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
