/*
 * Wraps the item_pay_bill layout in an object whose public final fields give direct typed access
 * to each view: a ConstraintLayout root holding a nested ConstraintLayout and six TextViews.
 * Callers either inflate through an inflate overload or pass an existing root to bind, and both
 * paths end in bind. bind resolves ids from two resource classes in a fixed order. An absent view
 * aborts with a NullPointerException naming it, so a returned binding never holds a null field.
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

public final class ItemPayBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so this is a different ConstraintLayout from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptUser;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvQueryContent;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemPayBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llParent, @NonNull TextView tvName, @NonNull TextView tvOptUser,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvQueryContent) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvName = tvName;
    this.tvOptUser = tvOptUser;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvQueryContent = tvQueryContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_bill, parent, false);
    // Attachment is done here rather than by the inflater, so parent must be non-null whenever
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBillBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves exactly the id that failed. Checks run
    // top to bottom and stop at the first gap.
    missingId: {
      // Both ll_parent and tv_name come from com.cyradex.cloud.R. The other ids come from this
      // package's R.
      id = com.cyradex.cloud.R.id.ll_parent;
      ConstraintLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_opt_user;
      TextView tvOptUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOptUser == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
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

      id = R.id.tv_query_content;
      TextView tvQueryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryContent == null) {
        break missingId;
      }

      return new ItemPayBillBinding((ConstraintLayout) rootView, llParent, tvName, tvOptUser,
          tvPayMoney, tvPayTime, tvPayType, tvQueryContent);
    }
    // An id these resources cannot resolve would make getResourceName throw
    // Resources.NotFoundException before the NullPointerException is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
