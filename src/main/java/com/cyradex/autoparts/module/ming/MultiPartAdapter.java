/*
 * Recycler adapter for MultiplePartBean rows that picks each row's layout and binding from the
 * bean's type field, with one item provider registered per row style.
 */
package com.cyradex.autoparts.module.ming;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.cyradex.autoparts.beans.ming.MultiplePartBean;
import com.cyradex.autoparts.module.ming.itemprovider.DefaultItemProvider;
import com.cyradex.autoparts.module.ming.itemprovider.PuppetDefaultItemProvider;
import com.cyradex.autoparts.module.ming.itemprovider.SupplierDefaultItemProvider;

import java.util.List;

public class MultiPartAdapter extends MultipleItemRvAdapter<MultiplePartBean, BaseViewHolder> {

    public MultiPartAdapter(List<MultiplePartBean> data) {
        super(data);
        // finishInitialize triggers registerItemProvider; without it no provider exists and no row
        // can be bound.
        finishInitialize();
    }

    @Override
    protected int getViewType(MultiplePartBean multiplePartBean) {
        // The bean's type must match the view type of a registered provider.
        return multiplePartBean.type;
    }

    @Override
    public void registerItemProvider() {
        // Three providers are registered, one per supported row style.
        mProviderDelegate.registerProvider(new DefaultItemProvider());
        mProviderDelegate.registerProvider(new SupplierDefaultItemProvider());
        mProviderDelegate.registerProvider(new PuppetDefaultItemProvider());
    }
}
