/*
 * Fills one row of the order-details item list from an OrderDetailBean: name, OEM text, price,
 * count and a combined maker and quality line, then an image. The image is loaded from the
 * standard name through MingImageLoader, and with no name a bundled default drawable is shown
 * instead.
 */
package com.cyradex.autoparts.module.order;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.order.OrderDetailBean;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> {

  public OrderDetailsAdapter(int layoutResId, List<OrderDetailBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, OrderDetailBean item) {
    // With no quality value pz is empty; otherwise the maker (through CommonUtil.value), an empty
    // middle argument and the quality label looked up by its string form fill the X_Y format.
    String pz = item.getQuality() == null ? "" : mContext.getString(R.string.X_Y, CommonUtil.value(item.getMaker()),
            "", PartQualityEnum.getQuality("" + item.getQuality()));

    helper.setText(com.cyradex.cloud.R.id.tv_name, item.getStandardName())
        .setText(R.id.tv_ljh, mContext.getString(R.string.ljh_X, item.getOem() == null ? "" : item.getOem()))
        .setText(com.cyradex.cloud.R.id.tv_total, mContext.getString(R.string.rmb_X, item.getPrice()))
        .setText(R.id.tv_goods_number, mContext.getString(R.string.X_X, item.getCount()))
        .setText(com.cyradex.cloud.R.id.tv_pz,pz );
        // TextUtils.isEmpty treats null and "" alike, so both take the default-image branch.
        if (!TextUtils.isEmpty(item.getStandardName())) {
          MingImageLoader.load(mContext, item.getStandardName(), helper.getView(R.id.draw));
        } else {
          Glide.with(mContext)
                  .load(R.drawable.part_img_def)
                  .error(R.drawable.error_img)
                  .into((ImageView)helper.getView(R.id.draw));
        }
  }
}
