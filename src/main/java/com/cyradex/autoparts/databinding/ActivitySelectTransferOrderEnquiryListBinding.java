/*
 * Binds the activity_select_transfer_order_enquiry_list layout, a ConstraintLayout root holding
 * seven required views, to typed final fields. Both inflate methods end in bind, which looks up
 * each view in turn. It builds the binding only when all seven are present and otherwise throws
 * with the missing view's resource name.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivitySelectTransferOrderEnquiryListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a root of any other class
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddEnquiry;

  @NonNull
  public final TextView btnTransferOrder;

  @NonNull
  public final AppCompatEditText etSearchInput;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySelectTransferOrderEnquiryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddEnquiry, @NonNull TextView btnTransferOrder,
      @NonNull AppCompatEditText etSearchInput, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddEnquiry = btnAddEnquiry;
    this.btnTransferOrder = btnTransferOrder;
    this.etSearchInput = etSearchInput;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTransferOrderEnquiryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTransferOrderEnquiryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the layout's own root, not the parent,
    // reaches bind; the parent, if given, only provides layout params, and attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_select_transfer_order_enquiry_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTransferOrderEnquiryListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID; lookups run
    // top to bottom, so when several views are missing only the first one is reported.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_add_enquiry;
      TextView btnAddEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEnquiry == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_transfer_order;
      TextView btnTransferOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferOrder == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_search_input;
      AppCompatEditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      // The only ID in this binding resolved through this module's R; the other six come from
      // com.cyradex.cloud.R.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySelectTransferOrderEnquiryListBinding((ConstraintLayout) rootView,
          btnAddEnquiry, btnTransferOrder, etSearchInput, llSearch, rvList, swipe, toolbar);
    }
    // For a missing search row the message ends in id/ll_search; resolving the name needs the ID
    // to exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
