/*
 * Supplies the part-count row. convert binds nothing, so the row shows only what its layout
 * defines, under view type 258.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;

/**
 * @description 配件数量Item样式
 */
public class TotalNumItemProvider extends AbstractPartItemProvider<PartBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, PartBean data, int position) {

    }

    @Override
    public int viewType() {
        return 258;
    }

    @Override
    public int layout() {
        return R.layout.fragment_result_item_totalnum;
    }
}
