/*
 * Binds a screen layout with a LinearLayout root to six views: a back icon, a tab strip, two text
 * views, a search container and a ViewPager2. inflate creates the tree and calls bind, and bind
 * can also wrap a tree inflated elsewhere. bind checks each view in turn and returns the binding
 * only when all six are present; the first missing one stops the checks and is named in a
 * NullPointerException. The references are final and fixed once the constructor runs.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;

public final class RepairBillListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvSearchStr;

    @NonNull
    public final LinearLayout viewSearch;

    /**
     * The TabLayout and this ViewPager2 are handed over separately and the binding does not link
     * them, so any pairing is left to the caller.
     */
    @NonNull
    public final ViewPager2 vp;

    /**
     * Private; only bind calls it, after all six lookups succeed.
     */
    private RepairBillListFragmentBinding(@NonNull LinearLayout rootView,
                                          @NonNull AppCompatImageView ivBack, @NonNull TabLayout tabs,
                                          @NonNull TextView tvFilter, @NonNull TextView tvSearchStr,
                                          @NonNull LinearLayout viewSearch, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tabs = tabs;
        this.tvFilter = tvFilter;
        this.tvSearchStr = tvSearchStr;
        this.viewSearch = viewSearch;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RepairBillListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the root its layout params during inflation; attaching happens afterwards
     * through addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static RepairBillListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.repair_bill_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RepairBillListFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // All six ids in this binding resolve through com.cyradex.cloud.R rather than this
            // module's R.
            id = com.cyradex.cloud.R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            // A null at any step breaks out with id naming that view; for example, if tv_filter is
            // missing, tv_search_str, view_search and vp are never searched.
            if (ivBack == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_search_str;
            TextView tvSearchStr = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchStr == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.view_search;
            LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the root passed in has another
            // class.
            return new RepairBillListFragmentBinding((LinearLayout) rootView, ivBack, tabs, tvFilter,
                    tvSearchStr, viewSearch, vp);
        }
        // Gives the message the failed id's package:type/entry name, for example ending in :id/vp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
