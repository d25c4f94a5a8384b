/*
 * Binds a sectioned list of expired cart goods. Header rows show the section's header text. Item
 * rows show the part name and origin place, a formatted OEM number and a picture. The picture is
 * looked up through MingImageLoader by the standard name; when there is no name, Glide shows a
 * bundled default part image.
 */
package com.cyradex.autoparts.module.cart;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.beans.cart.OutTimeGoodsSection;
import com.cyradex.autoparts.utils.MingImageLoader;
import com.cyradex.cloud.R;

import java.util.List;

public class OutTimeGoodsAdapter extends BaseSectionQuickAdapter<OutTimeGoodsSection, BaseViewHolder> {
    public OutTimeGoodsAdapter(int layoutResId, int sectionHeadResId, List<OutTimeGoodsSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }




    @Override
    protected void convertHead(BaseViewHolder helper, OutTimeGoodsSection item) {
        helper.setText(R.id.tv_title,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutTimeGoodsSection item) {
        // A null or empty name or origin becomes an empty string joined by one space. A name of
        // "Brake pad" with no origin therefore shows "Brake pad " with a trailing space.
        helper.setText(R.id.tv_name,(TextUtils.isEmpty(item.t.getStandardName())?"":item.t.getStandardName())
                +" "+(TextUtils.isEmpty(item.t.getBrandOriginPlace())?"":item.t.getBrandOriginPlace()));
        helper.setText(com.cyradex.autoparts.R.id.tv_number,mContext.getString(com.cyradex.autoparts.R.string.ljh_X,item.t.getAccessoriesOem()));
        // The image lookup is keyed on the same standard name used for the title. If Glide cannot
        // load the default drawable, it falls back to the error image.
        if(!TextUtils.isEmpty(item.t.getStandardName())){
            MingImageLoader.load(mContext,item.t.getStandardName(),(ImageView)helper.getView(com.cyradex.autoparts.R.id.draw_goods));
        }else{
            Glide.with(mContext)
                    .load(com.cyradex.autoparts.R.drawable.part_img_def)
                    .error(com.cyradex.autoparts.R.drawable.error_img)
                    .into((ImageView)helper.getView(com.cyradex.autoparts.R.id.draw_goods));
        }
    }
}
