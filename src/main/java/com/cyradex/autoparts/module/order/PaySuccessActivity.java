/*
 * Confirms a finished payment. It reads the "total" and "paymode" extras, shows them next to a
 * fixed cut price of 0.0, and posts OrderActionRequestBean(4) on the default EventBus so that a
 * live OrderListFragment reloads its list. Tapping the look-order view opens OrderListActivity and
 * finishes this screen. ButterKnife.bind must run after setContentView so that the bound ids
 * exist.
 */
package com.cyradex.autoparts.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.requestbean.OrderActionRequestBean;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivityWithBack {

    @BindView(R.id.tv_pay_mode)
    TextView sTvPayMode;
    @BindView(R.id.tv_pay_total)
    TextView sTvPayTotal;
    @BindView(R.id.tv_cut_price)
    TextView sTvCutPrice;
    @BindView(R.id.tv_look_order)
    TextView sTvLookOrder;
    private String mPaymode;
    private double mTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        initView();
        Intent intent = getIntent();
        // A missing total extra defaults to 0.0. A missing paymode gives null, which leaves the
        // label empty.
        mTotal = intent.getDoubleExtra("total", 0.0);
        mPaymode = intent.getStringExtra("paymode");
        sTvPayMode.setText(mPaymode);
        sTvPayTotal.setText(getString(R.string.rmb_X, mTotal));
        sTvCutPrice.setText(getString(R.string.cut_price_X, 0.0));
        EventBus.getDefault().post(new OrderActionRequestBean(4));

    }

    @OnClick(R.id.tv_look_order)
    public void onViewClicked() {
        startActivity(new Intent(this, OrderListActivity.class));
        finish();
    }
}
