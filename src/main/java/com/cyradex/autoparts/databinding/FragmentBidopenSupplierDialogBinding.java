/*
 * Gives typed access to a list and a cancel text view inside an inflated
 * fragment_bidopen_supplier_dialog layout. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds list first and tv_cancel second, and builds the binding only when both
 * exist. Otherwise it throws with the name of the first missing id.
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
 * fragment_bidopen_supplier_dialog.xml对应的binding类，用于快速访问布局中的view.
 */
public final class FragmentBidopenSupplierDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvCancel;

  private FragmentBidopenSupplierDialogBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBidopenSupplierDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidopenSupplierDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation and only on request. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_bidopen_supplier_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidopenSupplierDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from com.cyradex.cloud.R; the lookup matches on the integer id only.
      id = com.cyradex.cloud.R.id.list;
      // The found view is cast to RecyclerView on assignment, so a view of another type with this
      // id throws ClassCastException.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new FragmentBidopenSupplierDialogBinding((LinearLayout) rootView, list, tvCancel);
    }
    // If neither view exists, id still holds the list id, so the message names list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
