/*
 * Shows quote details grouped by supplier. Each row displays the organisation name and a nested
 * list of that supplier's stock offers, drawn by QuoteDetailsSmallAdapter. An add-to-cart click
 * inside the nested list calls back into the hosting QuoteDetailsActivity with the offer's id.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.cloud.R;

import java.util.List;

public class QuoteDetailsAdapter extends BaseQuickAdapter<QuoteDetailsBean, BaseViewHolder> {

    public QuoteDetailsAdapter(int layoutResId, List<QuoteDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuoteDetailsBean item) {
        helper.setText(R.id.tv_gys, item.getOrgName());
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // keeps the previous row's stock list.
        LinearLayoutManager customLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(customLayoutManager);
        QuoteDetailsSmallAdapter quoteDetailsSmallAdapter = new QuoteDetailsSmallAdapter(com.cyradex.autoparts.R.layout.activity_quote_details_item_item,item.getStockInfo());
        quoteDetailsSmallAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click counts only when EventSmart.click() returns true, and only btn_action
                // clicks add to the cart.
                if (EventSmart.click()){
                    if (com.cyradex.autoparts.R.id.btn_action == view.getId()) {
                        // position indexes the inner adapter's data. mContext is cast to
                        // QuoteDetailsActivity, so the adapter must be built with that activity as
                        // its context or the cast throws.
                        QuoteDetailsBean.StockInfoBean stockInfoBean = (QuoteDetailsBean.StockInfoBean) adapter.getData().get(position);
                        ((QuoteDetailsActivity) mContext).addToCart(stockInfoBean.getId());
                    }
                }

            }
        });
        recyclerView.setAdapter(quoteDetailsSmallAdapter);
    }
}
