package com.cyradex.autoparts.module.enquiry.quality_filter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

/**
 * Left list of the quality filter popup: first-level titles, the selected one in red (as in the
 * right list) with its flag bar shown.
 */
public class QualityFilterBottomSheetDialogAdapter extends QualityFilterBottomSheetDialogAdapterSmall {

    public QualityFilterBottomSheetDialogAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        helper.setVisible(R.id.view_flag, helper.getLayoutPosition() == getSelectedPosition());
    }
}
