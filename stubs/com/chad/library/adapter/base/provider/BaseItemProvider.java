// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.provider.BaseItemProvider), not served.
// One row kind of a MultipleItemRvAdapter: its view type, its layout, how it binds and what a click on it does.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** Set by the adapter before rows are created. */
    public Context mContext;
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** A click on a row of this kind, when the adapter has no OnItemClickListener. */
    public void onClick(V helper, T data, int position) {
    }
}
