/*
 * Inflates the item_small_auction_tracking_record layout, or wraps a view tree already built from
 * it, and keeps references to its ConstraintLayout root and eleven children. The children are one
 * ImageView, three LinearLayouts, five TextViews and two plain Views. Either inflate overload
 * hands its root to bind, which resolves each child by id in a fixed order. Only if all eleven are
 * found does bind call the private constructor; the first gap ends the lookups with an exception
 * naming that id. The binding holds no other state, and its fields are final once built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * A ViewBinding whose root is a ConstraintLayout rather than a LinearLayout, so getRoot returns
 * that narrower type to callers.
 */
public final class ItemSmallAuctionTrackingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  /**
   * The three LinearLayout fields are containers. Callers can add or remove child views inside
   * them, but the binding only records the containers themselves.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPriceChangeInfo;

  @NonNull
  public final LinearLayout llRecordImages;

  @NonNull
  public final TextView tvFrontAmount;

  @NonNull
  public final TextView tvRecordOperator;

  @NonNull
  public final TextView tvRecordRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateAmount;

  /**
   * viewLineBottom and viewLineTop are typed as plain View, so only View-level calls such as
   * visibility changes are available on them without a cast.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Parameter types vary, but the five TextViews and the two plain Views sit in adjacent runs.
   * Swapping two of the same type in the call from bind would compile and silently misassign
   * fields, so the order here must match that call and the assignments.
   */
  private ItemSmallAuctionTrackingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnchor, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llPriceChangeInfo, @NonNull LinearLayout llRecordImages,
      @NonNull TextView tvFrontAmount, @NonNull TextView tvRecordOperator,
      @NonNull TextView tvRecordRemark, @NonNull TextView tvTime,
      @NonNull TextView tvUpdateAmount, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.llInfo = llInfo;
    this.llPriceChangeInfo = llPriceChangeInfo;
    this.llRecordImages = llRecordImages;
    this.tvFrontAmount = tvFrontAmount;
    this.tvRecordOperator = tvRecordOperator;
    this.tvRecordRemark = tvRecordRemark;
    this.tvTime = tvTime;
    this.tvUpdateAmount = tvUpdateAmount;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallAuctionTrackingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout params; the caller is responsible
    // for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallAuctionTrackingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflated root, not the parent, reaches bind. Passing the
    // parent still gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.item_small_auction_tracking_record, parent, false);
    if (attachToParent) {
      // addView is called on parent only in this branch, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallAuctionTrackingRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in this order: iv_anchor, ll_info, ll_price_change_info, ll_record_images, the
      // five text ids, view_line_bottom, then view_line_top. The reported id is always the
      // earliest one missing in that sequence.
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      // ll_info is resolved through com.cyradex.cloud.R rather than the app's R. A move or rename
      // there must be mirrored here.
      id = com.cyradex.cloud.R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_price_change_info;
      LinearLayout llPriceChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPriceChangeInfo == null) {
        break missingId;
      }

      id = R.id.ll_record_images;
      LinearLayout llRecordImages = ViewBindings.findChildViewById(rootView, id);
      if (llRecordImages == null) {
        break missingId;
      }

      id = R.id.tv_front_amount;
      TextView tvFrontAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontAmount == null) {
        break missingId;
      }

      id = R.id.tv_record_operator;
      TextView tvRecordOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordOperator == null) {
        break missingId;
      }

      id = R.id.tv_record_remark;
      TextView tvRecordRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update_amount;
      TextView tvUpdateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAmount == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view's top element is not a ConstraintLayout.
      // This happens only after every child lookup has succeeded.
      return new ItemSmallAuctionTrackingRecordBinding((ConstraintLayout) rootView, ivAnchor,
          llInfo, llPriceChangeInfo, llRecordImages, tvFrontAmount, tvRecordOperator,
          tvRecordRemark, tvTime, tvUpdateAmount, viewLineBottom, viewLineTop);
    }
    // id still holds the failing lookup here. For example, if only view_line_top is missing, ten
    // lookups succeed and the message names view_line_top in its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
