/*
 * Binds the item_parity_part_item layout, a ConstraintLayout root with a check box, an image view
 * and four text views, to final fields. inflate builds the tree and bind resolves the six ids in
 * field order, taking one from com.cyradex.cloud.R and the rest from this package's R, then builds
 * the holder. The binding holds references only: the check box's state and listener are left to
 * its user. A missing view throws a NullPointerException naming its resource.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemParityPartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandPrice;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvManagePrice;

  private ItemParityPartItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivIcon, @NonNull TextView tvBrandName, @NonNull TextView tvBrandPrice,
      @NonNull TextView tvCompanyName, @NonNull TextView tvManagePrice) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.tvBrandName = tvBrandName;
    this.tvBrandPrice = tvBrandPrice;
    this.tvCompanyName = tvCompanyName;
    this.tvManagePrice = tvManagePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParityPartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParityPartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it dereferences parent, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parity_part_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParityPartItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_select;
      // The generic lookup casts at this assignment. A view with this id that is not a CheckBox
      // throws ClassCastException rather than reaching the missing-view exception.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_brand_price;
      TextView tvBrandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandPrice == null) {
        break missingId;
      }

      // Unlike its siblings, this id comes from com.cyradex.cloud.R.
      id = com.cyradex.cloud.R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_manage_price;
      TextView tvManagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvManagePrice == null) {
        break missingId;
      }

      return new ItemParityPartItemBinding((ConstraintLayout) rootView, cbSelect, ivIcon,
          tvBrandName, tvBrandPrice, tvCompanyName, tvManagePrice);
    }
    // Reached only by a break. For example, if tv_company_name is absent from the inflated tree,
    // id still holds that cloud id and its full name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
