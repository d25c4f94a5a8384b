// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.IExpandable), not served.
// A row with child rows that BaseQuickAdapter.expand/collapse insert and remove.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Nesting depth; 0 for top-level rows. */
    int getLevel();
}
