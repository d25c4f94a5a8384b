/*
 * Holds typed references to the views of item_batch_assign_supplier: a LinearLayout root with
 * iv_check_all and tv_supplier inside it. inflate always creates the tree unattached and then
 * calls bind. bind either returns a fully populated holder or throws NullPointerException for the
 * first missing id.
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

public final class ItemBatchAssignSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvSupplier;

  private ItemBatchAssignSupplierBinding(@NonNull LinearLayout rootView,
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
  public static ItemBatchAssignSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchAssignSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, and only
    // on request.
    View root = inflater.inflate(R.layout.item_batch_assign_supplier, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchAssignSupplierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check_all;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      // The root doubles as llParent, so both fields point to one view; the cast fails if the
      // layout root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      return new ItemBatchAssignSupplierBinding((LinearLayout) rootView, ivCheckAll, llParent,
          tvSupplier);
    }
    // Reached after a break; id then holds the first id, in the order above, that had no matching
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
