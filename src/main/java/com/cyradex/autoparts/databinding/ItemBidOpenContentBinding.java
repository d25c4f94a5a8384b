/*
 * Holds the views of item_bid_open_content: a RelativeLayout root with a ConstraintLayout child, a
 * check image and three supplier labels. inflate creates the unattached tree and passes it to
 * bind. bind finds five ids in a fixed order and throws for the first one missing. A holder is
 * built only when all five are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemBidOpenContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvSupplierDes;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvSupplierPrice;

  private ItemBidOpenContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivCheck, @NonNull TextView tvSupplierDes,
      @NonNull TextView tvSupplierName, @NonNull TextView tvSupplierPrice) {
    this.rootView = rootView;
    this.item = item;
    this.ivCheck = ivCheck;
    this.tvSupplierDes = tvSupplierDes;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierPrice = tvSupplierPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidOpenContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidOpenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the content item root rather than the parent.
    View root = inflater.inflate(R.layout.item_bid_open_content, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidOpenContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here item is a descendant found by id, unlike ItemBidOpenCategoryBinding where item is the
      // root itself; it is therefore a separate view from the RelativeLayout root.
      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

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

      // tv_supplier_name comes from the com.cyradex.cloud R class, while its neighbours use this
      // module's R. The layout must use that id.
      id = com.cyradex.cloud.R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_supplier_price;
      TextView tvSupplierPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new ItemBidOpenContentBinding((RelativeLayout) rootView, item, ivCheck, tvSupplierDes,
          tvSupplierName, tvSupplierPrice);
    }
    // id still holds the failed lookup's id, which may belong to either the app's R class or the
    // cloud R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
