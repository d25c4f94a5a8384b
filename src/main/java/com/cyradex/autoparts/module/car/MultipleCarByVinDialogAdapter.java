package com.cyradex.autoparts.module.car;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;

import java.util.List;

/**
 * List of the "several cars match this VIN" dialog: one row per vehicle, showing its option
 * text. Row i is vehicle i of the decode result.
 */
public class MultipleCarByVinDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MultipleCarByVinDialogAdapter(@Nullable List<String> data) {
        super(R.layout.dialog_multiple_car_by_vin_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvOptionInfo, item);
    }
}
