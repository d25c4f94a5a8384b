package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

/**
 * ViewBinding class for layout_settle_over.xml
 */
public final class LayoutSettleOverBinding implements ViewBinding {

    /**
     * The layout declares no child views with ids, so the binding holds only this root. The cast
     * in bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private LayoutSettleOverBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout 
     *
     * @param inflater The LayoutInflater used to instantiate the layout XML file into its
     *     corresponding View.
     * @return The binding.
     */
    @NonNull
    public static LayoutSettleOverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params from the root tag are not resolved against one.
        // attachToRoot false keeps the null parent away from addView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout into the ViewGroup
     *
     * @param inflater The LayoutInflater used to instantiate the layout XML file into its
     *     corresponding View.
     * @param parent The ViewGroup to which the root View should be attached as a child View.
     * @param attachToRoot true to attach the root View to the parent ViewGroup; false
     *     otherwise
     * @return The binding.
     */
    @NonNull
    public static LayoutSettleOverBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToRoot) {
        // false keeps the return value the inflated root rather than parent. The root is attached
        // manually only when asked, and is still returned either way.
        View root = inflater.inflate(R.layout.layout_settle_over, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the layout to an existing root View
     *
     * @param rootView The root View to bind the layout to.
     * @return The binding.
     */
    @NonNull
    public static LayoutSettleOverBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutSettleOverBinding((LinearLayout) rootView);
    }
}
