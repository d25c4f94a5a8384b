/*
 * Binds the item_change_supplier layout, a RelativeLayout root with one ImageView and one
 * TextView. inflate builds the tree and delegates to bind. bind finds the two children by id and
 * reuses the root as llParent. A missing child makes bind throw a NullPointerException naming that
 * child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemChangeSupplierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckAll;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView tvSupplier;

  private ItemChangeSupplierBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckAll, @NonNull RelativeLayout llParent,
      @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.ivCheckAll = ivCheckAll;
    this.llParent = llParent;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. attachToParent triggers addView afterwards, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ItemChangeSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_check_all is searched first, then tv_supplier. The id of whichever is missing first stays
   * in id for the error message.
   */
  @NonNull
  public static ItemChangeSupplierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check_all;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      // Cast runs after iv_check_all is found but before tv_supplier is searched. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      return new ItemChangeSupplierBinding((RelativeLayout) rootView, ivCheckAll, llParent,
          tvSupplier);
    }
    // getResourceName gives the readable name of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
