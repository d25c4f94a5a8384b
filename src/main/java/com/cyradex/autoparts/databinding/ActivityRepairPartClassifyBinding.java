/*
 * Wraps the root of the activity_repair_part_classify layout, which exposes no child views, so
 * bind does no id lookups and only checks and casts the root.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

import java.util.Objects;

public final class ActivityRepairPartClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRepairPartClassifyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairPartClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairPartClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_part_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairPartClassifyBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView"; a non-null
    // root that is not a ConstraintLayout fails on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityRepairPartClassifyBinding((ConstraintLayout) rootView);
  }
}
