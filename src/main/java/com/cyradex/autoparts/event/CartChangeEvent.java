package com.cyradex.autoparts.event;

/**
 * Posted after a part was added to the cart.
 */
public class CartChangeEvent {
    String partNo;

    public CartChangeEvent(String partNo) {
        this.partNo = partNo;
    }

    public String getPartNo() {
        return partNo;
    }
}
