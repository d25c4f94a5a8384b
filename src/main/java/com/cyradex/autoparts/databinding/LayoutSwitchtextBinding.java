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
 * ViewBinding class for layout_switchtext.xml
 */
public final class LayoutSwitchtextBinding implements ViewBinding {

    /**
     * Root of the layout. bind casts to LinearLayout, so another root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSwitchOn; 

    private LayoutSwitchtextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSwitchOn) {
        this.rootView = rootView;
        this.tvSwitchOn = tvSwitchOn;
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
    public static LayoutSwitchtextBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached and never calls addView.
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
    public static LayoutSwitchtextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToRoot) {
        // false makes the inflater return the layout root, not parent. bind searches that root for
        // tv_switch_on.
        View root = inflater.inflate(R.layout.layout_switchtext, parent, false);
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
    public static LayoutSwitchtextBinding bind(@NonNull View rootView) {
        // With only one required view, the check throws directly instead of using a labeled block.
        // A missing tv_switch_on becomes a NullPointerException naming its resource.
        int id = R.id.tv_switch_on;
        TextView tvSwitchOn = ViewBindings.findChildViewById(rootView, id);
        if (tvSwitchOn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutSwitchtextBinding((LinearLayout) rootView, tvSwitchOn);
    }
}
