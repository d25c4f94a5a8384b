/*
 * Wraps the fragment_order_list_item_inner layout, whose root is its only view, so bind looks
 * nothing up and just casts the given view to SimpleDraweeView.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

public final class FragmentOrderListItemInnerBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private FragmentOrderListItemInnerBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list_item_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListItemInnerBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only null guard. It fires before
    // the cast and names the argument in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a SimpleDraweeView.
    return new FragmentOrderListItemInnerBinding((SimpleDraweeView) rootView);
  }
}
