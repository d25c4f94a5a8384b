/*
 * A grid adapter that shows each quality string as a TextView cell, styling it selected or
 * unselected from a SparseBooleanArray it shares with the owning fragment, so changes on either
 * side show on the next bind.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.util.SparseBooleanArray;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

public class HoperPickerDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The caller's own array, not a copy.
     */
    SparseBooleanArray mSparseBooleanArray;

    public HoperPickerDialogAdapter(int layoutResId, List<String> data, SparseBooleanArray sparseBooleanArray, boolean selectDefault) {
        super(layoutResId, data);
        mSparseBooleanArray = sparseBooleanArray;
        // Writes the three default picks into the caller's array.
        if (selectDefault) {
            mSparseBooleanArray.put(1, true);
            mSparseBooleanArray.put(0, true);
            mSparseBooleanArray.put(2, true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.itemView).setText(item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The tag is set before the base bind so click handlers can read the position from the
        // view.
        holder.itemView.setTag(position);
        super.onBindViewHolder(holder, position);
        // Selected cells get red text and the blue background; all others get grey text and the
        // black background.
        if (mSparseBooleanArray.get(position, false)) {
            ((TextView) holder.itemView).setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            holder.itemView.setBackgroundResource(R.drawable.shape_order_btn_action_blue);
        } else {
            ((TextView) holder.itemView).setTextColor(ContextCompat.getColor(mContext, R.color.rgb676767));
            holder.itemView.setBackgroundResource(R.drawable.shape_order_btn_action_black);
        }
    }
}
