package com.cyradex.autoparts.module.enquiry.quality_filter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

/**
 * Left list of the quality filter popup: first-level titles, the selected one in red with its
 * flag bar shown.
 */
public class QualityFilterBottomSheetDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder>
        implements SelectedPositionManager {
    private int mSelectedPosition = 0;

    public QualityFilterBottomSheetDialogAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean selected = helper.getLayoutPosition() == mSelectedPosition;
        helper.setText(R.id.tv_name, item)
                .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, selected ? R.color.colorRed : R.color.rgb_333333));
        helper.setVisible(R.id.view_flag, selected);
    }

    @Override
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getSelectedPosition() {
        return mSelectedPosition;
    }
}
