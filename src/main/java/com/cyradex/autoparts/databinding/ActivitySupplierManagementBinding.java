/*
 * Binds activity_supplier_management to typed fields. The inflate overloads build the tree
 * detached, attach it to a parent only on request, and pass the root to bind, which finds each
 * child by id in order and calls the private constructor once all are present. A missing id stops
 * the search at that point and becomes a NullPointerException carrying its resource name. A view
 * of the wrong type fails its assignment with ClassCastException instead.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Holds the views of activity_supplier_management. Ids are mixed: btn_submit, recycler and toolbar
 * come from com.cyradex.cloud.R, the rest from this module's R. Each must still resolve for this
 * class to compile.
 */
public final class ActivitySupplierManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout srfLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatAutoCompleteTextView tvAutoSearch;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ActivitySupplierManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout srfLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatAutoCompleteTextView tvAutoSearch) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recycler = recycler;
    this.srfLayout = srfLayout;
    this.toolbar = toolbar;
    this.tvAutoSearch = tvAutoSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_supplier_management, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // btn_submit is checked first, so when several views are missing, the error names this one.
      id = com.cyradex.cloud.R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SwipeRefreshLayout srfLayout = ViewBindings.findChildViewById(rootView, id);
      if (srfLayout == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto_search;
      // The view under tv_auto_search must be an AppCompatAutoCompleteTextView for this assignment
      // to succeed.
      AppCompatAutoCompleteTextView tvAutoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSearch == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout; this cast comes only after all lookups have
      // passed.
      return new ActivitySupplierManagementBinding((LinearLayout) rootView, btnSubmit, recycler,
          srfLayout, toolbar, tvAutoSearch);
    }
    // id still holds the lookup that broke out, so getResourceName yields the missing view's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
