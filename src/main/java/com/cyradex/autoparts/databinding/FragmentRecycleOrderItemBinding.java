/*
 * Binds a list item layout with a RelativeLayout root to thirteen public view fields. inflate
 * builds the tree and hands its root to bind. bind searches for twelve children by id in a fixed
 * order and takes the thirteenth, swipe, straight from the root, so swipe and rootView end up as
 * the same object. The first id that cannot be found stops the search, and its resource name goes
 * into the thrown exception.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentRecycleOrderItemBinding implements ViewBinding {
  /**
   * Same object as swipe; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRecycleOrder;

  @NonNull
  public final LinearLayout linLin;

  @NonNull
  public final TextView oooo;

  /**
   * Not a child view: bind fills this from the root itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout swipe;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvPartNum;

  @NonNull
  public final TextView tvRecycleOrderCarModel;

  @NonNull
  public final TextView tvRecycleOrderRecycleCompany;

  @NonNull
  public final TextView tvRecycleOrderRecycleOrder;

  @NonNull
  public final TextView tvRecycleOrderStatus;

  @NonNull
  public final TextView tvRecycleOrderTime;

  @NonNull
  public final TextView tvTimes;

  private FragmentRecycleOrderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgRecycleOrder, @NonNull LinearLayout linLin,
      @NonNull TextView oooo, @NonNull RelativeLayout swipe, @NonNull TextView tvHigh,
      @NonNull TextView tvJi, @NonNull TextView tvPartNum,
      @NonNull TextView tvRecycleOrderCarModel, @NonNull TextView tvRecycleOrderRecycleCompany,
      @NonNull TextView tvRecycleOrderRecycleOrder, @NonNull TextView tvRecycleOrderStatus,
      @NonNull TextView tvRecycleOrderTime, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.imgRecycleOrder = imgRecycleOrder;
    this.linLin = linLin;
    this.oooo = oooo;
    this.swipe = swipe;
    this.tvHigh = tvHigh;
    this.tvJi = tvJi;
    this.tvPartNum = tvPartNum;
    this.tvRecycleOrderCarModel = tvRecycleOrderCarModel;
    this.tvRecycleOrderRecycleCompany = tvRecycleOrderRecycleCompany;
    this.tvRecycleOrderRecycleOrder = tvRecycleOrderRecycleOrder;
    this.tvRecycleOrderStatus = tvRecycleOrderStatus;
    this.tvRecycleOrderTime = tvRecycleOrderTime;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecycleOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root has no layout params from a container until a
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the RelativeLayout root and not the parent;
    // attaching is done below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recycle_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // With tv_part_num missing, five lookups succeed (img, lin_lin, oooo, tv_high, tv_ji), the
    // break fires with id set to R.id.tv_part_num, the six later lookups are skipped, and the
    // message names tv_part_num.
    missingId: {
      id = R.id.img_recycle_order;
      AppCompatImageView imgRecycleOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycleOrder == null) {
        break missingId;
      }

      id = R.id.lin_lin;
      LinearLayout linLin = ViewBindings.findChildViewById(rootView, id);
      if (linLin == null) {
        break missingId;
      }

      id = R.id.oooo;
      TextView oooo = ViewBindings.findChildViewById(rootView, id);
      if (oooo == null) {
        break missingId;
      }

      // Not a lookup, so it can never take the missing-id path; if the root is not a
      // RelativeLayout, the ClassCastException is thrown here, before the remaining lookups run.
      RelativeLayout swipe = (RelativeLayout) rootView;

      // id still held R.id.oooo until this assignment, so the swipe step never changes which id a
      // later failure reports.
      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      TextView tvPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNum == null) {
        break missingId;
      }

      id = R.id.tv_recycle_order_car_model;
      TextView tvRecycleOrderCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleOrderCarModel == null) {
        break missingId;
      }

      id = R.id.tv_recycle_order_recycle_company;
      TextView tvRecycleOrderRecycleCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleOrderRecycleCompany == null) {
        break missingId;
      }

      id = R.id.tv_recycle_order_recycle_order;
      TextView tvRecycleOrderRecycleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleOrderRecycleOrder == null) {
        break missingId;
      }

      id = R.id.tv_recycle_order_status;
      TextView tvRecycleOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_recycle_order_time;
      TextView tvRecycleOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleOrderTime == null) {
        break missingId;
      }

      // This is the last of the twelve lookups; only when all have succeeded does control reach
      // the return.
      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // rootView and swipe receive the same object, cast twice.
      return new FragmentRecycleOrderItemBinding((RelativeLayout) rootView, imgRecycleOrder, linLin,
          oooo, swipe, tvHigh, tvJi, tvPartNum, tvRecycleOrderCarModel,
          tvRecycleOrderRecycleCompany, tvRecycleOrderRecycleOrder, tvRecycleOrderStatus,
          tvRecycleOrderTime, tvTimes);
    }
    // id is always the id of the lookup that failed, because each lookup writes id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
