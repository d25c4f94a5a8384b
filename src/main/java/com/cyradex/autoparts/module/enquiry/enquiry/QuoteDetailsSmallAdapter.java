/*
 * Binds one stock offer row: a title made of car brand, quality and part brand joined by spaces,
 * and a sale price formatted through the rmb_X string resource.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean;
import com.cyradex.cloud.R;

import java.util.List;

public class QuoteDetailsSmallAdapter extends BaseQuickAdapter<QuoteDetailsBean.StockInfoBean, BaseViewHolder> {
    public QuoteDetailsSmallAdapter(int layoutResId, List<QuoteDetailsBean.StockInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuoteDetailsBean.StockInfoBean item) {
        // A null or empty brand name becomes "" while the spaces stay; e.g. no car brand, quality
        // X and part brand Y give " X Y".
        helper
                .setText(R.id.tv_name, (TextUtils.isEmpty(item.getCarBrandName()) ? "" : item.getCarBrandName()) + " " + item.getQualityName() + " " + (TextUtils.isEmpty(item.getPartBrandName()) ? "" : item.getPartBrandName()))
                .setText(R.id.tv_price, mContext.getString(com.cyradex.autoparts.R.string.rmb_X, Double.valueOf(item.getSalePrice())));
        // Registers btn_action as a child click so the owning QuoteDetailsAdapter's
        // OnItemChildClickListener receives it.
        helper.addOnClickListener(com.cyradex.autoparts.R.id.btn_action);
    }
}
