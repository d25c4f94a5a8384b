/*
 * Carries two boolean permission flags with plain accessors. Both read false until set, so a
 * missing value behaves the same as false.
 */
package com.cyradex.autoparts.beans.enquiry;

/**
 * 是否展示常用商家
 */

public class IsShowUsuallySupplier {

    /**
     * havePermission : true
     * allowSeeSupplier : true
     */

    private boolean havePermission;
    /**
     * Independent of havePermission; nothing here combines the two, so callers decide whether both
     * must be true.
     */
    private boolean allowSeeSupplier;

    public boolean isHavePermission() {
        return havePermission;
    }

    public void setHavePermission(boolean havePermission) {
        this.havePermission = havePermission;
    }

    public boolean isAllowSeeSupplier() {
        return allowSeeSupplier;
    }

    public void setAllowSeeSupplier(boolean allowSeeSupplier) {
        this.allowSeeSupplier = allowSeeSupplier;
    }
}
