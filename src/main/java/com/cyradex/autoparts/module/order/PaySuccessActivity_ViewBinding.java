/*
 * Implements ButterKnife's Unbinder for PaySuccessActivity. The constructor looks up each bound id
 * in the source view, assigns the activity's fields, and wires the look-order view's click to
 * onViewClicked. unbind reverses this by nulling the fields and detaching the listener, and it can
 * succeed only once per binding.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;
    private View tvLookOrderView;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // The single-argument form binds against the window's decor view, so the activity's
        // content view must already be set.
        this(target,target.getWindow().getDecorView());

    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is of the wrong type; the
        // quoted description names the field in that error.
        target.sTvPayMode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode,"field 'sTvPayMode'",TextView.class);
        target.sTvPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_pay_total,"field 'sTvPayTotal'",TextView.class);
        target.sTvCutPrice = Utils.findRequiredViewAsType(source, R.id.tv_cut_price,"field 'sTvCutPrice'",TextView.class);
        View view = Utils.findRequiredView(source,R.id.tv_look_order,"field 'sTvLookOrder' and method 'onViewClicked'");
        target.sTvLookOrder = Utils.castView(view,R.id.tv_look_order,"field 'sTvLookOrder'", TextView.class);
        tvLookOrderView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sTvPayMode = null;
        target.sTvPayTotal = null;
        target.sTvCutPrice = null;
        target.sTvLookOrder = null;

        // tvLookOrderView is kept only so that its click listener can be removed here.
        tvLookOrderView.setOnClickListener(null);
        tvLookOrderView = null;
    }
}
