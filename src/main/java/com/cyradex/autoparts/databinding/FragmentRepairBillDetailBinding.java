/*
 * Binds the fragment_repair_bill_detail layout, whose root is a RelativeLayout, to eight typed
 * child references: three action buttons, two linear containers, a RecyclerView, a toolbar and a
 * text view. inflate creates the tree, optionally adds it to a parent, and bind resolves every
 * child by ID in declaration order. The first child bind cannot find stops the lookup and raises a
 * NullPointerException naming its ID. A binding therefore only exists when all eight children are
 * present.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentRepairBillDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActionLeft;

  @NonNull
  public final Button btnActionMiddle;

  @NonNull
  public final Button btnActionRight;

  @NonNull
  public final LinearLayoutCompat llBottomActions;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPublish;

  private FragmentRepairBillDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnActionLeft, @NonNull Button btnActionMiddle,
      @NonNull Button btnActionRight, @NonNull LinearLayoutCompat llBottomActions,
      @NonNull LinearLayout llTopBar, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.btnActionLeft = btnActionLeft;
    this.btnActionMiddle = btnActionMiddle;
    this.btnActionRight = btnActionRight;
    this.llBottomActions = llBottomActions;
    this.llTopBar = llTopBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the RelativeLayout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.fragment_repair_bill_detail, parent, false);
    if (attachToParent) {
      // Adding the view here instead of during inflation keeps the layout root as the value passed
      // to bind; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairBillDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it,
    // skipping the constructor call; id always holds the last ID tried.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_action_left;
      Button btnActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnActionLeft == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_action_middle;
      Button btnActionMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnActionMiddle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_action_right;
      Button btnActionRight = ViewBindings.findChildViewById(rootView, id);
      if (btnActionRight == null) {
        break missingId;
      }

      // ll_bottom_actions and ll_top_bar are read from this module's R; every other ID here comes
      // from com.cyradex.cloud.R.
      id = R.id.ll_bottom_actions;
      LinearLayoutCompat llBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentRepairBillDetailBinding((RelativeLayout) rootView, btnActionLeft, btnActionMiddle, btnActionRight, llBottomActions, llTopBar, recycler, toolbar, tvPublish);
    }
    // For example, if btn_action_middle is missing, id still holds that ID after the break, so the
    // message names it and no later child is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
