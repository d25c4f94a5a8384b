/*
 * Binds a layout whose root is a LinearLayout and exposes no child views. Both inflate overloads
 * end in bind, which rejects a null view and casts it to LinearLayout. getRoot is the only
 * accessor the binding offers.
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

public final class LayoutBidopenerrorAndCheckfailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutBidopenerrorAndCheckfailBinding(@NonNull LinearLayout rootView) {
    // Holds only the root; nothing inside the layout is looked up or kept.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBidopenerrorAndCheckfailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBidopenerrorAndCheckfailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent just supplies layout params; attaching is the
    // caller's choice below.
    View root = inflater.inflate(R.layout.layout_bidopenerror_and_checkfail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBidopenerrorAndCheckfailBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name instead of letting the cast or a later use fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a LinearLayout.
    return new LayoutBidopenerrorAndCheckfailBinding((LinearLayout) rootView);
  }
}
