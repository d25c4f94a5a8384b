/*
 * Gives every subclass item type 1 for the multi-type adapter; ChangeFeePrice inherits this type.
 */
package com.cyradex.autoparts.beans.enquiry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChangeFeePriceItemBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }

}
