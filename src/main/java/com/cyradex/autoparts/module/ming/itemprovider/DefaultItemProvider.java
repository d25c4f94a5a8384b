/*
 * Binds a PartBean into the default part row. The row shows the name, part number, a 4S price with
 * a red highlighted amount, and the original, brand and suitable prices. It registers click
 * targets for those prices and the action buttons. The add button's look follows isSelect. The
 * image comes from the thumbnail URL, then from MingImageLoader by part name, then from a default
 * drawable.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.utils.MingImageLoader;

/**
 * @description 配件item默认样式
 */
public class DefaultItemProvider extends AbstractPartItemProvider<PartBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, PartBean data, int position) {
        // Built even when the price is hidden; it is used only if isShowPrice is true, otherwise
        // the bare prefix is shown.
        SpannableString spanPartPrice = getSpannableString(data.getPartPrice(), "4S：");
        // Null original, brand or suitable prices show as an empty amount after the ¥ sign, not as
        // "null".
        helper.setText(R.id.tv_part_name, data.getStandardPartNames())
                .setText(R.id.tv_part_oe, mContext.getString(R.string.ljh_X, data.getPartNumber()))
                .setText(R.id.tv_part_price, data.isShowPrice() ? spanPartPrice : "4S：")
                .setText(R.id.tv_part_price_yuanchang, "原：¥" + (data.getOrigPrice() == null ? "" : data.getOrigPrice()) + " / ")
                .setText(R.id.tv_part_price_pingpai, "品：¥" + (data.getBrandPrice() == null ? "" : data.getBrandPrice()))
                .setText(R.id.tv_part_price_shiyong, " / 适：¥" + (data.getSuitPrice() != null ? data.getSuitPrice() : ""))
                .addOnClickListener(R.id.tv_part_price_yuanchang)
                .addOnClickListener(R.id.tv_part_price_pingpai)
                .addOnClickListener(R.id.tv_part_price_shiyong)
                .addOnClickListener(R.id.btn_add_select)
                .addOnClickListener(R.id.btn_look_detail)
                .addOnClickListener(R.id.btn_had_price)
                .setVisible(R.id.icon_part_tips, !TextUtils.isEmpty(data.getSubstitute()))
                .setVisible(R.id.btn_had_price, data.getEnquiryNum() > 0);
        // The tips icon only receives clicks when a substitute exists, matching its visibility set
        // just above.
        if (!TextUtils.isEmpty(data.getSubstitute())) {
            helper.addOnClickListener(R.id.icon_part_tips);
        }
        TextView button = helper.getView(R.id.btn_add_select);
        // Both branches set the background, text and colour, so a recycled row never keeps the
        // previous item's button style.
        if (data.isSelect()) {
            button.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action));
            button.setText("已在列表");
            button.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        } else {
            button.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action_red));
            button.setText("加入列表");
            button.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        }
        // A thumbnail URL wins over the name-based loader; the default drawable is used only when
        // both the URL and the name are empty.
        if (!TextUtils.isEmpty(data.getThumbnailImage())) {
            Glide.with(mContext).load(data.getThumbnailImage()).error(R.drawable.error_img).into((ImageView) helper.getView(R.id.img_part));
        } else if (!TextUtils.isEmpty(data.getStandardPartNames())) {
            MingImageLoader.load(mContext, data.getStandardPartNames(), (ImageView) helper.getView(R.id.img_part));
        } else {
            Glide.with(mContext).load(R.drawable.part_img_def).into((ImageView) helper.getView(R.id.img_part));
        }
    }

    /**
     * Colours only the amount red. For example, the prefix "4S：" has a length of 3, so the span
     * runs from index 3 to the end of the formatted amount. An empty price still gets the
     * rmb_X_str format with an empty argument.
     */
    private SpannableString getSpannableString(String partPrice, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        int len = sb.length();
        sb.append(mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(partPrice) ? "" : getPartBeanRatioPrice(partPrice)));
        SpannableString spanPartPrice = new SpannableString(sb);
        spanPartPrice.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorRed)),
                len, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanPartPrice;
    }

    @Override
    public int viewType() {
        return 257;
    }

    @Override
    public int layout() {
        return R.layout.fragment_result_item_default;
    }

}
