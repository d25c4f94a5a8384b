/*
 * Binds one fixed part of a fee-change screen: a header, then one price section for each quote
 * quality (original, brand, open), each holding a quoted price, a checked price and an editable
 * management fee. Edits go through a TextWatcher on each fee field. The watcher writes the fee
 * back into the quote bean, checks it against two caps and stores any error text as the tag of
 * that quality section. The warning icon reads the same tag: it shows when the tag is non-empty
 * and opens a popup with the text when tapped. Holders are recycled, so each bind first detaches
 * the watcher left by the previous row.
 */
package com.cyradex.autoparts.module.enquiry;

import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.ChangeFeePrice;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;

import java.util.List;

public class ChangeFeePriceInnerAdapter extends BaseQuickAdapter<ChangeFeePrice.FixedPartVOSBean, BaseViewHolder> {

    public ChangeFeePriceInnerAdapter(List<ChangeFeePrice.FixedPartVOSBean> data) {
        super(R.layout.activity_change_fee_price_inner_item, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChangeFeePrice.FixedPartVOSBean item) {
        // The number cell is one-based: adapter position 0 shows "1".
        baseViewHolder.setText(R.id.tv_part_num, new StringBuffer("配件编号 (数量：").append(item.count).append(")"))
                .setText(R.id.tv_part_name, item.standardName)
                .setText(R.id.tv_part_oe, item.oem)
                .setText(R.id.tv_part_no, baseViewHolder.getAdapterPosition() + 1 + "");

        // All optional sections start hidden so a recycled holder keeps none from an earlier part;
        // only qualities found in this item's quotes become visible, and a later quote of the same
        // quality rebinds the same section.
        baseViewHolder.getView(R.id.view_yc).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.view_pp).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.view_sy).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.view_remark).setVisibility(View.GONE);

        for (ChangeFeePrice.FixedPartVOSBean.PartQuoteBaseDTOSBean partQuoteBaseDTO : item.partQuoteBaseDTOS) {
            View showView = null;
            // Quality is compared as text against the enum's string values; a quote matching none
            // of the three leaves showView null and is skipped.
            String quality = partQuoteBaseDTO.quality + "";
            if (quality.equals(PartQualityEnum.ORIGINAL.getValue())) { // 原厂
                showView = baseViewHolder.getView(R.id.view_yc);
            } else if (quality.equals(PartQualityEnum.BRAND.getValue())) { // 品牌
                showView = baseViewHolder.getView(R.id.view_pp);
                // Only brand quotes show the remark row, filled with the origin place and the
                // brand name.
                baseViewHolder.setVisible(R.id.view_remark, true)
                        .setText(R.id.et_beizhu, partQuoteBaseDTO.originPlace + " " + partQuoteBaseDTO.partBrandName);
            } else if (quality.equals(PartQualityEnum.OPEN.getValue())) { // 市优
                showView = baseViewHolder.getView(R.id.view_sy);
            }

            if (showView != null) {
                showView.setVisibility(View.VISIBLE);
                TextView price = showView.findViewWithTag("tv_part_price");
                price.setText("¥" + partQuoteBaseDTO.getPrice());  // 配件价格

                TextView tv_check_price = showView.findViewWithTag("tv_check_price"); // 验证价格
                // A manage price of -1 shows the bare currency sign; otherwise the checked price
                // is quote price plus manage price, so 200 and 15 give 215.
                if (partQuoteBaseDTO.managePrice == -1) {
                    tv_check_price.setText("¥");
                } else {
                    tv_check_price.setText("¥" + (partQuoteBaseDTO.getPrice() + partQuoteBaseDTO.managePrice));
                }
                EditText et_fee_price = showView.findViewWithTag("et_fee_price"); // 管理费

                final View finalView = showView;
                ImageView iv_error_msg = showView.findViewWithTag("iv_error_msg"); // 叹号图标

                // The previous watcher is kept on the EditText under the view_remark key; removing
                // it stops the setText below from writing this row's text into another row's bean.
                TextWatcher oldWatcher = (TextWatcher) et_fee_price.getTag(R.id.view_remark);
                if (oldWatcher != null) {
                    et_fee_price.removeTextChangedListener(oldWatcher);
                }
                TextWatcher feeWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        // Empty input, or input starting with ".", records Double.MIN_VALUE as the
                        // no-fee marker and clears the error tag.
                        if (TextUtils.isEmpty(editable.toString()) || (editable.toString().startsWith("."))) {
                            partQuoteBaseDTO.feePrice = Double.MIN_VALUE;
                            finalView.setTag("");
                        } else {

                            double fee = Double.valueOf(editable.toString());
                            // 管理价
                            partQuoteBaseDTO.feePrice = fee;

                            String error_msg = "";
                            // Both caps are percentages. With price 200 and ratioMax 10, the fee
                            // may exceed the price by 20. With storePrice 250 and storeLimitRatio
                            // 90, the fee may reach 225. A fee of 230 exceeds the price by 30 and
                            // also passes 225, so both messages are joined.
                            double limit_price = partQuoteBaseDTO.getPrice() * (partQuoteBaseDTO.ratioMax * 0.01);
                            double limit_4s_price = partQuoteBaseDTO.storePrice * (partQuoteBaseDTO.storeLimitRatio * 0.01);

                            if (fee - partQuoteBaseDTO.getPrice()> limit_price) {
                                if (fee > limit_4s_price) {
                                    error_msg = "超过管理费上限\n超过4S价格比率上限";
                                } else {
                                    error_msg = "超过管理费上限";
                                }
                                finalView.setTag(error_msg);
                            } else if (fee > limit_4s_price) {
                                error_msg = "超过4S价格比率上限";
                            }

                            finalView.setTag(error_msg);
                        }


                        // Visibility follows the stored tag; INVISIBLE hides the icon while
                        // keeping its space.
                        if (TextUtils.isEmpty((String) finalView.getTag())) {
                            iv_error_msg.setVisibility(View.INVISIBLE);
                        } else {
                            iv_error_msg.setVisibility(View.VISIBLE);
                        }
                    }
                };
                // The watcher is attached before the text is restored below, so that setText runs
                // afterTextChanged and the icon matches the restored value.
                et_fee_price.addTextChangedListener(feeWatcher);
                et_fee_price.setTag(R.id.view_remark, feeWatcher);
                iv_error_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String msg = (String) finalView.getTag();
                        if (!TextUtils.isEmpty(msg)) {
                            showErrorMsg(iv_error_msg, msg);
                        }
                    }
                });

                // A stored fee is put back into the field; the no-fee marker instead leaves the
                // field empty with ratioMax shown as a percent hint.
                if (partQuoteBaseDTO.feePrice != Double.MIN_VALUE) {
                    et_fee_price.setText(partQuoteBaseDTO.feePrice + "");
                } else {
                    et_fee_price.setText("");
                    et_fee_price.setHint(partQuoteBaseDTO.ratioMax + "%");
                }
            }
        }
    }


    /**
     * 展示错误信息
     *
     * @param iv_error_msg 弹窗所依附的图标
     * @param msg          错误信息
     */
    private void showErrorMsg(View iv_error_msg, String msg) {
        //1、加载布局，初始化一个popupWindow，
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.item_change_fee_price_popupwindow, (ViewGroup) iv_error_msg.getParent(), false);
        TextView textView = (TextView) popupView.findViewById(R.id.tv_msg);
        textView.setText(msg);
        //2、通过popupWindow，加载布局
        PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setTouchable(true);

        mPopupWindow.setOutsideTouchable(true);

        // A background drawable together with outside touch lets a touch outside the popup dismiss
        // it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        mPopupWindow.setFocusable(true);

        //3、popupWindow高度
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, which the
        // placement below needs.
        int PopupWidth = popupView.getMeasuredWidth();
        int PopupHeight = popupView.getMeasuredHeight();
        //4、获取该view在屏幕的位置
        int[] location = new int[2];
        // The popup is centred over the icon and sits 10 pixels above it. An icon at x 300 with
        // width 40 and a popup 200 wide give x 220; y is the icon's top minus the popup height
        // minus 10.
        iv_error_msg.getLocationOnScreen(location);
        //5、紧靠着该view布局

        mPopupWindow.showAtLocation(iv_error_msg, Gravity.NO_GRAVITY, location[0] + iv_error_msg.getWidth() / 2 - PopupWidth / 2, location[1] - PopupHeight - 10);
    }

}
