/*
 * Binds the item_pay_vip layout: a ConstraintLayout root with a LinearLayout and six TextViews
 * beneath it, each exposed as a public final field. bind searches for the seven children in a
 * fixed order that alternates between the two resource classes. Any gap ends in a
 * NullPointerException naming that child's id. The inflate overloads only create or attach the
 * tree before handing its root to bind.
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

public final class ItemPayVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; if the view under this id were another type, the assignment in bind
   * would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvPayMoney;

  private ItemPayVipBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvDesc, @NonNull TextView tvDiscount, @NonNull TextView tvFee,
      @NonNull TextView tvName, @NonNull TextView tvOldMoney, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvOldMoney = tvOldMoney;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item root. A true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayVipBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, the failure message always names the check
    // that broke out, whichever R class the id came from.
    missingId: {
      // ll_parent, tv_desc and tv_name come from com.cyradex.cloud.R. tv_discount, tv_fee,
      // tv_old_money and tv_pay_money come from this package's R.
      id = com.cyradex.cloud.R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      // tv_name is checked after tv_fee, so a layout lacking both reports tv_fee.
      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The cast demands a ConstraintLayout root; all seven children were found non-null to reach
      // this line.
      return new ItemPayVipBinding((ConstraintLayout) rootView, llParent, tvDesc, tvDiscount, tvFee,
          tvName, tvOldMoney, tvPayMoney);
    }
    // For example, a root missing only tv_old_money passes five checks and breaks with id set to
    // tv_old_money, so the message ends in id/tv_old_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
