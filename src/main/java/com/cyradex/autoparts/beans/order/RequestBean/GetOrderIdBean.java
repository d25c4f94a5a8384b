package com.cyradex.autoparts.beans.order.RequestBean;

import java.util.ArrayList;

/**
 * Request body naming the orders to pay.
 */
public class GetOrderIdBean {
    private ArrayList<String> ids;

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }
}
