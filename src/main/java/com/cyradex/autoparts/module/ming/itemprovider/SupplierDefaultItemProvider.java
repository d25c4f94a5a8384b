/*
 * Binds a PartBean into the supplier part row. The row shows the name, part number, a price line
 * whose amount is red, the tips icon and a detail button. Unlike DefaultItemProvider, the price is
 * always shown and is not gated by isShowPrice. The image is loaded from the thumbnail URL, with
 * an error drawable if the load fails.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;

/**
 * @description 供应商配件列表默认item样式
 */
public class SupplierDefaultItemProvider extends AbstractPartItemProvider<PartBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, PartBean item, int position) {
        String price = "4S店价格：";
        StringBuilder sb = new StringBuilder(price);
        // The prefix "4S店价格：" is 6 characters long, so the red span starts at index 6 and covers
        // only the formatted amount.
        int len = sb.length();
        // An empty price is formatted as an empty amount; otherwise it is scaled by the activity
        // ratio through getPartBeanRatioPrice.
        sb.append(mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(item.getPartPrice()) ? "" : getPartBeanRatioPrice(item.getPartPrice())));
        SpannableString spanPartPrice = new SpannableString(sb);
        spanPartPrice.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorRed)),
                len, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_part_name, item.getStandardPartNames())
                .setText(R.id.tv_part_oe, mContext.getString(R.string.ljh_X, item.getPartNumber()))
                .setText(R.id.tv_part_price, spanPartPrice)
                .setVisible(R.id.icon_part_tips, !TextUtils.isEmpty(item.getSubstitute()))
                .addOnClickListener(R.id.btn_look_detail);
        // The tips icon becomes clickable only when a substitute exists, matching its visibility.
        if (!TextUtils.isEmpty(item.getSubstitute())) {
            helper.addOnClickListener(R.id.icon_part_tips);
        }
        // No fallback to the name-based loader or the default drawable here, unlike the other part
        // providers.
        Glide.with(mContext).load(item.getThumbnailImage()).error(R.drawable.error_img).into((ImageView) helper.getView(R.id.img_part));
    }

    @Override
    public int viewType() {
        return 513;
    }

    @Override
    public int layout() {
        return R.layout.fragment_result_item_supplier_default;
    }
}
