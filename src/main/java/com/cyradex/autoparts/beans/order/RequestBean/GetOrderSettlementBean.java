package com.cyradex.autoparts.beans.order.RequestBean;

import java.util.ArrayList;

/**
 * Request body of the settlement of quoted lines.
 */
public class GetOrderSettlementBean {
    private ArrayList<String> ids;
    private int type;

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public void setType(int type) {
        this.type = type;
    }
}
