/*
 * Adds only constructors to BaseInfo, forwarding title and information to its two-argument
 * constructor.
 */
package com.cyradex.autoparts.beans.cart;

/**
 * 组描述对象
 */

public class GroupInfo extends BaseInfo {
    public GroupInfo() {

    }

    public GroupInfo(String title, String information) {
        super(title, information);
    }
}
