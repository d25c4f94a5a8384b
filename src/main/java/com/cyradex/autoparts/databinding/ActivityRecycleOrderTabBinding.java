/*
 * Binds the activity_recycle_order_tab layout to typed fields: its root LinearLayout plus a search
 * EditText, a back image, a TabLayout, a search TextView and a ViewPager. Both inflate overloads
 * build the view tree and pass it to bind, which looks up each child once and stores the
 * reference. Callers that already hold an inflated tree can call bind directly.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;

public final class ActivityRecycleOrderTabBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etSearch;

    public final AppCompatImageView ivBack;

    public final TabLayout tablayout;

    public final TextView tvSearch;

    public final ViewPager viewpager;

    private ActivityRecycleOrderTabBinding(LinearLayout rootView, EditText etSearch,
            AppCompatImageView ivBack, TabLayout tablayout, TextView tvSearch, ViewPager viewpager) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.tablayout = tablayout;
        this.tvSearch = tvSearch;
        this.viewpager = viewpager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecycleOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached, with no layout params from a parent;
        // placing getRoot() in a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecycleOrderTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets a non-null parent supply layout params without attaching;
        // attaching happens below instead. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_recycle_order_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecycleOrderTabBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup breaks to the shared error path below with id still holding the id
        // that failed, so the message names the first missing view in this checking order.
        missingId: {
            id = com.cyradex.cloud.R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            return new ActivityRecycleOrderTabBinding((LinearLayout) rootView, etSearch, ivBack,
                    tablayout, tvSearch, viewpager);
        }
        // getResourceName turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
