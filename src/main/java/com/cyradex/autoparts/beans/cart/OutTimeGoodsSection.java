/*
 * Adapts cart lines to the adapter library's SectionEntity. One constructor builds a header row
 * from a flag and title text, and the other wraps a single CartBean.CartBeanListBean as a content
 * row.
 */
package com.cyradex.autoparts.beans.cart;

import com.chad.library.adapter.base.entity.SectionEntity;

public class OutTimeGoodsSection extends SectionEntity<CartBean.CartBeanListBean> {
    public OutTimeGoodsSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public OutTimeGoodsSection(CartBean.CartBeanListBean cartBeanList) {
        super(cartBeanList);
    }
}
