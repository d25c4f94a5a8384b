/*
 * Keeps each row's checked state in a position-keyed set and keeps an external select-all checkbox
 * in step with it, for a list of quote lines. Row checkboxes report to onCheckedChanged, which
 * updates the set, may flip the select-all box through setAllCheckBoxAction, and then sends the
 * checked count and price total to the hosting EnquiryDetailsActivity. Ticking the select-all box
 * by hand goes the other way: setSelectAll rewrites the set and the whole list is rebound. The
 * allCheckFromAdapter flag tells those two directions apart.
 */
package com.cyradex.autoparts.module.enquiry;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquirybill.QuoteSlaveDOListBean;
import com.cyradex.autoparts.utils.ToastMan;

import java.util.List;

public class EnquiryDetailsAdapter extends BaseQuickAdapter<QuoteSlaveDOListBean, BaseViewHolder> implements CompoundButton.OnCheckedChangeListener{

    /**
     * Keys are adapter positions of checked rows. Only true is ever stored and unchecking deletes
     * the key, so size() is the checked count.
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();
    CheckBox allCheckBox;
    /**
     * Set just before the adapter changes the select-all box itself. The listener clears it
     * instead of acting, so unchecking one row does not wipe every selection.
     */
    boolean allCheckFromAdapter;

    public EnquiryDetailsAdapter(int layoutResId, List<QuoteSlaveDOListBean> data, CheckBox allCheckBox) {
        super(layoutResId, data);
        this.allCheckBox = allCheckBox;
        this.allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!allCheckFromAdapter) {
                    setSelectAll(isChecked);
                    notifyDataSetChanged();
                }else{
                    allCheckFromAdapter = false;
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The tag must be set before super, because super runs convert, whose setChecked can fire
        // onCheckedChanged, and that reads this tag as the row position.
        holder.getView(R.id.checkbox).setTag(position);
        super.onBindViewHolder(holder, position);
    }

    public SparseBooleanArray getSparseBooleanArray() {
        return mSparseBooleanArray;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuoteSlaveDOListBean item) {
        helper.setText(com.cyradex.cloud.R.id.tv_name, item.getStandardName())
                .setText(com.cyradex.cloud.R.id.tv_pz, item.getPartQuality())
                .setText(com.cyradex.cloud.R.id.tv_price, mContext.getString(R.string.rmb_X,item.getPrice()))
                .setText(com.cyradex.cloud.R.id.tv_tips, TextUtils.isEmpty(item.getRemark()) ? mContext.getString(R.string.my_tips_is_empty) : item.getRemark());
        CheckBox cb = (CheckBox) helper.getView(R.id.checkbox);
        // The listener is attached before the saved state is restored, so restoring also fires
        // onCheckedChanged. That re-puts or re-deletes the same key and recomputes the totals.
        cb.setOnCheckedChangeListener(this);
        cb.setChecked(mSparseBooleanArray.get(helper.getAdapterPosition(), false));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int pos = (int) buttonView.getTag();
        if(isChecked){
            mSparseBooleanArray.put(pos, true);
            if(mSparseBooleanArray.size() == getData().size()){
                setAllCheckBoxAction(true);
            }
        }else{
            // Example with 3 rows all checked: unchecking row 1 sees size 3, clears select-all,
            // then deletes the key, leaving size 2.
            if (mSparseBooleanArray.size() == getData().size()){
                setAllCheckBoxAction(false);
                mSparseBooleanArray.delete(pos);
            } else{
                mSparseBooleanArray.delete(pos);
                if (mSparseBooleanArray.size() == 0){
                    setAllCheckBoxAction(false);
                }
            }
        }
        statistics();
    }

    /**
     * 统计
     */
    private void statistics() {

        double totalPrice = 0;
        for (int i=0;i<mSparseBooleanArray.size();i++) {
            // The price goes through String.valueOf and is parsed back, so its string form must be
            // numeric. For example, checked prices 12.5 and 30 report 2 items and 42.5.
            totalPrice = totalPrice + Double.parseDouble(String.valueOf(getData().get(mSparseBooleanArray.keyAt(i)).getPrice()));
        }
        ((EnquiryDetailsActivity) mContext).totalNumberAction(mSparseBooleanArray.size(),totalPrice);

    }

    /**
     * Keys are joined with no separator, so positions 0, 2 and 11 show as "0211".
     */
    public void getSelectItem() {

        StringBuffer sb = new StringBuffer();
        sb.append("选择的有：");
        for (int i=0;i<mSparseBooleanArray.size();i++) {
            sb.append(mSparseBooleanArray.keyAt(i));
        }
        ToastMan.show(sb.toString());
    }

    /**
     * 设置全选
     * @param isSelectAll 是否全选
     */
    public void setSelectAll(boolean isSelectAll) {

        // The caller must call notifyDataSetChanged afterwards, as the select-all listener does.
        mSparseBooleanArray.clear();
        if(isSelectAll){
            for (int i=0;i<getData().size();i++) {
                mSparseBooleanArray.put(i, true);
            }
        }
    }

    /**
     * 全选checkBox对应的动作
     */
    public void setAllCheckBoxAction(boolean check) {

        // setChecked with an unchanged value fires no listener. Raising the flag in that case
        // would leave it set and swallow the user's next tap on select-all.
        if(allCheckBox.isChecked() != check){
            allCheckFromAdapter = true;
            allCheckBox.setChecked(check);
        }
    }
}
