/*
 * Multi-type adapter for part search results where every row uses the one view type given at
 * construction, drawn by whichever of the five registered item providers handles that type.
 * Besides full binds it handles partial updates: the code in the first payload redraws only the
 * add-to-list button, the enquiry badge or the price lines and leaves the rest of the row as it
 * is. The 4S price is scaled by the coefficient of the hosting MingActivity.
 */
package com.cyradex.autoparts.module.ming;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.module.ming.itemprovider.DefaultItemProvider;
import com.cyradex.autoparts.module.ming.itemprovider.PuppetDefaultItemProvider;
import com.cyradex.autoparts.module.ming.itemprovider.SupplierDefaultItemProvider;
import com.cyradex.autoparts.module.ming.itemprovider.SupplierTotalNumItemProvider;
import com.cyradex.autoparts.module.ming.itemprovider.TotalNumItemProvider;

import java.util.List;

public class ResultAdapter extends MultipleItemRvAdapter<PartBean, BaseViewHolder> {
    /**
     * Returned for every row by getViewType, so a single provider draws the whole list.
     */
    private int mItemType;
    /**
     * Payload codes compared against the first element of the payload list in onBindViewHolder.
     */
    public final static int PAYLOAD_BTN_SELECT = 0x100001;
    public final static int PAYLOAD_BTN_INVENTORY = 0x100002;

    public final static int PAYLOAD_BTN_PRICE = 0x100003;

    public final static int PAYLOAD_HAVE_STOCK = 0x111113;

    public ResultAdapter(List<PartBean> data, int itemType) {
        super(data);
        mItemType = itemType;
        // Runs after mItemType is set, so the providers are registered and the type is known
        // before any row is bound.
        finishInitialize();
    }

    @Override
    protected int getViewType(PartBean partBean) {
        return mItemType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {

        // No payload means a full bind through the providers; only partial updates go through the
        // branches below.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        } else {
            // Every payload branch sits behind this check, so rows whose layout lacks the
            // add-to-list button get no partial update at all, including the price branch.
            if (holder.getView(R.id.btn_add_select) == null) {

            } else if (PAYLOAD_BTN_SELECT == ((Integer) payloads.get(0)).intValue()) {
                // The button flips between the in-list look and the red add look according to the
                // row's select flag.
                TextView tx = holder.getView(R.id.btn_add_select);
                if (mData.get(position).isSelect()) {
                    tx.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action));
                    tx.setText("已在列表");
                    tx.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                } else {
                    tx.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action_red));
                    tx.setText("加入列表");
                    tx.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                }
            } else if (PAYLOAD_HAVE_STOCK == ((Integer) payloads.get(0)).intValue()) { //这里有个特定的值

                if (holder.getView(R.id.btn_had_price)==null){

                }else {
                    // The enquiry badge is visible only when the part has at least one enquiry.
                    holder.setVisible(R.id.btn_had_price,mData.get(position).getEnquiryNum()>0);
                }


            } else if (PAYLOAD_BTN_PRICE == ((Integer) payloads.get(0)).intValue()) {//这里有个特定的值,认为是默认加了比例的
                // i is the length of the "4S：" prefix, so the red span covers only the amount
                // appended after it.
                StringBuilder builder = new StringBuilder("4S：");
                int i = builder.length();
                String partPrice = mData.get(position).getPartPrice();
                // An empty price leaves the amount blank; otherwise it is scaled by
                // getPartBeanRatioPrice.
                builder.append(mContext.getString(R.string.rmb_X_str, TextUtils.isEmpty(partPrice) ? "":getPartBeanRatioPrice(partPrice)));
                SpannableString string = new SpannableString(builder);
                string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorRed)), i, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The original, brand and suitable prices are shown unscaled, and a null value
                // shows as empty after its currency sign.
                holder.setText(R.id.tv_part_price, string)
                        .setText(R.id.tv_part_price_yuanchang, "原：¥"
                                + (mData.get(position).getOrigPrice()==null?"":mData.get(position).getOrigPrice()) + " / ")
                        .setText(R.id.tv_part_price_pingpai, "品：¥"
                                + (mData.get(position).getBrandPrice()==null?"":mData.get(position).getBrandPrice()))
                        .setText(R.id.tv_part_price_shiyong, " / 适：¥"
                                +(mData.get(position).getSuitPrice()==null?"":mData.get(position).getSuitPrice()));


            }

        }
    }

    @Override
    public void registerItemProvider() {
        // These providers cover the view types passed in by callers; getViewType returns mItemType
        // for every row.
        mProviderDelegate.registerProvider(new DefaultItemProvider());
        mProviderDelegate.registerProvider(new TotalNumItemProvider());
        mProviderDelegate.registerProvider(new SupplierDefaultItemProvider());
        mProviderDelegate.registerProvider(new SupplierTotalNumItemProvider());
        mProviderDelegate.registerProvider(new PuppetDefaultItemProvider());
    }


    /**
     * Multiplies the price by MingActivity's ratio and formats it with format2Scale, e.g. "100"
     * with ratio 1.2 formats about 120. A price that does not parse, or a context that is not a
     * MingActivity, is logged and the input string is returned unchanged.
     */
    public String getPartBeanRatioPrice(String originPrice) {
        if (TextUtils.isEmpty(originPrice)) return "";
        String price = originPrice;
        try {
            price = PartsDetailAdapter.format2Scale(Double.valueOf(originPrice) * ((MingActivity)mContext).getRatio());
        } catch (Exception e) {
            Logger.e(""+e.getMessage());
        }
        return price;
    }
}
