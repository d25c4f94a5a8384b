/*
 * Draws one supplier row per SupplierBean. Each bind first sets the background and text colours,
 * then fills in the name, address, phone, main line and status text, and marks the delete icon and
 * phone number as clickable children. Because colours are set on every bind, a reused row never
 * keeps values from the item it showed before.
 */
package com.cyradex.autoparts.module.me;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.SupplierVerifyStatusEnum;
import com.cyradex.autoparts.beans.me.SupplierBean;

import java.util.List;

public class SupplierManagementAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {


    public SupplierManagementAdapter(int layoutResId, List<SupplierBean> data) {
        super(layoutResId, data);
    }

    /**
     * Ids come from two R classes: cl_bg, tv_phone_name, tv_state_tip and icon_delete come from
     * this module's R, and the others from com.cyradex.cloud.R.
     */
    @Override protected void convert(BaseViewHolder helper, SupplierBean item) {
        //背景色
        helper.setBackgroundColor(R.id.cl_bg, ContextCompat.getColor(mContext, R.color.white));
        //供应商名称
        helper.setTextColor(com.cyradex.cloud.R.id.tv_name, ContextCompat.getColor(mContext, R.color.rgb222222));
        //供应商地址
        helper.setTextColor(com.cyradex.cloud.R.id.tv_address, ContextCompat.getColor(mContext, R.color.rgb676767));
        //供应商电话名称
        helper.setTextColor(R.id.tv_phone_name, ContextCompat.getColor(mContext, R.color.rgb676767));
        //供应商电话
        helper.setTextColor(com.cyradex.cloud.R.id.tv_phone, ContextCompat.getColor(mContext, R.color.colorRed));
        //供应商信息
        helper.setTextColor(com.cyradex.cloud.R.id.tv_info, ContextCompat.getColor(mContext, R.color.rgb676767));
        //状态名称
        helper.setTextColor(R.id.tv_state_tip, ContextCompat.getColor(mContext, R.color.rgb676767));
        //状态
        helper.setTextColor(com.cyradex.cloud.R.id.tv_state, ContextCompat.getColor(mContext, R.color.colorRed));


        // A null address, phone or main line becomes "" first, so formatting through getString
        // cannot print the word null. The status number is turned into a string before lookup, so
        // a status of 20 is looked up as "20".
        helper.setText(com.cyradex.cloud.R.id.tv_name, item.getReactiveName())
            .setText(com.cyradex.cloud.R.id.tv_address,
                mContext.getString(R.string.address_X, item.getReactiveAddress() == null ? "" : item.getReactiveAddress()))
            .setText(com.cyradex.cloud.R.id.tv_phone, item.getReactivePhone() == null ? "" : item.getReactivePhone())
            .setText(com.cyradex.cloud.R.id.tv_info, mContext.getString(R.string.zhuying_X, item.getReactiveMainCamp() == null ? "" : item.getReactiveMainCamp()))
            .setText(com.cyradex.cloud.R.id.tv_state, SupplierVerifyStatusEnum.getDescByValue("" + item.getReactiveStatus()));
        // Taps on these two children reach the adapter's item-child click listener, not the item
        // click listener that the activity sets.
        helper.addOnClickListener(R.id.icon_delete).addOnClickListener(com.cyradex.cloud.R.id.tv_phone);
    }

}
