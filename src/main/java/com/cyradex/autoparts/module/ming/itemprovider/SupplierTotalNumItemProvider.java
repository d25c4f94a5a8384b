/*
 * Supplies the supplier item-count row. convert binds nothing, so the row shows only what its
 * layout defines, under view type 514.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;

/**
 * @description 供应商商品数量
 */
public class SupplierTotalNumItemProvider extends AbstractPartItemProvider<PartBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, PartBean data, int position) {

    }

    @Override
    public int viewType() {
        return 514;
    }

    @Override
    public int layout() {
        return R.layout.fragment_result_item_supplier_totalnum;
    }
}
