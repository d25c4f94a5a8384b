/*
 * A supplier list with a checkbox per row that allows at most three checked rows. Checked state is
 * kept in a SparseBooleanArray keyed by adapter position, not on the recycled checkboxes, and
 * convert restores it. Each checkbox carries its position as a tag, which onCheckedChanged reads.
 * getSelectItemName and getSelectItemId return the checked positions in ascending key order.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.SupplierVerifyStatusEnum;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.utils.ToastMan;

import java.util.ArrayList;
import java.util.List;

public class SelectEnquiryDialogAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds only checked positions, because unchecking deletes the key, so size() equals the
     * number selected.
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();

    public SelectEnquiryDialogAdapter(int layoutResId, List<SupplierBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        CheckBox viewCheckbox = holder.getView(R.id.checkbox);
        // The tag is set before super.onBindViewHolder calls convert, because convert's setChecked
        // can fire onCheckedChanged, which reads this tag.
        viewCheckbox.setTag(position);//为每一个checkBox设置tag，使得每一个checkbox都有一个对应的tag
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierBean item) {
        String desc = SupplierVerifyStatusEnum.getDescByValue(item.getReactiveStatus() + "");
        CheckBox viewCheckbox = helper.getView(R.id.checkbox);
        // A tap anywhere on the row toggles the checkbox, so it goes through the same limit check.
        helper.getView(com.cyradex.cloud.R.id.ll_parent).setOnClickListener(v -> viewCheckbox.setChecked(!viewCheckbox.isChecked()));
        helper.setText(com.cyradex.cloud.R.id.tv_name, item.getReactiveName())
                .setText(com.cyradex.cloud.R.id.tv_state, "(" + desc + ")");
        viewCheckbox.setOnCheckedChangeListener(this);
        // The listener is attached before the state is restored, so this setChecked also runs
        // onCheckedChanged. Re-checking a stored position passes the limit because the position is
        // already in the array.
        viewCheckbox.setChecked(mSparseBooleanArray.get(helper.getAdapterPosition(), false) == true);
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        int position = (int) checkBox.getTag();
        if (isChecked) {
            // Allowed if the position is already checked or fewer than three are; e.g. with
            // positions 0, 2 and 5 checked, checking 7 is undone and a toast is shown.
            if (mSparseBooleanArray.get(position, false) || mSparseBooleanArray.size() < 3) {
                mSparseBooleanArray.put(position, isChecked);
            } else {
                ToastMan.show("最多选择 3 个常用供应商");
                // This fires onCheckedChanged again with false, which deletes a key that was never
                // added.
                checkBox.setChecked(false);
            }
        } else {
            mSparseBooleanArray.delete(position);
        }
    }

    public String getSelectItemName() {
        if (mSparseBooleanArray.size() == 0) {
            return null;
        }
        StringBuilder mName = new StringBuilder();
        for (int i = 0; i < mSparseBooleanArray.size(); i++) {
            int position = mSparseBooleanArray.keyAt(i);
            SupplierBean item = (SupplierBean) getData().get(position);
            mName.append(item.getReactiveName()).append("、");
        }
        // Joins the names with "、" and cuts the trailing separator; e.g. names A and B give "A、B".
        return mName.toString().substring(0, mName.lastIndexOf("、"));
    }

    /**
     * Returns null rather than an empty list when nothing is checked.
     */
    public ArrayList<String> getSelectItemId() {
        if (mSparseBooleanArray.size() == 0) {
            return null;
        }
        ArrayList<String> mId = new ArrayList<>();
        for (int i = 0; i < mSparseBooleanArray.size(); i++) {
            int position = mSparseBooleanArray.keyAt(i);
            SupplierBean item = (SupplierBean) getData().get(position);
            mId.add(item.getReactiveId() + "");
        }
        return mId;
    }

}
