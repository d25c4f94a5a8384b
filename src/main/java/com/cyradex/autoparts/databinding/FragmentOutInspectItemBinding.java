/*
 * Binds the fragment_out_inspect_item layout, whose root is a LinearLayout holding a nested
 * LinearLayout and seven TextViews. inflate loads the layout and passes the root to bind. bind
 * finds the children by id in a fixed order and stops at the first one that is missing, throwing
 * with its resource name. Otherwise it builds the binding with every field set.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentOutInspectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linLin;

  /**
   * Refers to the root view itself, not to a child, so swipe and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout swipe;

  @NonNull
  public final TextView tvWyCarModel;

  @NonNull
  public final TextView tvWyCode;

  @NonNull
  public final TextView tvWyNum;

  @NonNull
  public final TextView tvWyQy;

  @NonNull
  public final TextView tvWyStatus;

  @NonNull
  public final TextView tvWyTime;

  @NonNull
  public final TextView tvWyVin;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null.
   */
  private FragmentOutInspectItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linLin, @NonNull LinearLayout swipe, @NonNull TextView tvWyCarModel,
      @NonNull TextView tvWyCode, @NonNull TextView tvWyNum, @NonNull TextView tvWyQy,
      @NonNull TextView tvWyStatus, @NonNull TextView tvWyTime, @NonNull TextView tvWyVin) {
    this.rootView = rootView;
    this.linLin = linLin;
    this.swipe = swipe;
    this.tvWyCarModel = tvWyCarModel;
    this.tvWyCode = tvWyCode;
    this.tvWyNum = tvWyNum;
    this.tvWyQy = tvWyQy;
    this.tvWyStatus = tvWyStatus;
    this.tvWyTime = tvWyTime;
    this.tvWyVin = tvWyVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutInspectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutInspectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the new root rather than the parent; if
    // attaching is requested, it follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_out_inspect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutInspectItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin_lin;
      LinearLayout linLin = ViewBindings.findChildViewById(rootView, id);
      if (linLin == null) {
        break missingId;
      }

      // swipe is taken as the root itself rather than searched for, since findChildViewById only
      // looks below the root. A root that is not a LinearLayout fails here with
      // ClassCastException, right after the lin_lin lookup.
      LinearLayout swipe = (LinearLayout) rootView;

      id = R.id.tv_wy_car_model;
      TextView tvWyCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvWyCarModel == null) {
        break missingId;
      }

      id = R.id.tv_wy_code;
      TextView tvWyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWyCode == null) {
        break missingId;
      }

      id = R.id.tv_wy_num;
      TextView tvWyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWyNum == null) {
        break missingId;
      }

      id = R.id.tv_wy_qy;
      TextView tvWyQy = ViewBindings.findChildViewById(rootView, id);
      if (tvWyQy == null) {
        break missingId;
      }

      id = R.id.tv_wy_status;
      TextView tvWyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWyStatus == null) {
        break missingId;
      }

      id = R.id.tv_wy_time;
      TextView tvWyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWyTime == null) {
        break missingId;
      }

      id = R.id.tv_wy_vin;
      TextView tvWyVin = ViewBindings.findChildViewById(rootView, id);
      if (tvWyVin == null) {
        break missingId;
      }

      return new FragmentOutInspectItemBinding((LinearLayout) rootView, linLin, swipe, tvWyCarModel,
          tvWyCode, tvWyNum, tvWyQy, tvWyStatus, tvWyTime, tvWyVin);
    }
    // id holds the last value assigned before the break, which is the failing lookup. For example,
    // if only tv_wy_status is missing, the message names R.id.tv_wy_status, and the lookups of
    // tv_wy_time and tv_wy_vin never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
