package com.cyradex.autoparts.beans.enquirybill;

/**
 * One quoted line of a shop: part, quality, brand, price; check marks it chosen for the order.
 */
public class QuoteSlaveDOListBean {
    private String id;
    private String partQuality;
    private String remark;
    private String partBrandName;
    private String standardName;
    private double price;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getPartQuality() {
        return partQuality;
    }

    public String getRemark() {
        return remark;
    }

    public String getPartBrandName() {
        return partBrandName;
    }

    public String getStandardName() {
        return standardName;
    }

    public double getPrice() {
        return price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
