package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

/**
 * ViewBinding class for layout_waitprice_and_waitopenbid.xml
 */
public final class LayoutWaitpriceAndWaitopenbidBinding implements ViewBinding {

    /**
     * The layout declares no child ids, so only the root is held. It must be a LinearLayout for
     * the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    private LayoutWaitpriceAndWaitopenbidBinding(@NonNull LinearLayout rootView) {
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
    public static LayoutWaitpriceAndWaitopenbidBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. Since attachToRoot is false, addView is skipped and the null
        // parent is not used there.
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
    public static LayoutWaitpriceAndWaitopenbidBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToRoot) {
        // false makes the inflater return the layout root instead of parent. Attachment is done
        // manually so bind always receives the root.
        View root = inflater.inflate(R.layout.layout_waitprice_and_waitopenbid, parent, false);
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
    public static LayoutWaitpriceAndWaitopenbidBinding bind(@NonNull View rootView) {
        // Explicit null check, since no child lookup would otherwise touch rootView before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutWaitpriceAndWaitopenbidBinding((LinearLayout) rootView);
    }
}
