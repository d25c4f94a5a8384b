package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * ViewBinding class for pop_bottom_sheet_dialog.xml
 */
public final class PopBottomSheetDialogBinding implements ViewBinding {

    /**
     * Root of the sheet layout. bind casts to RelativeLayout and requires all five children below.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancel; 

    @NonNull
    public final TextView btnSure; 

    /**
     * Typed as plain View, so any view class with id line1 satisfies the binding.
     */
    @NonNull
    public final View line1; 

    @NonNull
    public final RecyclerView recycler; 

    @NonNull
    public final TextView viewHead; 

    private PopBottomSheetDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull View line1,
            @NonNull RecyclerView recycler, @NonNull TextView viewHead) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.line1 = line1;
        this.recycler = recycler;
        this.viewHead = viewHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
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
    public static PopBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached. addView never sees the
        // null.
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
    public static PopBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToRoot) {
        // false keeps the inflater returning the layout root instead of parent. bind casts that
        // root, and it is attached by hand only on request.
        View root = inflater.inflate(R.layout.pop_bottom_sheet_dialog, parent, false);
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
    public static PopBottomSheetDialogBinding bind(@NonNull View rootView) {
        int id;
        // id holds the view being searched, so a break reports the first missing one. Order:
        // cancel, sure, line1, recycler, head.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            TextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // This id comes from com.cyradex.cloud.R rather than this module's R. The layout's list
            // must carry it or bind throws.
            id = com.cyradex.cloud.R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.view_head;
            TextView viewHead = ViewBindings.findChildViewById(rootView, id);
            if (viewHead == null) {
                break missingId;
            }

            return new PopBottomSheetDialogBinding((RelativeLayout) rootView, btnCancel, btnSure,
                    line1, recycler, viewHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
