package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * ViewBinding class for pop_cart_out_inpspect.xml
 */
public final class PopCartOutInpspectBinding implements ViewBinding {

    /**
     * Root of the popup layout. bind casts it to ConstraintLayout, so another root type throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as RelativeLayout. A view with id ll_header of another class fails the cast when the
     * lookup result is assigned.
     */
    @NonNull
    public final RelativeLayout llHeader; 

    @NonNull
    public final RecyclerView rvList; 

    @NonNull
    public final TextView tvClear; 

    @NonNull
    public final TextView tvSelectedNum; 

    private PopCartOutInpspectBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout llHeader, @NonNull RecyclerView rvList,
            @NonNull TextView tvClear, @NonNull TextView tvSelectedNum) {
        this.rootView = rootView;
        this.llHeader = llHeader;
        this.rvList = rvList;
        this.tvClear = tvClear;
        this.tvSelectedNum = tvSelectedNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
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
    public static PopCartOutInpspectBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent never reaches addView because attachToRoot is false, so the view stays
        // detached.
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
    public static PopCartOutInpspectBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToRoot) {
        // false makes the inflater return the layout root, not parent. bind needs that root for
        // its lookups and cast.
        View root = inflater.inflate(R.layout.pop_cart_out_inpspect, parent, false);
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
    public static PopCartOutInpspectBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the first missing required
        // view.
        missingId: {
            id = R.id.ll_header;
            RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            // rv_list is resolved through com.cyradex.cloud.R instead of this module's R. The
            // layout must use that id.
            id = com.cyradex.cloud.R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_selected_num;
            TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedNum == null) {
                break missingId;
            }

            return new PopCartOutInpspectBinding((ConstraintLayout) rootView, llHeader, rvList,
                    tvClear, tvSelectedNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
