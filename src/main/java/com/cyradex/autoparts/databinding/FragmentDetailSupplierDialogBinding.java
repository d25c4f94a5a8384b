/*
 * Binds the fragment_detail_supplier_dialog layout, whose root must be a LinearLayout, to a
 * RecyclerView and a cancel TextView. Either inflate overload inflates the layout and calls bind,
 * which looks up both views and builds the binding only when both exist.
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

public final class FragmentDetailSupplierDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind, and only after both views were found.
   */
  private FragmentDetailSupplierDialogBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDetailSupplierDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailSupplierDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attaching, when
    // asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_detail_supplier_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailSupplierDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids are read from com.cyradex.cloud.R. If list is absent, tv_cancel is never looked up
      // and the message names list.
      id = com.cyradex.cloud.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDetailSupplierDialogBinding((LinearLayout) rootView, list, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
