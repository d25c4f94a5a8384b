/*
 * Connects a ReplaceNoDialogFragment to its layout: four TextViews are looked up by id and stored
 * in the target's fields, and the close view forwards taps to target.onViewClicked. unbind undoes
 * this once by nulling the fields and removing the listener; a second call throws.
 */
package com.cyradex.autoparts.module.ming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class ReplaceNoDialogFragment_ViewBinding implements Unbinder {
    private ReplaceNoDialogFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View view843;

    public ReplaceNoDialogFragment_ViewBinding(final ReplaceNoDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from source, naming the field in the message,
        // so a layout without these views fails here rather than later.
        target.sTvNowNo = Utils.findRequiredViewAsType(source, R.id.tv_now_no, "field 'sTvNowNo'", TextView.class);
        target.sTvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'sTvNowPrice'", TextView.class);
        target.sTvOldNo = Utils.findRequiredViewAsType(source, R.id.tv_old_no, "field 'sTvOldNo'", TextView.class);
        target.sTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'sTvOldPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        view843 = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of taps on close
        // triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });


    }

    @Override
    public void unbind() {
        ReplaceNoDialogFragment target = this.target;
        // target doubles as the bound flag: once cleared, a repeated unbind fails instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sTvNowNo = null;
        target.sTvNowPrice = null;
        target.sTvOldNo = null;
        target.sTvOldPrice = null;
        view843.setOnClickListener(null);
        view843 = null;

    }
}
