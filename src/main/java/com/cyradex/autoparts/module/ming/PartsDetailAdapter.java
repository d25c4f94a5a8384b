/*
 * Binds each PartBean to a row of fragment_parts_detail_item: part name, on-image reference
 * number, assembly and local tags, an optional remark, and a red highlight when the row's
 * reference matches the focused one. The mode chosen at construction decides what the row shows:
 * the OE number with four ratio-scaled prices and a cart icon, a fixed "not recorded" state, or
 * the prices without the cart. The price scale is read from the hosting MingActivity on every
 * bind. A caller can notify a row with a payload code to redraw just its cart icon or its price
 * lines instead of the whole row. Price text is built by the static helpers format2Scale and
 * getSsbPrice.
 */
package com.cyradex.autoparts.module.ming;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.utils.CommonUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Rows come from mData, the list given to the constructor; the shown code reads the beans but
 * never modifies them.
 */
public class PartsDetailAdapter extends BaseQuickAdapter<PartBean, BaseViewHolder> {

    /**
     * Mode code that convert compares against the BaseMingActivity come-from constants; any other
     * value sets no OE or price text at all.
     */
    private int mComeFrom;

    /**
     * Payload codes for partial rebinding; onBindViewHolder reads only the first payload and acts
     * on PAYLOAD_BTN_SELECT and PAYLOAD_BTN_PRICE.
     */
    public static final int PAYLOAD_BTN_HAVE_PRICE = 0x100002;
    public static final int PAYLOAD_BTN_PRICE = 0x100003;
    public static final int PAYLOAD_BTN_SELECT = 0x100011;

    /**
     * On-image reference of the part to highlight; null or empty highlights no row.
     */
    private String isFocusPartNo;

    public String getIsFocusPartNo() {
        return isFocusPartNo;
    }

    /**
     * Only stores the value, so rows already on screen keep their old highlight until the caller
     * notifies the adapter.
     */
    public void setIsFocusPartNo(String isFocusPartNo) {
        this.isFocusPartNo = isFocusPartNo;
    }

