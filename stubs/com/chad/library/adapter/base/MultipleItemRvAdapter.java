// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.MultipleItemRvAdapter), not served.
// Each row kind is a registered BaseItemProvider; getViewType(item) picks it, and the provider inflates and binds.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;
    private SparseArray<BaseItemProvider> mItemProviders;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** Call at the end of the subclass constructor: registers the providers. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        mItemProviders = mProviderDelegate.getItemProviders();
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = mItemProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("no item provider registered for view type " + viewType);
        }
        provider.mContext = parent.getContext();
        provider.mData = mData;
        return createBaseViewHolder(parent, provider.layout());
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        if (isFixedViewType(holder.getItemViewType())) {
            super.onBindViewHolder(holder, position);
            return;
        }
        int dataPosition = position - getHeaderLayoutCount();
        bind(holder, getItem(dataPosition), dataPosition);
    }

    @Override
    protected void convert(V helper, T item) {
        // The library takes this position from the holder's layout position minus the header
        // count; this stub uses mData.indexOf, so an item stored twice gets its first index and
        // one found by equals elsewhere gets that index.
        bind(helper, item, mData.indexOf(item));
    }

    @SuppressWarnings("unchecked")
    private void bind(V helper, T item, int position) {
        BaseItemProvider provider = mItemProviders.get(helper.getItemViewType());
        provider.mContext = helper.itemView.getContext();
        provider.mData = mData;
        provider.convert(helper, item, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setOnItemClick(View v, int position) {
        if (getOnItemClickListener() != null) {
            super.setOnItemClick(v, position);
            return;
        }
        if (getRecyclerView() == null) {
            return;
        }
        RecyclerView.ViewHolder holder = getRecyclerView().findContainingViewHolder(v);
        BaseItemProvider provider = holder == null ? null : mItemProviders.get(holder.getItemViewType());
        if (provider != null) {
            provider.onClick((V) holder, getItem(position), position);
        }
    }
}
