/*
 * Holds a brand name and its Float xishu value. Because xishu is boxed it may be null, so callers
 * that unbox it must check first.
 */
package com.cyradex.autoparts.beans.ming;

public class PriceDetail {
    private String brand;
    private Float xishu;

    public PriceDetail(String brand, Float xishu) {
        this.brand = brand;
        this.xishu = xishu;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Float getXishu() {
        return xishu;
    }

    public void setXishu(Float xishu) {
        this.xishu = xishu;
    }


}
