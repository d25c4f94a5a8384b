/*
 * Binds the item_batch_assign_quality layout, a LinearLayout root holding a check image and a
 * supplier label, into final typed fields. inflate builds the detached tree and hands it to bind.
 * bind finds iv_check_all and tv_supplier by id, and throws naming the first one that is absent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemBatchAssignQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvSupplier;

  private ItemBatchAssignQualityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckAll, @NonNull LinearLayout llParent, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.ivCheckAll = ivCheckAll;
    this.llParent = llParent;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchAssignQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchAssignQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root; the optional parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_batch_assign_quality, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchAssignQualityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check_all;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      // llParent is not looked up: it is the root cast to LinearLayout, so llParent and getRoot()
      // refer to the same object; a root of any other type throws ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      return new ItemBatchAssignQualityBinding((LinearLayout) rootView, ivCheckAll, llParent,
          tvSupplier);
    }
    // id is left as the last id tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
