/*
 * Wraps one search string, orgNameOrBrandName, which only the constructor sets.
 */
package com.cyradex.autoparts.requestbean;

public class AddSupplierRequestBean {
    String orgNameOrBrandName;

    public AddSupplierRequestBean(String orgNameOrBrandName) {
        this.orgNameOrBrandName = orgNameOrBrandName;
    }
}
