/*
 * Binds each string of a row's inner list to its item view, which must itself be an ImageView
 * because helper.itemView is cast directly. Non-empty strings are logged and loaded through
 * MingImageLoader. Null or empty strings show the default part drawable through Glide, which falls
 * back to the error drawable.
 */
package com.cyradex.autoparts.module.order;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.util.List;

public class OrderListInnerAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public OrderListInnerAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        if(!TextUtils.isEmpty(item)){
            Logger.e("图片"+item);
            MingImageLoader.load(mContext, item, (ImageView) helper.itemView);
        }else {
            Glide.with(mContext).load(R.drawable.part_img_def).error(R.drawable.error_img).into((ImageView) helper.itemView);
        }
    }
}