    /**
     * datas becomes the adapter's backing list, which the payload path later reads back as mData.
     */
    public PartsDetailAdapter(List<PartBean> datas, int comeFrom) {
        super(R.layout.fragment_parts_detail_item, datas);
        this.mComeFrom = comeFrom;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartBean item) {
        // Both values come from the on-image reference: partsNo drives the focus comparison below
        // and imagePartsNo the visible number.
        String partsNo = item.getPartRefOnImage();
        String imagePartsNo = item.getPartRefOnImage();

        // The remark is shown only when the comment is non-empty, through setGone's visible flag,
        // with CR LF line breaks stripped from it; the more-info link appears only for parts with
        // an OE number and the tip icon only for parts with a substitute, while clicks on
        // csl_parent, view_3price and tv_have_price go to the adapter's child-click listener.
        helper.setText(R.id.tv_parts_name, item.getStandardPartNames())
                .setText(R.id.tv_part_no, "" + imagePartsNo)
                .addOnClickListener(R.id.tv_have_price)
                .setText(R.id.tv_have_price, "查看更多")
                .setVisible(R.id.tv_have_price, !TextUtils.isEmpty(item.getPartNumber()))
                .setText(com.cyradex.cloud.R.id.tv_remark, "备注：" + item.getComment().replaceAll("\r\n", ""))
                .setGone(com.cyradex.cloud.R.id.tv_remark, CommonUtil.isNotEmpty(item.getComment()))
                .addOnClickListener(R.id.view_3price)
                .setVisible(R.id.icon_part_tips, !TextUtils.isEmpty(item.getSubstitute()))
                .addOnClickListener(R.id.csl_parent);

        ConstraintLayout cslParent = helper.getView(R.id.csl_parent);
        TextView tvPartNo = helper.getView(R.id.tv_part_no);
        TextView tvZongcheng = helper.getView(R.id.tv_zongcheng);
        TextView tvJubu = helper.getView(R.id.tv_jubu);


        // Any value other than 1, 2 or 3 hides both tags, and a null value makes this String
        // switch throw NullPointerException.
        switch (item.getZoneEnterValue()) {   /*1:总成，2：局部，3：总成&局部*/
            case "1":
                tvJubu.setVisibility(View.GONE);
                tvZongcheng.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvJubu.setVisibility(View.VISIBLE);
                tvZongcheng.setVisibility(View.GONE);
                break;
            case "3":
                tvJubu.setVisibility(View.VISIBLE);
                tvZongcheng.setVisibility(View.VISIBLE);
                break;
            default:
                tvJubu.setVisibility(View.GONE);
                tvZongcheng.setVisibility(View.GONE);
                break;
        }

        //设置当前部件编码背景
        if (!TextUtils.isEmpty(isFocusPartNo) &&
                !TextUtils.isEmpty(partsNo) && isFocusPartNo.equals(partsNo)) {
            tvPartNo.setTextColor(mContext.getResources().getColor(android.R.color.white));
            tvPartNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ming_number_red));
            cslParent.setBackgroundColor(mContext.getResources().getColor(R.color.color_F6EEE9));
        } else {
            tvPartNo.setTextColor(mContext.getResources().getColor(R.color.comui_tab_text_color));
            tvPartNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ming_number));
            cslParent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // Defaults to 1 so prices show unscaled when the host is not a MingActivity; in that case
        // the failed cast is only logged.
        Float ratio = 1f;
        try {
            ratio = ((MingActivity) mContext).getRatio();
        } catch (Exception e) {
            Logger.e("" + e.getMessage());
        }
        /*4369询价车主     8738增加部件     13107查看询价车主*/
        switch (mComeFrom) {
            // Full price mode with the OE number, four scaled prices and a clickable cart icon
            // whose image follows item.isSelect(). Example: if CommonUtil.doubleValue yields 100.0
            // for partPrice and ratio is 0.9f, the product is 100 × 0.89999997615… = 89.99999761…,
            // which format2Scale rounds to "90.00".
            case BaseMingActivity.EXTRA_COME_FROM_XIAOMING:
                /*4369询价车主
                 * partNumber=partNumber,//oe号
                 * origPrice=origPrice,//原厂价
                 * partPrice=partPrice,//4s价格
                 * brandPrice=brandPrice,//品牌价
                 * suitPrice=suitPrice,//适用价
                 * substitute=substitute//替代品牌*/

                helper.setText(R.id.tv_parts_oe, mContext.getString(R.string.ljh_X, item.getPartNumber()))
                        .setText(R.id.tv_4s, getSsbPrice("4S:",
                                mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(item.getPartPrice()) ? "" :
                                        format2Scale(CommonUtil.doubleValue(item.getPartPrice()) * ratio))))
                        .setVisible(R.id.tv_yuanchang, true)
                        .setText(R.id.tv_yuanchang, getSsbPrice("原:",
                                mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(item.getOrigPrice()) ? "" :
                                        format2Scale(CommonUtil.doubleValue(item.getOrigPrice()) * ratio))))
                        .setVisible(R.id.tv_pingpai, true)
                        .setText(R.id.tv_pingpai, getSsbPrice("品:",
                                mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(item.getBrandPrice()) ? "" :
                                        format2Scale(CommonUtil.doubleValue(item.getBrandPrice()) * ratio))))
                        .setVisible(R.id.tv_shiyong, true)
                        .setText(R.id.tv_shiyong, getSsbPrice("适:",
                                mContext.getString(R.string.rmb_X_str, !TextUtils.isEmpty(item.getSuitPrice()) ?
                                        format2Scale(CommonUtil.doubleValue(item.getSuitPrice()) * ratio) : "")))
                        .addOnClickListener(R.id.icon_add_cart);
                // The tip icon's visibility was set above for every mode, but it becomes clickable
                // only here and in the supplier mode.
                if (!TextUtils.isEmpty(item.getSubstitute())) {
                    helper.addOnClickListener(R.id.icon_part_tips);
                }

                ImageView iconAddCart2 = helper.getView(R.id.icon_add_cart);
                initSelectBtnStatus(iconAddCart2, item.isSelect());
                break;
            // Manually added parts: no OE number, a plain uncoloured 暂无 in the 4S slot, the other
            // three price rows hidden, and the cart icon still clickable.
            case BaseMingActivity.EXTRA_COME_FROM_LIYANG:
                /*8738增加部件*/

                helper.setText(R.id.tv_parts_oe, mContext.getString(R.string.ljh_X, "暂未收录"))
                        .setText(R.id.tv_4s, "暂无")
                        .setVisible(R.id.tv_yuanchang, false)
                        .setVisible(R.id.tv_pingpai, false)
                        .setVisible(R.id.tv_shiyong, false)
                        .addOnClickListener(R.id.icon_add_cart);

                ImageView iconAddCart = helper.getView(R.id.icon_add_cart);
                initSelectBtnStatus(iconAddCart, item.isSelect());
                break;
            // In this mode the 4S amount is passed through format2Scale like the other prices.
            // The cart icon is removed in this mode.
            case BaseMingActivity.EXTRA_COME_FROM_SUPPLIER:
                /*13107查看询价车主*/

                helper.setText(R.id.tv_parts_oe, mContext.getString(R.string.ljh_X, item.getPartNumber()))
                        .setText(R.id.tv_4s, getSsbPrice("4S:",
                                mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(item.getPartPrice()) ? "" :
                                        format2Scale(CommonUtil.doubleValue(item.getPartPrice()) * ratio))))
                        .setVisible(R.id.tv_yuanchang, true)
                        .setText(R.id.tv_yuanchang, getSsbPrice("原:",
                                mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(item.getOrigPrice()) ? "" :
                                        format2Scale(CommonUtil.doubleValue(item.getOrigPrice()) * ratio))))
                        .setVisible(R.id.tv_pingpai, true)
                        .setText(R.id.tv_pingpai, getSsbPrice("品:",
                                mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(item.getBrandPrice()) ? "" :
                                        format2Scale(CommonUtil.doubleValue(item.getBrandPrice()) * ratio))))
                        .setVisible(R.id.tv_shiyong, true)
                        .setText(R.id.tv_shiyong, getSsbPrice("适:",
                                mContext.getString(R.string.rmb_X_str, !TextUtils.isEmpty(item.getSuitPrice()) ?
                                        format2Scale(CommonUtil.doubleValue(item.getSuitPrice()) * ratio) : "")));
                if (!TextUtils.isEmpty(item.getSubstitute())) {
                    helper.addOnClickListener(R.id.icon_part_tips);
                }

                helper.getView(R.id.icon_add_cart).setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Shared by convert and the PAYLOAD_BTN_SELECT path, so a full bind and a partial refresh draw
     * the same icon for the same selection state.
     */
    private void initSelectBtnStatus(ImageView iconAddCart, boolean isSelect) {
        if (isSelect) {
            iconAddCart.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_had_in_list));
        } else {
            iconAddCart.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_add_to_list));
        }
    }

    /**
     * An empty payload list falls back to the full bind; otherwise only the first payload is read,
     * and it must be an Integer or the cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(helper, position);
        } else {
            if (helper.getView(R.id.icon_add_cart) != null) {
                if (PAYLOAD_BTN_SELECT == ((int) payloads.get(0))) {
                    ImageView iconAddCart = helper.getView(R.id.icon_add_cart);
                    // Reads the bean's current selection from mData, so the caller must update
                    // isSelect before notifying with this payload.
                    initSelectBtnStatus(iconAddCart, mData.get(position).isSelect());
                } else if (PAYLOAD_BTN_PRICE == ((int) payloads.get(0))) {
                    Float ratio = 1f;
                    // The ratio is read from the host on each refresh, so a ratio changed on the
                    // activity takes effect when the caller sends PAYLOAD_BTN_PRICE.
                    ratio = ((MingActivity) mContext).getRatio();

                    // Repeats convert's four price lines with the same labels and rounding, taking
                    // the bean from mData at this position.
                    helper.setText(R.id.tv_4s, getSsbPrice("4S:",
                            mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(mData.get(position).getPartPrice()) ? "" :
                                    format2Scale(CommonUtil.doubleValue(mData.get(position).getPartPrice()) * ratio))))
                            .setVisible(R.id.tv_yuanchang, true)
                            .setText(R.id.tv_yuanchang, getSsbPrice("原:",
                                    mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(mData.get(position).getOrigPrice()) ? "" :
                                            format2Scale(CommonUtil.doubleValue(mData.get(position).getOrigPrice()) * ratio))))
                            .setVisible(R.id.tv_pingpai, true)
                            .setText(R.id.tv_pingpai, getSsbPrice("品:",
                                    mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(mData.get(position).getBrandPrice()) ? "" :
                                            format2Scale(CommonUtil.doubleValue(mData.get(position).getBrandPrice()) * ratio))))
                            .setVisible(R.id.tv_shiyong, true)
                            .setText(R.id.tv_shiyong, getSsbPrice("适:", mContext.getString(R.string.rmb_X_str, !TextUtils.isEmpty(mData.get(position).getSuitPrice()) ?
                                    format2Scale(CommonUtil.doubleValue(mData.get(position).getSuitPrice()) * ratio) : "")));
                }
            }
        }
    }

    public static SpannableStringBuilder getSsbPrice(String preStr, String aftStr) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(preStr);
        if (aftStr.trim().equals("¥\u00a0")) {
            spannableStringBuilder.append("暂无");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FE6702"));
            spannableStringBuilder.setSpan(colorSpan, spannableStringBuilder.toString().indexOf("暂"),
                    spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableStringBuilder.append(aftStr);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FE6702"));
            spannableStringBuilder.setSpan(colorSpan, spannableStringBuilder.toString().indexOf("¥"),
                    spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so HALF_UP to two places can round
     * down: 2.675 is stored as 2.67499999…, giving "2.67", and 1.005 gives "1.00". A null argument
     * fails on unboxing with NullPointerException, and NaN or infinity makes the constructor throw
     * NumberFormatException.
     */
    public static String format2Scale(Double doubleValue) {
        BigDecimal bigDecimal = new BigDecimal(doubleValue);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.toString();
    }
}
