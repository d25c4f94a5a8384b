/*
 * Holds one page's supplier records and the total number of pages.
 */
package com.cyradex.autoparts.beans.me;

import java.util.List;

/**
 * One page of the organisation's suppliers.
 */
public class SupplierPageBean {
    private List<SupplierBean> records;
    /**
     * Defaults to 0 when never set.
     */
    private int pages;

    public List<SupplierBean> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }
}
