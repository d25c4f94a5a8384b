/*
 * Binds the pay order list layout, whose LinearLayoutCompat root holds a SwipeRefreshLayout, a
 * RecyclerView, a Toolbar and the month and type rows with their icons and labels. inflate builds
 * the view tree from R.layout.activity_pay_order_list and passes it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind fetches nine child views by ID in field order. It
 * stops at the first absent one and throws with that view's resource name, and otherwise stores
 * every view in a public final field.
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

public final class ActivityPayOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller, and it reaches this constructor only when all nine views
   * were found.
   */
  private ActivityPayOrderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivMonth, @NonNull ImageView ivType, @NonNull LinearLayout llMonth,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvOrderList,
      @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar, @NonNull TextView tvMonth,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivMonth = ivMonth;
    this.ivType = ivType;
    this.llMonth = llMonth;
    this.llType = llType;
    this.rvOrderList = rvOrderList;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvMonth = tvMonth;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, the addView call below
   * dereferences it.
   */
  @NonNull
  public static ActivityPayOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, while a non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_pay_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // App R IDs for the month and type rows are checked first, then cloud IDs for the list, the
    // refresh layout and the toolbar, then app IDs again. Whichever lookup breaks out leaves its
    // constant in id.
    missingId: {
      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // IDs here mix the app's R and com.cyradex.cloud.R. Moving a view's ID between them changes
      // which constant must match the layout.
      id = com.cyradex.cloud.R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.swipe;
      // The element behind this ID must be a SwipeRefreshLayout or a subclass; another view type
      // throws ClassCastException here instead of breaking out.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or a subclass, or this cast throws.
      return new ActivityPayOrderListBinding((LinearLayoutCompat) rootView, ivMonth, ivType,
          llMonth, llType, rvOrderList, swipe, toolbar, tvMonth, tvType);
    }
    // Uses the root's Resources to turn the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view is reported with this same exception type, and only the name in the
    // message tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
