/*
 * Holds the views of the popu_waixiu_filter layout under a LinearLayout root: two RadioButtons, a
 * RadioGroup, four LinearLayout sections, a RelativeLayout, a RecyclerView, an EditText, two
 * TextViews and a plain View. The inflate overloads build the tree and pass its root to bind. bind
 * resolves the thirteen children in field order and throws at the first one it cannot find. The
 * ids come from three R classes: this module's, com.cyradex.cloud.R and com.cyradex.cmr.R. The
 * layout must therefore carry each id as its own class defines it.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PopuWaixiuFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton btAll;

    @NonNull
    public final RadioButton btSelf;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llPlace;

    @NonNull
    public final LinearLayout llScope;

    @NonNull
    public final RadioGroup rgGroup;

    @NonNull
    public final RelativeLayout rlQuery;

    /**
     * This class sets no adapter or layout manager on rvPlace, so the caller has to supply both
     * before any rows appear.
     */
    @NonNull
    public final RecyclerView rvPlace;

    /**
     * searchContent is typed EditText, so the caller can read the typed query from it directly.
     */
    @NonNull
    public final EditText searchContent;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvReset;

    /**
     * view3 is held as a plain View, so any view type under that id satisfies bind.
     */
    @NonNull
    public final View view3;

    private PopuWaixiuFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btAll,
            @NonNull RadioButton btSelf, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llButton, @NonNull LinearLayout llPlace,
            @NonNull LinearLayout llScope, @NonNull RadioGroup rgGroup,
            @NonNull RelativeLayout rlQuery, @NonNull RecyclerView rvPlace,
            @NonNull EditText searchContent, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
            @NonNull View view3) {
        this.rootView = rootView;
        this.btAll = btAll;
        this.btSelf = btSelf;
        this.llBottom = llBottom;
        this.llButton = llButton;
        this.llPlace = llPlace;
        this.llScope = llScope;
        this.rgGroup = rgGroup;
        this.rlQuery = rlQuery;
        this.rvPlace = rvPlace;
        this.searchContent = searchContent;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuWaixiuFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater skips building LayoutParams for the root, leaving its
        // layout_ attributes unused until the view is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuWaixiuFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams during inflation; with attachToParent true it
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.popu_waixiu_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuWaixiuFilterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.bt_all;
            // findChildViewById returns whatever view has the id, and the assignment casts it, so
            // a view under bt_all that is not a RadioButton throws ClassCastException here instead
            // of breaking out.
            RadioButton btAll = ViewBindings.findChildViewById(rootView, id);
            if (btAll == null) {
                break missingId;
            }

            id = R.id.bt_self;
            RadioButton btSelf = ViewBindings.findChildViewById(rootView, id);
            if (btSelf == null) {
                break missingId;
            }

            // ll_bottom and ll_button come from com.cyradex.cloud.R rather than this module's R.
            id = com.cyradex.cloud.R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_place;
            LinearLayout llPlace = ViewBindings.findChildViewById(rootView, id);
            if (llPlace == null) {
                break missingId;
            }

            id = R.id.ll_scope;
            LinearLayout llScope = ViewBindings.findChildViewById(rootView, id);
            if (llScope == null) {
                break missingId;
            }

            id = R.id.rg_group;
            // rgGroup and the two RadioButtons are looked up independently; bind does not check
            // how they sit relative to each other in the tree.
            RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
            if (rgGroup == null) {
                break missingId;
            }

            id = R.id.rl_query;
            RelativeLayout rlQuery = ViewBindings.findChildViewById(rootView, id);
            if (rlQuery == null) {
                break missingId;
            }

            id = R.id.rv_place;
            RecyclerView rvPlace = ViewBindings.findChildViewById(rootView, id);
            if (rvPlace == null) {
                break missingId;
            }

            id = R.id.search_content;
            EditText searchContent = ViewBindings.findChildViewById(rootView, id);
            if (searchContent == null) {
                break missingId;
            }

            // tv_confirm is resolved through com.cyradex.cmr.R, a third R class used by this
            // binding.
            id = com.cyradex.cmr.R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.view3;
            // Because view3 is typed View, this lookup fails only when no view has the id at all,
            // never on a type mismatch.
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind throws ClassCastException for a tree with
            // any other top view even after all thirteen lookups succeed.
            return new PopuWaixiuFilterBinding((LinearLayout) rootView, btAll, btSelf, llBottom,
                    llButton, llPlace, llScope, rgGroup, rlQuery, rvPlace, searchContent, tvConfirm,
                    tvReset, view3);
        }
        // id holds the first failed lookup; if, say, tv_reset were absent, the message would end
        // in a name of the package:id/tv_reset form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
