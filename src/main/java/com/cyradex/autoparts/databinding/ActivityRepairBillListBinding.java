/*
 * Binds the activity_repair_bill_list layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root; inflate builds that tree and hands it to bind.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

import java.util.Objects;

public final class ActivityRepairBillListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityRepairBillListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRepairBillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityRepairBillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_repair_bill_list, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepairBillListBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView"; a non-null root that is not a
        // ConstraintLayout fails at the cast instead.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityRepairBillListBinding((ConstraintLayout) rootView);
    }
}
