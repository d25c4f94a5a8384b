package com.cyradex.autoparts.module.car;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.car.CarModelInfo;

import java.util.List;

/**
 * List of the "several cars match this VIN" dialog for decode results already parsed into
 * CarModelInfo: one row per car, showing its option text.
 */
public class MultipleCarByVinDialogAdapter2 extends BaseQuickAdapter<CarModelInfo, BaseViewHolder> {

    public MultipleCarByVinDialogAdapter2(@Nullable List<CarModelInfo> data) {
        super(R.layout.dialog_multiple_car_by_vin_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelInfo item) {
        helper.setText(R.id.tvOptionInfo, item.getOptionInfo());
    }
}
