package com.cyradex.autoparts.module.scanparts;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.sanparts.PartsBean;

import java.util.List;

/**
 * Recognised parts list of ScanPartsActivity. Each row shows its number and lets the user edit the
 * part name and count, which are written back to the row's PartsBean. Rows are reordered by
 * dragging the icon_long_touch handle.
 */
public class ScanPartsAdapter extends BaseItemDraggableAdapter<PartsBean, BaseViewHolder> {

    public ScanPartsAdapter(@Nullable List<PartsBean> data) {
        super(R.layout.activity_scan_parts_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PartsBean item) {
        helper.setText(R.id.tvNo, String.valueOf(helper.getLayoutPosition() + 1));

        EditText etName = helper.getView(R.id.tvPartsName);
        EditText etCount = helper.getView(R.id.tvParts_count);
        // A recycled row still carries the watchers of the bean it showed before; they are removed
        // before the new text is set, so that bean is not overwritten.
        if (etName.getTag() instanceof TextWatcher) {
            etName.removeTextChangedListener((TextWatcher) etName.getTag());
        }
        if (etCount.getTag() instanceof TextWatcher) {
            etCount.removeTextChangedListener((TextWatcher) etCount.getTag());
        }
        etName.setText(item.getPartsName());
        etCount.setText(item.getPartsCount());

        TextWatcher nameWatcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setPartsName(s.toString());
            }
        };
        TextWatcher countWatcher = new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setPartsCount(s.toString());
            }
        };
        etName.addTextChangedListener(nameWatcher);
        etName.setTag(nameWatcher);
        etCount.addTextChangedListener(countWatcher);
        etCount.setTag(countWatcher);
    }

    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
