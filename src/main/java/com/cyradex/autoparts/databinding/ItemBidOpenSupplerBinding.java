/*
 * Binds the item_bid_open_suppler layout. inflate builds the view tree and passes it to bind. bind
 * looks up each required child by id and wraps the root and the found views in one holder whose
 * fields are final. The root ConstraintLayout is exposed twice, through getRoot and through item.
 * bind fills item by casting the root rather than by an id lookup.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemBidOpenSupplerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvSupplierDes;

  @NonNull
  public final TextView tvSupplierName;

  private ItemBidOpenSupplerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivCheck,
      @NonNull TextView tvSupplierDes, @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.item = item;
    this.ivCheck = ivCheck;
    this.tvSupplierDes = tvSupplierDes;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidOpenSupplerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent here only supplies layout parameters for
   * the root. Attaching is done afterwards by addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemBidOpenSupplerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bid_open_suppler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching. If a view is absent, the break leaves id
   * naming that view, and the later lookups never run.
   */
  @NonNull
  public static ItemBidOpenSupplerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-id error.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_supplier_des;
      TextView tvSupplierDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierDes == null) {
        break missingId;
      }

      // This id is taken from com.cyradex.cloud.R, not from this package's R.
      id = com.cyradex.cloud.R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      return new ItemBidOpenSupplerBinding((ConstraintLayout) rootView, item, ivCheck,
          tvSupplierDes, tvSupplierName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
