/*
 * Binds a layout made of a single LinearLayout root and no referenced child views, so bind only
 * verifies the root and casts it.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

public final class LayoutPickupErrorAndRequestbackRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPickupErrorAndRequestbackRefuseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickupErrorAndRequestbackRefuseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickupErrorAndRequestbackRefuseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater does not attach; parent only contributes layout
    // params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.layout_pickup_error_and_requestback_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickupErrorAndRequestbackRefuseBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, with an exception whose message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout makes this cast throw ClassCastException.
    return new LayoutPickupErrorAndRequestbackRefuseBinding((LinearLayout) rootView);
  }
}
