/*
 * Binds the views of the fragment_material_damage_item layout, whose root is a LinearLayout, to
 * typed final fields. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by id in a fixed order, then either builds the binding or throws an
 * exception naming the first id it could not find. Once built, the binding only holds references
 * and never changes the views.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Every field is assigned once in the private constructor. An instance can only come from inflate
 * or bind, and both return one only after all child lookups have succeeded.
 */
public final class FragmentMaterialDamageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgWs;

  @NonNull
  public final LinearLayout linLin;

  @NonNull
  public final TextView oooo;

  /**
   * This field is not found by a lookup. bind casts the root itself into it, so swipe and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout swipe;

  @NonNull
  public final TextView tvPartNum;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvWsCarModel;

  @NonNull
  public final TextView tvWsCasecode;

  @NonNull
  public final TextView tvWsRecycleCompany;

  @NonNull
  public final TextView tvWsStatus;

  @NonNull
  public final TextView tvWsTime;

  @NonNull
  public final TextView tvWsWs;

  private FragmentMaterialDamageItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgWs, @NonNull LinearLayout linLin, @NonNull TextView oooo,
      @NonNull LinearLayout swipe, @NonNull TextView tvPartNum, @NonNull TextView tvTimes,
      @NonNull TextView tvWsCarModel, @NonNull TextView tvWsCasecode,
      @NonNull TextView tvWsRecycleCompany, @NonNull TextView tvWsStatus, @NonNull TextView tvWsTime,
      @NonNull TextView tvWsWs) {
    this.rootView = rootView;
    this.imgWs = imgWs;
    this.linLin = linLin;
    this.oooo = oooo;
    this.swipe = swipe;
    this.tvPartNum = tvPartNum;
    this.tvTimes = tvTimes;
    this.tvWsCarModel = tvWsCarModel;
    this.tvWsCasecode = tvWsCasecode;
    this.tvWsRecycleCompany = tvWsRecycleCompany;
    this.tvWsStatus = tvWsStatus;
    this.tvWsTime = tvWsTime;
    this.tvWsWs = tvWsWs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialDamageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialDamageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built against it. Attachment
    // is left to the next line, so that bind gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_material_damage_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialDamageItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw below with id still holding the id that failed.
    missingId: {
      id = R.id.img_ws;
      AppCompatImageView imgWs = ViewBindings.findChildViewById(rootView, id);
      if (imgWs == null) {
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

      // findChildViewById only searches the root's children, so the root is cast instead of looked
      // up. If the root is not a LinearLayout, this line throws ClassCastException.
      LinearLayout swipe = (LinearLayout) rootView;

      id = R.id.tv_part_num;
      TextView tvPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNum == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_ws_car_model;
      TextView tvWsCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvWsCarModel == null) {
        break missingId;
      }

      id = R.id.tv_ws_casecode;
      TextView tvWsCasecode = ViewBindings.findChildViewById(rootView, id);
      if (tvWsCasecode == null) {
        break missingId;
      }

      id = R.id.tv_ws_recycle_company;
      TextView tvWsRecycleCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvWsRecycleCompany == null) {
        break missingId;
      }

      id = R.id.tv_ws_status;
      TextView tvWsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWsStatus == null) {
        break missingId;
      }

      id = R.id.tv_ws_time;
      TextView tvWsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWsTime == null) {
        break missingId;
      }

      id = R.id.tv_ws_ws;
      TextView tvWsWs = ViewBindings.findChildViewById(rootView, id);
      if (tvWsWs == null) {
        break missingId;
      }

      return new FragmentMaterialDamageItemBinding((LinearLayout) rootView, imgWs, linLin, oooo,
          swipe, tvPartNum, tvTimes, tvWsCarModel, tvWsCasecode, tvWsRecycleCompany, tvWsStatus,
          tvWsTime, tvWsWs);
    }
    // Turns the failing id into its resource name for the message. For example, if only the status
    // text view is missing, the message names ...:id/tv_ws_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
