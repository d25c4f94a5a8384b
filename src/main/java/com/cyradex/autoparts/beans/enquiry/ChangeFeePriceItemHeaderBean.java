/*
 * Header row for an expandable list that holds a name and ChangeFeePrice children through
 * AbstractExpandableItem. It returns item type 0 and level 0, so the adapter treats it as a
 * top-level row distinct from its type 1 children.
 */
package com.cyradex.autoparts.beans.enquiry;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChangeFeePriceItemHeaderBean extends AbstractExpandableItem<ChangeFeePrice>
        implements MultiItemEntity {

    public String name;

    public ChangeFeePriceItemHeaderBean(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }


}
