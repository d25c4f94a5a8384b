package com.cyradex.autoparts.beans.order;

import java.util.ArrayList;

/**
 * Request body of order creation (lines, delivery address, remark) and of the maintenance-plant
 * check (lines, garage).
 */
public class OrderPostBeanWithId {
    private ArrayList<OrderPostBean> list;
    private String addressId;
    private String mutualLeave;
    private String garageId;

    public OrderPostBeanWithId(ArrayList<OrderPostBean> list, String addressId, String mutualLeave) {
        this.list = list;
        this.addressId = addressId;
        this.mutualLeave = mutualLeave;
    }

    public OrderPostBeanWithId(ArrayList<OrderPostBean> list, String garageId) {
        this.list = list;
        this.garageId = garageId;
    }
}
