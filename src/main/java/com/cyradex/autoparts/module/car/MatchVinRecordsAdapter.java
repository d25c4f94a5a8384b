package com.cyradex.autoparts.module.car;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;

import java.util.List;

/**
 * Earlier VIN lookups matching the VIN being typed: the VIN and the car it decoded to.
 */
public class MatchVinRecordsAdapter extends BaseQuickAdapter<VinMatchRecordsBean, BaseViewHolder> {

    public MatchVinRecordsAdapter(int layoutResId, @Nullable List<VinMatchRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VinMatchRecordsBean item) {
        helper.setText(R.id.tv_vin, item.getVin())
                .setText(R.id.tv_car_info, item.getCarInfo());
    }
}
