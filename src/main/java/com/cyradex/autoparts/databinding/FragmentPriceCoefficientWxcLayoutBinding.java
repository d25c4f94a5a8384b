/*
 * Binds a layout whose FrameLayout root holds a RecyclerView and a SwipeRefreshLayout. inflate
 * produces the tree and passes its root to bind. bind finds both children, wraps them with the
 * root in an immutable holder, and throws with the missing resource name if either lookup fails.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentPriceCoefficientWxcLayoutBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike a LinearLayout root; bind's final cast requires the layout's root
   * element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentPriceCoefficientWxcLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceCoefficientWxcLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceCoefficientWxcLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself and not the
    // parent, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_price_coefficient_wxc_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceCoefficientWxcLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Both ids are taken from com.cyradex.cloud.R. The recycler is checked before the swipe layout,
    // so when both are absent only recycleView is named.
    missingId: {
      id = com.cyradex.cloud.R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentPriceCoefficientWxcLayoutBinding((FrameLayout) rootView, recycleView,
          swipeLayout);
    }
    // Reached only through a break, so id is always the one whose lookup returned null; for
    // example, when swipeLayout alone is absent the message names the cloud swipeLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
