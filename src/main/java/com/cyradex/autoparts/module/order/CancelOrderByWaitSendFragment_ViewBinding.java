/*
 * Binds the RecyclerView field of CancelOrderByWaitSendFragment and routes clicks on the close
 * view and the cancel button to the fragment's onViewClicked. That method receives the clicked
 * view to tell the two apart. unbind undoes all of it, once.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

/**
 * Wires the fragment's fields and click handlers. It is created by ButterKnife.bind and released
 * by unbind().
 */
public class CancelOrderByWaitSendFragment_ViewBinding implements Unbinder {

    private CancelOrderByWaitSendFragment target;
    private View viewClose;
    private View btnCancel;

    public CancelOrderByWaitSendFragment_ViewBinding(final CancelOrderByWaitSendFragment target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException naming the given description when the id
        // is missing from the inflated layout.
        target.sRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'sRecycle'", RecyclerView.class);
        viewClose = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        btnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CancelOrderByWaitSendFragment target = this.target;
        // A second unbind throws; a null target marks the cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sRecycle = null;

        // The listeners are removed so the views no longer hold the fragment after unbind.
        viewClose.setOnClickListener(null);
        viewClose = null;
        btnCancel.setOnClickListener(null);
        btnCancel = null;
    }
}
