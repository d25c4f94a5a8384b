/*
 * Binds the activity_repair_batch_assign layout: a ConstraintLayout root holding an assign
 * TextView, a filter ImageView, a RelativeLayout, a RecyclerView, a Toolbar and a title TextView.
 * inflate builds the tree and delegates to bind, which resolves the six children in a fixed order
 * and fails on the first one absent. After that the binding only holds those references.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityRepairBatchAssignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAssign;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final RecyclerView rvBatchList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCenterTitle;

    private ActivityRepairBatchAssignBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnAssign, @NonNull ImageView ivFilter,
            @NonNull RelativeLayout rlParent, @NonNull RecyclerView rvBatchList,
            @NonNull Toolbar toolbar, @NonNull TextView tvCenterTitle) {
        this.rootView = rootView;
        this.btnAssign = btnAssign;
        this.ivFilter = ivFilter;
        this.rlParent = rlParent;
        this.rvBatchList = rvBatchList;
        this.toolbar = toolbar;
        this.tvCenterTitle = tvCenterTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRepairBatchAssignBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the returned root is free-standing
        // and has no layout params from a parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityRepairBatchAssignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; attachToParent true with a null
        // parent reaches addView on null and throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_repair_batch_assign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepairBatchAssignBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each null lookup breaks out of this block; id is set just before each lookup, so after a
        // break it identifies the view that was not found.
        missingId: {
            id = com.cyradex.cloud.R.id.btn_assign;
            // findChildViewById searches the views beneath rootView, so the root itself never
            // matches.
            TextView btnAssign = ViewBindings.findChildViewById(rootView, id);
            if (btnAssign == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            // These ids are read from two R classes: rl_parent and tv_center_title from this app's
            // R, the rest from com.cyradex.cloud.R. Each must resolve to the id the layout assigns,
            // or its lookup fails.
            id = R.id.rl_parent;
            RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.rv_batch_list;
            RecyclerView rvBatchList = ViewBindings.findChildViewById(rootView, id);
            if (rvBatchList == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_center_title;
            TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast requires the layout root to be a
            // ConstraintLayout.
            return new ActivityRepairBatchAssignBinding((ConstraintLayout) rootView, btnAssign,
                    ivFilter, rlParent, rvBatchList, toolbar, tvCenterTitle);
        }
        // For a missing tv_center_title, say, id holds R.id.tv_center_title and its full resource
        // name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
