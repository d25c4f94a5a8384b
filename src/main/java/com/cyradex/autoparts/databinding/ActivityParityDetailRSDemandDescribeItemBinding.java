/*
 * Wraps the activity_parity_detail_r_s_demand_describe_item layout, whose root is a single
 * ImageView with no child views to look up. bind only checks that the root is non-null and casts
 * it, and getRoot returns it as an ImageView.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

public final class ActivityParityDetailRSDemandDescribeItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ActivityParityDetailRSDemandDescribeItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParityDetailRSDemandDescribeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParityDetailRSDemandDescribeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parity_detail_r_s_demand_describe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParityDetailRSDemandDescribeItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only thing that rejects a null
    // root, and it throws before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the view is not an ImageView, this cast throws ClassCastException.
    return new ActivityParityDetailRSDemandDescribeItemBinding((ImageView) rootView);
  }
}
