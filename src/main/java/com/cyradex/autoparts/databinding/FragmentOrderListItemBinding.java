/*
 * Holds typed references to the views of the fragment_order_list_item layout. Either inflate
 * overload loads that layout and hands the new root to bind, and bind can also be called on a view
 * that is already inflated. bind looks up eleven descendants by id, casts the root to
 * ConstraintLayout and passes everything to the private constructor, so each field is set once and
 * is non-null. If any lookup fails, bind throws instead of returning a partial object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class FragmentOrderListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnActionCancel;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarNumberPlate;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalGoods;

  @NonNull
  public final TextView tvTotalPay;

  /**
   * Private, so bind is the only way to build an instance; the non-null annotations hold because
   * bind checks every view before calling here.
   */
  private FragmentOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnActionCancel,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recycler, @NonNull TextView tvCarInfo,
      @NonNull TextView tvCarNumberPlate, @NonNull TextView tvReportNo,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTotalGoods,
      @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnActionCancel = btnActionCancel;
    this.llTop = llTop;
    this.recycler = recycler;
    this.tvCarInfo = tvCarInfo;
    this.tvCarNumberPlate = tvCarNumberPlate;
    this.tvReportNo = tvReportNo;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTotalGoods = tvTotalGoods;
    this.tvTotalPay = tvTotalPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to apply to the root, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true the inflater would return the parent instead of
    // the new root, and bind would then search and cast the wrong view. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_order_list_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it needs a non-null parent to add the root to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null when nothing matches, which triggers the break.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_action_cancel;
      MaterialButton btnActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnActionCancel == null) {
        break missingId;
      }

      // From here the ids come from com.cyradex.cloud.R, while the buttons and totals use this
      // module's R. The layout must therefore hold views with ids from both.
      id = com.cyradex.cloud.R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_number_plate;
      TextView tvCarNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlate == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_report_no;
      TextView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The last three lookups use this module's R again. The order of lookups only decides which
      // id is reported when more than one view is missing.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_goods;
      TextView tvTotalGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoods == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException even when every child is found.
      return new FragmentOrderListItemBinding((ConstraintLayout) rootView, btnAction,
          btnActionCancel, llTop, recycler, tvCarInfo, tvCarNumberPlate, tvReportNo, tvState,
          tvTime, tvTotalGoods, tvTotalPay);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. For example, if
    // tv_time is missing, getResourceName gives the full package:type/entry name of R.id.tv_time
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
