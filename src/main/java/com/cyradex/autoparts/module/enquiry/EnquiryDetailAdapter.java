/*
 * Lists quoted parts, each with a checkbox, showing name, quality text, price and remark. The bean
 * is attached to its checkbox before every bind. The shared checked listener can then write the
 * new state into that bean and tell the hosting EnquiryDetailsActivity to update its totals and
 * select-all box.
 */
package com.cyradex.autoparts.module.enquiry;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquirybill.QuoteSlaveDOListBean;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;

import java.util.List;

public class EnquiryDetailAdapter extends BaseQuickAdapter<QuoteSlaveDOListBean, BaseViewHolder> implements CompoundButton.OnCheckedChangeListener {


    public EnquiryDetailAdapter(int layoutResId, List<QuoteSlaveDOListBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // The size check skips positions outside the data, such as the empty view; the tag must be
        // set before super runs convert.
        if (getData().size() > position) {
            holder.getView(R.id.checkbox).setTag(getData().get(position));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuoteSlaveDOListBean item) {
        String pz = "";
        // Brand quality reads as the brand description plus " - name" when a brand name exists; a
        // null quality leaves the text empty.
        if (item.getPartQuality() != null) {
            if (item.getPartQuality().equals(PartQualityEnum.BRAND.getValue())) {
                StringBuilder pzSB = new StringBuilder().append(PartQualityEnum.BRAND.getDesc());
                pzSB.append(TextUtils.isEmpty(item.getPartBrandName()) ? "" : (" - " + item.getPartBrandName()));
                pz = pzSB.toString();
            } else {
                pz = PartQualityEnum.getQuality(item.getPartQuality());
            }
        }
        helper.setText(com.cyradex.cloud.R.id.tv_name, item.getStandardName())
                .setText(com.cyradex.cloud.R.id.tv_pz, pz)
                .setText(com.cyradex.cloud.R.id.tv_price, mContext.getString(R.string.rmb_X, item.getPrice()))
                .setText(com.cyradex.cloud.R.id.tv_tips, TextUtils.isEmpty(item.getRemark()) ? mContext.getString(R.string.my_tips_is_empty) : item.getRemark());

        CheckBox view = helper.getView(R.id.checkbox);
        // The listener is attached before setChecked, so restoring a box whose state differs fires
        // onCheckedChanged for the bean just bound.
        view.setOnCheckedChangeListener(this);
        view.setChecked(item.isCheck());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The context cast requires this adapter to live inside EnquiryDetailsActivity.
        QuoteSlaveDOListBean item = (QuoteSlaveDOListBean) buttonView.getTag();
        item.setCheck(isChecked);
        ((EnquiryDetailsActivity) mContext).onItemCheckClick(isChecked);
    }


}
