/*
 * Binds the activity_repair layout, which has no child views to expose, so the binding carries
 * just its ConstraintLayout root; inflate creates the tree and passes it to bind.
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

public final class ActivityRepairBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityRepairBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so a parent only provides layout params; the attach, if requested,
        // happens next and throws NullPointerException for a null parent.
        View root = inflater.inflate(R.layout.activity_repair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepairBinding bind(@NonNull View rootView) {
        // Without this check a null view would pass the cast and produce a binding whose getRoot
        // returns null.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityRepairBinding((ConstraintLayout) rootView);
    }
}
