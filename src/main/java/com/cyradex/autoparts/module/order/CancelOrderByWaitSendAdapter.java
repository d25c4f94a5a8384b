/*
 * Shows a list of strings as rows, each with a checkbox, and keeps at most one row checked by
 * tracking a single selected adapter position. convert binds each row's text and checked state,
 * then attaches a listener that updates the selection and refreshes the previously selected row so
 * that its checkbox clears. getSelectedPosition hands the result to the hosting dialog.
 */
package com.cyradex.autoparts.module.order;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

public class CancelOrderByWaitSendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Adapter position of the checked row, or -1 when no row is checked.
     */
    private int selectedPosition = -1;

    public CancelOrderByWaitSendAdapter(List<String> data) {
        super(R.layout.fragment_cancel_order_by_wait_send_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.textview, item)
                .setChecked(R.id.checkbox, selectedPosition == helper.getAdapterPosition());
        ((CheckBox) helper.getView(R.id.checkbox)).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unchecking the currently selected row clears the selection; unchecking
                        // any other row changes nothing.
                        if (!isChecked && selectedPosition == helper.getAdapterPosition()) {
                            CancelOrderByWaitSendAdapter.this.selectedPosition = -1;
                        } else if (isChecked && selectedPosition != helper.getAdapterPosition()) {
                            int oldPosition = selectedPosition;
                            selectedPosition = helper.getAdapterPosition();
                            // Rebinding the old row makes convert clear its checkbox, because its
                            // position no longer equals selectedPosition.
                            notifyItemChanged(oldPosition);
                        }
                    }
                });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
