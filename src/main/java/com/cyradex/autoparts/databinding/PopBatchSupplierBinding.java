package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * ViewBinding class for pop_batch_supplier.xml
 */
public final class PopBatchSupplierBinding implements ViewBinding {

    /**
     * Root of the popup layout. bind requires a LinearLayout root containing rv_filter and
     * tv_title.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvFilter; 

    @NonNull
    public final TextView tvTitle; 

    private PopBatchSupplierBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvFilter, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvFilter = rvFilter;
        this.tvTitle = tvTitle;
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
    public static PopBatchSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so addView is never reached with the
        // null parent.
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
    public static PopBatchSupplierBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToRoot) {
        // false returns the inflated root rather than parent. That root is what bind searches and
        // casts.
        View root = inflater.inflate(R.layout.pop_batch_supplier, parent, false);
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
    public static PopBatchSupplierBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves the id of the first required view
        // not found.
        missingId: {
            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            // tv_title is resolved through com.cyradex.cloud.R, not this module's R. The layout
            // must use that id for the lookup to succeed.
            id = com.cyradex.cloud.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopBatchSupplierBinding((LinearLayout) rootView, rvFilter, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
