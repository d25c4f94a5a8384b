/*
 * Binds the supplier-info dialog layout: a LinearLayout root with a RecyclerView and a TextView
 * below it. bind looks up the list first and then the cancel view. It returns a binding holding
 * both, or throws a NullPointerException naming whichever view was missing first.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Binding for the supplier-info dialog: a list plus a cancel view, both found by ids from
 * com.cyradex.cloud.R.
 */
public final class FragmentParityDetailRSSupplierInfoDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvCancel;

  private FragmentParityDetailRSSupplierInfoDialogListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.list = list;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParityDetailRSSupplierInfoDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParityDetailRSSupplierInfoDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the new view; the parent, if given, only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.fragment_parity_detail_r_s_supplier_info_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParityDetailRSSupplierInfoDialogListDialogBinding bind(
      @NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.list;
      // Only descendants of the root are searched, so a RecyclerView that is itself the root would
      // not be found.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new FragmentParityDetailRSSupplierInfoDialogListDialogBinding((LinearLayout) rootView,
          list, tvCancel);
    }
    // If list is missing, tv_cancel is never looked up, so a message naming list says nothing
    // about tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
