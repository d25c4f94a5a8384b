package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

/**
 * ViewBinding class for layout_settle_error.xml
 */
public final class LayoutSettleErrorBinding implements ViewBinding {

    /**
     * Root of the layout. Every factory below casts the root view to LinearLayout, so a layout
     * whose root has another type fails in bind with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    private LayoutSettleErrorBinding(@NonNull LinearLayout rootView) {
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
    public static LayoutSettleErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. Because attachToRoot is false, the null parent never reaches
        // addView.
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
    public static LayoutSettleErrorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToRoot) {
        // Passing false makes the inflater return the layout's own root instead of parent, which
        // is what bind casts. Attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_settle_error, parent, false);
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
    public static LayoutSettleErrorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutSettleErrorBinding((LinearLayout) rootView);
    }
}
