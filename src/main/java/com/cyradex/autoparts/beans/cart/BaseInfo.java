/*
 * Holds the id, name and checked flag shared by selectable cart entries; only the flag has a
 * setter.
 */
package com.cyradex.autoparts.beans.cart;

/**
 * 购物车中可勾选的元素（组或商品）：id、名称和是否选中。
 */
public class BaseInfo {
    protected String id;
    protected String name;
    /**
     * False until setChoosed is called.
     */
    protected boolean choosed;

    public BaseInfo() {
    }

    public BaseInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
