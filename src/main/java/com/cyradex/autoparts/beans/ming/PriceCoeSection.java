/*
 * Wraps a PriceDetail as a SectionEntity list row. The row is either a header with a title and
 * checked flag, or an item carrying the PriceDetail. It also has a childCount that callers set.
 */
package com.cyradex.autoparts.beans.ming;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PriceCoeSection extends SectionEntity<PriceDetail> {
    private boolean isChecked;
    /**
     * Stays zero until setChildCount is called.
     */
    private int childCount = 0;
    public PriceCoeSection(PriceDetail t) {
        super(t);
    }

    public PriceCoeSection(boolean isHeader, String header, boolean isChecked) {
        super(isHeader, header);
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }
}
