/*
 * Binds the inflated activity_fee_bill_list layout, rooted at a LinearLayoutCompat, to seven typed
 * child views: a month row with an image and text, a RecyclerView, a SwipeRefreshLayout, a Toolbar
 * and a second TextView. inflate and bind work together in a fixed way. Either inflate method
 * inflates the layout and passes the root to bind. bind then resolves every child by id before the
 * private constructor stores them, so a built instance never holds a null view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityFeeBillListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvMonth;

  private ActivityFeeBillListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivMonth, @NonNull LinearLayout llMonth, @NonNull RecyclerView rvOrderList,
      @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar, @NonNull TextView tvBeans,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.ivMonth = ivMonth;
    this.llMonth = llMonth;
    this.rvOrderList = rvOrderList;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvBeans = tvBeans;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens on the next lines, which need a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fee_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeBillListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and jumps to the throw. At that
    // point id still names the view whose lookup returned null.
    missingId: {
      id = R.id.iv_month;
      // findChildViewById searches the root's children and their descendants and returns null when
      // nothing matches. That null is what triggers the break.
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      // rv_order_list, swipe, toolbar and tv_beans are read from com.cyradex.cloud.R, while
      // iv_month, ll_month and tv_month use this module's R.
      id = com.cyradex.cloud.R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the first is reported.
      // If both iv_month and tv_month are missing, the message names iv_month.
      return new ActivityFeeBillListBinding((LinearLayoutCompat) rootView, ivMonth, llMonth,
          rvOrderList, swipe, toolbar, tvBeans, tvMonth);
    }
    // For example, a missing tv_month produces "Missing required view with ID: " followed by the
    // package, then ":id/tv_month".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
