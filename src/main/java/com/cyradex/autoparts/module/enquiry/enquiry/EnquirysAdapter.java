/*
 * RecyclerView adapter that shows each PartBean of an enquiry as a row with quality choices, price
 * text, a quantity stepper and a part image. The quality selection lives on each bean as a
 * comma-separated token string. setCheck and batchCheck rewrite that string and refresh rows, and
 * convert reads it back either as tick icons or as a slash-joined label. The flags
 * canUpdateQuality, reqQuality, start and ratio are shared by all rows and take effect on the next
 * bind. Every setter except setRatio triggers that bind itself. Clicks on delete, info and the
 * quality rows go to the host through addOnClickListener.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.module.ming.PartsDetailAdapter;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.util.List;

public class EnquirysAdapter extends BaseQuickAdapter<PartBean, BaseViewHolder> {

    // 是否可修改品质
    private boolean canUpdateQuality = true;
    // 从多少开始
    private int start = 1;
    /**
     * Multiplier for the main part price only; the three per-quality prices are always formatted
     * with factor 1. setRatio does not refresh rows, so a new ratio shows on the next bind.
     */
    private Float ratio = 1f;
    // 需求的品质要求
    private String reqQuality = "";
    /**
     * Fixed at construction. When true, the part number and the three-price line are made
     * invisible and the main price shows fixed text instead of an amount.
     */
    private final boolean mIsLiYang;

    public EnquirysAdapter(int layoutResId, List<PartBean> data, boolean isLiYang) {
        super(layoutResId, data);
        mIsLiYang = isLiYang;
    }

    public void setReqQuality(String reqQuality) {
        this.reqQuality = reqQuality;
        notifyDataSetChanged();
    }

    /**
     * Switches all rows between editable and read-only quality; while false, batchCheck and
     * setCheck return without changing anything.
     */
    public void setCanUpdate(boolean canUpdateQuality) {
        this.canUpdateQuality = canUpdateQuality;
        notifyDataSetChanged();
    }

    public int getStart() {
        return start;
    }

    /**
     * Offset added to every badge number; the whole list is refreshed so all badges renumber.
     */
    public void setStart(int start) {
        this.start = start;
        notifyDataSetChanged();
    }

    /**
     * Marks one part as a duplicate, which convert draws as a red badge; the full list is rebound,
     * not only that row.
     */
    public void setRepeat(int position) {
        removeFocus();
        getData().get(position).setRepeat(true);
        notifyDataSetChanged();
    }

    @Override
    public void remove(int position) {
        removeFocus();
        super.remove(position);
    }

    /**
     * Requires mContext to be an Activity; any other context makes the cast throw
     * ClassCastException.
     */
    private void removeFocus() {
        View currentFocus = ((Activity) mContext).getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }

    /**
     * Applies one quality token to every part. check true removes each token equal to val and
     * keeps the rest, empty ones included. check false puts val first and keeps the other
     * non-empty tokens, so "B" with val "A" becomes "A,B". Ignored while quality is read-only.
     */
    public void batchCheck(String val, boolean check) {
        if (!canUpdateQuality) {
            return;
        }
        for (int i = 0; i < CommonUtil.length(getData()); i++) {
            StringBuilder stringBuilder = new StringBuilder();
            if (check) {
                String[] split = getItem(i).getFinalQuality().split(",");
                for (int j = 0; j < split.length; j++) {
                    String oldVal = split[j];
                    if (!oldVal.equals(val)) {
                        stringBuilder.append(oldVal);
                        stringBuilder.append(",");
                    }
                }
            } else {
                stringBuilder.append(val);
                stringBuilder.append(",");
                String[] split = getItem(i).getFinalQuality().split(",");
                for (int j = 0; j < split.length; j++) {
                    String oldVal = split[j];
                    if (!oldVal.equals(val) && CommonUtil.isNotEmpty(oldVal)) {
                        stringBuilder.append(oldVal);
                        stringBuilder.append(",");
                    }
                }
            }
            // A non-empty builder always ends with a comma, so this strips exactly that one.
            // Example: an empty quality with check true builds "," and stores "".
            String str = stringBuilder.toString().endsWith(",") ?
                    stringBuilder.substring(0, stringBuilder.lastIndexOf(","))
                    : stringBuilder.toString();
            System.out.print(stringBuilder);
            getItem(i).setQuality(str);
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles val on one part. If finalQuality contains val as a substring, every token equal to
     * val and every empty token is dropped; otherwise the non-empty tokens are kept and val is
     * appended. Example: "A,B" toggled with "B" gives "A", and "A" with "B" gives "A,B". Only this
     * row is rebound.
     */
    public void setCheck(int position, String val) {
        if (!canUpdateQuality) {
            return;
        }
        removeFocus();
        StringBuilder stringBuilder = new StringBuilder();
        String finalQuality = getItem(position).getFinalQuality();
        if (finalQuality.contains(val)) {
            for (int j = 0; j < finalQuality.split(",").length; j++) {
                String oldVal = finalQuality.split(",")[j];
                if (!oldVal.equals(val) && CommonUtil.isNotEmpty(oldVal)) {
                    stringBuilder.append(oldVal);
                    stringBuilder.append(",");
                }
            }
        } else {
            for (int j = 0; j < finalQuality.split(",").length; j++) {
                if (CommonUtil.isNotEmpty(finalQuality.split(",")[j])) {
                    stringBuilder.append(finalQuality.split(",")[j]);
                    stringBuilder.append(",");
                }
            }
            stringBuilder.append(val);
            stringBuilder.append(",");
        }
        String str = stringBuilder.toString().endsWith(",") ?
                stringBuilder.substring(0, stringBuilder.lastIndexOf(","))
                : stringBuilder.toString();
        System.out.print(stringBuilder);
        getItem(position).setQuality(str);
        notifyItemChanged(position);
    }

    public void setRatio(Float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartBean bean) {
        helper.addOnClickListener(R.id.icon_delete);
        // With no required quality, the three quality rows keep whatever visibility the recycled
        // view already had.
        if (CommonUtil.isNotEmpty(reqQuality)) {
            helper.getView(R.id.ll_quality_one).setVisibility(reqQuality.contains(PartQualityEnum.ORIGINAL.getValue()) ? View.VISIBLE : View.GONE);
            helper.getView(R.id.ll_quality_two).setVisibility(reqQuality.contains(PartQualityEnum.BRAND.getValue()) ? View.VISIBLE : View.GONE);
            helper.getView(R.id.ll_quality_three).setVisibility(reqQuality.contains(PartQualityEnum.OPEN.getValue()) ? View.VISIBLE : View.GONE);
        }
        // Editable mode shows a tick or an empty box per quality. Read-only mode joins the
        // descriptions of the contained qualities with "/": ORIGINAL plus BRAND gives their two
        // descriptions with one slash between them, because the trailing slash is trimmed.
        if (canUpdateQuality) {
            helper.addOnClickListener(R.id.ll_quality_one);
            helper.addOnClickListener(R.id.ll_quality_two);
            helper.addOnClickListener(R.id.ll_quality_three);
            Drawable check = ContextCompat.getDrawable(mContext, R.drawable.ic_new_checkd);
            Drawable uncheck = ContextCompat.getDrawable(mContext, R.drawable.ic_new_uncheck);
            helper.setImageDrawable(R.id.iv_quality_one, bean.getFinalQuality().contains(PartQualityEnum.ORIGINAL.getValue()) ? check : uncheck);
            helper.setImageDrawable(R.id.iv_quality_two, bean.getFinalQuality().contains(PartQualityEnum.BRAND.getValue()) ? check : uncheck);
            helper.setImageDrawable(R.id.iv_quality_three, bean.getFinalQuality().contains(PartQualityEnum.OPEN.getValue()) ? check : uncheck);
        } else {
            StringBuilder a = new StringBuilder();
            if (bean.getFinalQuality().contains(PartQualityEnum.ORIGINAL.getValue())) {
                a.append(PartQualityEnum.ORIGINAL.getDesc());
                a.append("/");
            }
            if (bean.getFinalQuality().contains(PartQualityEnum.BRAND.getValue())) {
                a.append(PartQualityEnum.BRAND.getDesc());
                a.append("/");
            }
            if (bean.getFinalQuality().contains(PartQualityEnum.OPEN.getValue())) {
                a.append(PartQualityEnum.OPEN.getDesc());
            }
            String data = a.toString().endsWith("/") ?
                    a.substring(0, a.lastIndexOf("/"))
                    : a.toString();
            helper.setText(R.id.tv_quality, data);
        }
        // setGone shows a view when its flag is true, so only one of the editable (old) and
        // read-only (new) quality blocks is visible.
        helper.setGone(R.id.ll_old_quality, canUpdateQuality);
        helper.setGone(R.id.ll_new_quality, !canUpdateQuality);
        helper.addOnClickListener(com.cyradex.cloud.R.id.ll_info);
        helper.setText(com.cyradex.cloud.R.id.tv_remark, bean.getRemark());
        if (CommonUtil.isNotEmpty(bean.getInquiryDetailImageDOList())) {
            // Image count shown as "+n", so three attached images give "+3"; the label is hidden
            // when the list is empty.
            helper.setText(R.id.tv_count, "+" + CommonUtil.length(bean.getInquiryDetailImageDOList()));
            helper.setGone(R.id.tv_count, true);
        } else {
            helper.setGone(R.id.tv_count, false);
        }

        TextView tvBadge = helper.getView(R.id.tv_badge);
        // Badge number is layout position + start + 1. With the default start of 1 the first row
        // reads "2"; with start 0 it reads "1".
        tvBadge.setText(helper.getLayoutPosition() + start + 1 + "");
        if (bean.isRepeat()) {
            tvBadge.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_dot));
        } else {
            tvBadge.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yellow_dot));
        }
        // Main price is scaled by ratio. It falls back to fixed text when mIsLiYang is set or the
        // price string is empty.
        helper.setText(com.cyradex.cloud.R.id.tv_name, bean.getStandardPartNames())
                .setVisible(R.id.tv_number, !mIsLiYang)
                .setText(R.id.tv_number, mContext.getString(R.string.ljh_X, bean.getPartNumber() != null ? bean.getPartNumber() : ""))
                .setText(com.cyradex.cloud.R.id.tv_price, mIsLiYang || TextUtils.isEmpty(bean.getPartPrice()) ? "无价格信息" : mContext.getString(R.string.rmb_X_str, getPrice(bean.getPartPrice(), ratio)));

        if (mIsLiYang) {
            helper.getView(R.id.view_3price).setVisibility(View.INVISIBLE);
        } else {
            // Each of the three prices falls back to a label with no amount when its string is
            // empty; otherwise it is formatted unscaled.
            helper.setText(R.id.tv_part_price_yuanchang, TextUtils.isEmpty(bean.getOrigPrice()) ? "原厂：无 / " : ("原厂：" + mContext.getString(R.string.rmb_X_str, getPrice(bean.getOrigPrice(), 1f)) + " / "))
                    .setText(R.id.tv_part_price_pingpai, TextUtils.isEmpty(bean.getBrandPrice()) ? "品牌：无" : ("品牌：" + mContext.getString(R.string.rmb_X_str, getPrice(bean.getBrandPrice(), 1f))))
                    .setText(R.id.tv_part_price_shiyong, TextUtils.isEmpty(bean.getSuitPrice()) ? " / 适用：无" : (" / 适用：" + mContext.getString(R.string.rmb_X_str, getPrice(bean.getSuitPrice(), 1f))));
        }

        TextView tvNum = helper.getView(R.id.tv_num);
        tvNum.setText(String.valueOf(bean.getBuyNum()));

        // The stepper reads the current count from the text view, not from the bean, and writes it
        // to the captured bean without rebinding. Reduce stops at 1; add has no upper limit.
        helper.getView(R.id.tv_reduce).setOnClickListener(v -> {
            int i = Integer.valueOf(tvNum.getText().toString());
            if (i > 1) {
                tvNum.setText(--i + "");
                bean.setBuyNum(i);
            }
        });
        helper.getView(R.id.tv_add).setOnClickListener(v -> {
            int i = Integer.valueOf(tvNum.getText().toString());
            tvNum.setText(++i + "");
            bean.setBuyNum(i);
        });

        // Image source priority: the standard part name through MingImageLoader, then the
        // thumbnail URL, then the default part drawable. Glide shows error_img if a load fails.
        if (!TextUtils.isEmpty(bean.getStandardPartNames())) {
            MingImageLoader.load(mContext, bean.getStandardPartNames(), helper.getView(R.id.draw_goods));
        } else if (!TextUtils.isEmpty(bean.getThumbnailImage())){
            Glide.with(mContext).load(bean.getThumbnailImage()).error(R.drawable.error_img).into((ImageView) helper.getView(R.id.draw_goods));
        } else {
            Glide.with(mContext).load(R.drawable.part_img_def).error(R.drawable.error_img).into((ImageView) helper.getView(R.id.draw_goods));
        }
    }

    /**
     * Parses the price string and multiplies it by ratio before formatting. A non-numeric string
     * makes Double.valueOf throw NumberFormatException.
     */
    private String getPrice(String orignPriceStr, Float ratio) {
        double priceDouble = Double.valueOf(orignPriceStr) * ratio;
        return PartsDetailAdapter.format2Scale(priceDouble);
    }

}
