/*
 * Connects CancelOrderFromWaitSendFragment's annotated fields and click handler to views in its
 * inflated layout. The constructor looks up each view by id and routes clicks on the close view
 * and the pay button to onViewClicked; unbind reverses all of this. The ids and field names here
 * must match the fragment's @BindView and @OnClick annotations.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class CancelOrderFromWaitSendFragment_ViewBinding implements Unbinder {

    private CancelOrderFromWaitSendFragment target;
    private View viewClose;
    private View btnPay;

    public CancelOrderFromWaitSendFragment_ViewBinding(final CancelOrderFromWaitSendFragment target, View source) {
        this.target = target;
        // Throws IllegalStateException with the given description when the id is not found in
        // source or the view is of another type.
        target.sCheckboxs = Utils.findRequiredViewAsType(source, R.id.checkboxs, "field 'sCheckboxs'", LinearLayout.class);
        target.sCheckbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'sCheckbox1'", CheckBox.class);
        target.sCheckbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'sCheckbox2'", CheckBox.class);
        target.sCheckbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'sCheckbox3'", CheckBox.class);
        target.sCheckbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'sCheckbox4'", CheckBox.class);
        target.sViewsSeason = Utils.findRequiredViewAsType(source, R.id.views_season, "field 'sViewsSeason'", LinearLayout.class);
        viewClose = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
        // Debounces repeated clicks, then calls onViewClicked with the clicked view, which the
        // fragment switches on by id.
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        btnPay = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        btnPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CancelOrderFromWaitSendFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sCheckboxs = null;
        target.sCheckbox1 = null;
        target.sCheckbox2 = null;
        target.sCheckbox3 = null;
        target.sCheckbox4 = null;
        target.sViewsSeason = null;

        // Removing the listeners keeps the views from holding a reference to the fragment.
        viewClose.setOnClickListener(null);
        viewClose = null;
        btnPay.setOnClickListener(null);
        btnPay = null;
    }
}
