/*
 * Inflates or adopts the item_pay_bean layout and keeps typed references to its ConstraintLayout
 * root, one LinearLayout and four TextViews. Both inflate overloads end in bind. bind looks each
 * child up by id in a fixed order, then either builds the object through the private constructor
 * or throws with the name of the first absent id. Fields are final and set once, so a binding
 * always points at the one view tree it was built from.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemPayBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvPayMoney;

  private ItemPayBeanBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvBean, @NonNull TextView tvDiscount, @NonNull TextView tvOldMoney,
      @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvBean = tvBean;
    this.tvDiscount = tvDiscount;
    this.tvOldMoney = tvOldMoney;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params. Attaching happens in
    // the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pay_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBeanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // This id comes from com.cyradex.cloud.R, not from this package's R.
      id = com.cyradex.cloud.R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = ViewBindings.findChildViewById(rootView, id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_old_money;
      TextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPayBeanBinding((ConstraintLayout) rootView, llParent, tvBean, tvDiscount,
          tvOldMoney, tvPayMoney);
    }
    // getResourceName yields a package:type/entry string. For example, if only tv_discount is
    // absent, the checks pass ll_parent and tv_bean, break at tv_discount, and the message ends in
    // id/tv_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
