package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * ViewBinding class for layout_status_view.xml
 */
public final class LayoutStatusViewBinding implements ViewBinding {

    /**
     * bind requires the layout root to be a LinearLayout and all three children below to exist.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty; 

    @NonNull
    public final ProgressBar pbLoading; 

    @NonNull
    public final TextView tvEmpty; 

    private LayoutStatusViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull ProgressBar pbLoading, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.pbLoading = pbLoading;
        this.tvEmpty = tvEmpty;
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
    public static LayoutStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent is safe only because attachToRoot is false, so addView is skipped.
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
    public static LayoutStatusViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToRoot) {
        // false keeps the inflater's result the layout root instead of parent. That root is what
        // bind searches and casts.
        View root = inflater.inflate(R.layout.layout_status_view, parent, false);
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
    public static LayoutStatusViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first required
        // view not found. The lookup order decides which id the exception reports.
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new LayoutStatusViewBinding((LinearLayout) rootView, ivEmpty, pbLoading,
                    tvEmpty);
        }
        // Turns the numeric id into its package:type/entry resource name so the message shows a
        // readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
