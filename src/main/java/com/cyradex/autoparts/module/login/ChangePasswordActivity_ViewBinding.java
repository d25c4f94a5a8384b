/*
 * Binds a password-change screen's views to fields on ChangePasswordActivity and sends clicks on
 * the get-code text and the submit button to its onViewClicked. The constructor looks up each view
 * and attaches listeners. unbind reverses that and can be called only once.
 */
package com.cyradex.autoparts.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.cloud.R;

public final class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    private View view2131231009;
    private View view2131231069;

    /**
     * Searches from the window's decor view, so the whole content hierarchy is covered.
     */
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // An optional lookup yields null when the layout has no such id, so the activity must
        // allow these fields to be null.
        target.sEtPhone = Utils.findOptionalViewAsType(source, R.id.et_phone, "field 'sEtPhone'", EditText.class);
        target.sEtCode = Utils.findOptionalViewAsType(source, R.id.et_code, "field 'sEtCode'", EditText.class);
        // A required lookup throws when the id is missing, because a click listener must be
        // attached to it.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
        target.sTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'sTvGetCode'", TextView.class);
        // Kept so unbind can detach the listener later.
        view2131231009 = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs, which
        // stops a double tap from firing twice. Both views share one handler, which tells them
        // apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sEtNewPwd = Utils.findOptionalViewAsType(source, R.id.et_new_pwd, "field 'sEtNewPwd'", EditText.class);
        target.sEtNewPwd2 = Utils.findOptionalViewAsType(source, R.id.et_new_pwd2, "field 'sEtNewPwd2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", Button.class);
        view2131231069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind hits the exception above.
        this.target = null;

        target.sEtPhone = null;
        target.sEtCode = null;
        target.sTvGetCode = null;
        target.sEtNewPwd = null;
        target.sEtNewPwd2 = null;
        target.sBtnSubmit = null;

        // Removing the listeners drops their references to the activity.
        view2131231009.setOnClickListener(null);
        view2131231009 = null;
        view2131231069.setOnClickListener(null);
        view2131231069 = null;
    }
}
