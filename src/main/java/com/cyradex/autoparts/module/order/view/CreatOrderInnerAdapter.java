/*
 * Binds each order line into an item row showing name, part number, price, count, quality spec and
 * image. A delete icon is shown unless the adapter was built with type 3. The type is fixed per
 * adapter, so recycled rows never mix the two modes.
 */
package com.cyradex.autoparts.module.order.view;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.order.OrderDetailBean;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.util.List;

public class CreatOrderInnerAdapter extends BaseQuickAdapter<OrderDetailBean ,BaseViewHolder> {

    private int type;
    /**
     * The type is kept for the lifetime of the adapter and only compared against 3 in convert.
     */
    public CreatOrderInnerAdapter(int type,List<OrderDetailBean> list) {
        super(R.layout.activity_creat_order_item_content, list);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean item) {

        // The spec stays empty when quality is null; otherwise it joins brand and maker with the
        // quality label from PartQualityEnum.
        String spec="";
        if(item.getQuality()!=null){
             spec = mContext.getString(R.string.X_Y, item.getBrand()+item.getMaker(),"", PartQualityEnum.getQuality(item.getQuality()+""));
        }
        helper.setText(R.id.tv_name,item.getStandardName())
                .setText(R.id.tv_ljh, mContext.getString(R.string.ljh_X, item.getOem()==null?"":item.getOem()))
                .setText(R.id.tv_total,mContext.getString(R.string.rmb_X, item.getPrice()))
                .setText(R.id.tv_goods_number,mContext.getString(R.string.X_X, item.getCount()))
                .setText(R.id.tv_pz,spec);
        // A non-empty standard name is handed to MingImageLoader as the image key; otherwise the
        // default part picture loads, with an error picture if that fails.
        if(!TextUtils.isEmpty(item.getStandardName())){
            MingImageLoader.load(mContext,item.getStandardName(), helper.getView(R.id.draw));
        }else{
            Glide.with(mContext).load(R.drawable.part_img_def).error(R.drawable.error_img).into((ImageView)helper.getView(R.id.draw));
        }
        // Type 3 hides the delete icon; any other type registers it, so taps reach the adapter's
        // child-click listener.
        if(type==3){
            helper.setVisible(R.id.icon_delete,false);
        }else {
            helper.addOnClickListener(R.id.icon_delete);
        }

    }

}
