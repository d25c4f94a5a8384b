/*
 * Base class for the part list item providers. Each subclass supplies its layout, a view type
 * constant and its own binding. getPartBeanRatioPrice gives every subclass the same price
 * conversion, using the ratio held by the hosting MingActivity.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.module.ming.MingActivity;
import com.cyradex.autoparts.module.ming.PartsDetailAdapter;

/**
 * @description 配件item基类
 */
public abstract class AbstractPartItemProvider<T, V extends BaseViewHolder> extends BaseItemProvider<T, V> {

    @Override
    public void onClick(V helper, T data, int position) {
        super.onClick(helper, data, position);
    }

    /**
     * Each subclass returns a different constant: 257, 258, 513, 514 or 769.
     */
    public abstract int viewType();

    /**
     * An empty or null price gives "". Otherwise the price is parsed, multiplied by the activity's
     * ratio and formatted by format2Scale. For example, "100" with a ratio of 1.5 gives
     * format2Scale(150.0).
     */
    public String getPartBeanRatioPrice(String partPrice) {
        if (TextUtils.isEmpty(partPrice)) {
            return "";
        }
        try {
            Float ratio = ((MingActivity) mContext).getRatio();
            return PartsDetailAdapter.format2Scale(Double.valueOf(partPrice) * ratio);
        } catch (Exception e) {
            Logger.e(e.getMessage() + "");
        }
        return partPrice;
    }
}
