/*
 * Splits carts into two lists of CartBean named good and noGood. Each list is null until its
 * setter runs and is stored by reference without copying.
 */
package com.cyradex.autoparts.beans.cart;

import java.util.List;

public class CartTreeBean {
    private List<CartBean> good;
    private List<CartBean> noGood;

    public List<CartBean> getGood() {
        return good;
    }

    public void setGood(List<CartBean> good) {
        this.good = good;
    }

    public List<CartBean> getNoGood() {
        return noGood;
    }

    public void setNoGood(List<CartBean> noGood) {
        this.noGood = noGood;
    }
}
