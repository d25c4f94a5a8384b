package com.cyradex.autoparts.module.enquiry.quality_filter;

/**
 * Contract for components that track a single selected row index.
 */
public interface SelectedPositionManager {
    /**
     * @param position 需要选中的位置
     *                 <p>
     *                 设置选中的position
     */
    void setSelectedPosition(int position);

    /**
     * @return 已经选中的position
     */
    int getSelectedPosition();
}
