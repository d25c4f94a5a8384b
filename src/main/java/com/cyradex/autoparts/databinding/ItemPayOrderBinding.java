/*
 * Binds the item_pay_order layout: a ConstraintLayout root, a nested ConstraintLayout and five
 * TextViews, each held in a public final field. inflate builds the tree and passes its root to
 * bind. bind finds each child in declaration order and returns a fully populated instance, or
 * throws for the first child it cannot find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemPayOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayUser;

  private ItemPayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llParent, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayName, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvPayUser) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvPayMoney = tvPayMoney;
    this.tvPayName = tvPayName;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPayUser = tvPayUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the root handed to
    // bind is the item's own ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.item_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOrderBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first failure. If tv_pay_money and tv_pay_user were both absent, id would
    // hold tv_pay_money and only that name would be reported.
    missingId: {
      // Only ll_parent comes from com.cyradex.cloud.R. The later ids use this package's R.
      id = com.cyradex.cloud.R.id.ll_parent;
      ConstraintLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_user;
      TextView tvPayUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUser == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast then requires the root itself to be
      // a ConstraintLayout.
      return new ItemPayOrderBinding((ConstraintLayout) rootView, llParent, tvPayMoney, tvPayName,
          tvPayTime, tvPayType, tvPayUser);
    }
    // The id left over from the failed step becomes a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
