package com.cyradex.autoparts.beans.order;

import java.util.ArrayList;

/**
 * One supplier's part of an order to create: the quoted line ids and the buyer's remark.
 */
public class OrderPostBean {
    private ArrayList<String> ids;
    private String remark;

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
