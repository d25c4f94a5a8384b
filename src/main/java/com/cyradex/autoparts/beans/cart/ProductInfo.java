/*
 * A cart product that adds image, OEM number, price, count and origin to BaseInfo; of the added
 * fields only count has a setter.
 */
package com.cyradex.autoparts.beans.cart;

/**
 * 购物车中的一个商品
 */
public class ProductInfo extends BaseInfo {
    private String partImg;
    private String oem;
    private double price;
    private int count;
    private String brandOriginPlace;

    /**
     * The id and name go to BaseInfo, which leaves the entry unchecked.
     */
    public ProductInfo(String id, String name, String partImg, String oem, double price, int count, String brandOriginPlace) {
        super(id, name);
        this.partImg = partImg;
        this.oem = oem;
        this.price = price;
        this.count = count;
        this.brandOriginPlace = brandOriginPlace;
    }

    public String getPartImg() {
        return partImg;
    }

    public String getOem() {
        return oem;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    /**
     * No range check is made, so a zero or negative count is stored as given.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
