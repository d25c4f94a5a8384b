package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * ViewBinding class for layout_switchview.xml
 */
public final class LayoutSwitchviewBinding implements ViewBinding {

    /**
     * bind returns this binding only if the root is a LinearLayout and all three text views are
     * present.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSwitchLeft; 

    @NonNull
    public final TextView tvSwitchMid; 

    @NonNull
    public final TextView tvSwitchRight; 

    private LayoutSwitchviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSwitchLeft,
            @NonNull TextView tvSwitchMid, @NonNull TextView tvSwitchRight) {
        this.rootView = rootView;
        this.tvSwitchLeft = tvSwitchLeft;
        this.tvSwitchMid = tvSwitchMid;
        this.tvSwitchRight = tvSwitchRight;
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
    public static LayoutSwitchviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached. The null parent is never passed to addView because attachToRoot is
        // false.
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
    public static LayoutSwitchviewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToRoot) {
        // The inflater is told false so it returns the layout root, which bind casts. Attaching is
        // done by hand only when attachToRoot is true.
        View root = inflater.inflate(R.layout.layout_switchview, parent, false);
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
    public static LayoutSwitchviewBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so breaking out leaves the id of the first missing
        // view. Views are checked left, mid, right, and the first absent one is reported.
        missingId: {
            id = R.id.tv_switch_left;
            TextView tvSwitchLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchLeft == null) {
                break missingId;
            }

            id = R.id.tv_switch_mid;
            TextView tvSwitchMid = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchMid == null) {
                break missingId;
            }

            id = R.id.tv_switch_right;
            TextView tvSwitchRight = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchRight == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed, so every field is non-null.
            return new LayoutSwitchviewBinding((LinearLayout) rootView, tvSwitchLeft, tvSwitchMid,
                    tvSwitchRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
