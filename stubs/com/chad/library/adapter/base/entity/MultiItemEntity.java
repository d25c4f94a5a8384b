// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.MultiItemEntity), not served.
// A row that names its own view type; BaseMultiItemQuickAdapter picks the layout from it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
