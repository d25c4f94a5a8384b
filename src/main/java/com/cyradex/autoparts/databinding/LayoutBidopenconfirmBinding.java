/*
 * Binds a layout whose root is a LinearLayout with no child views exposed. The inflate overloads
 * create the layout, may attach it to a parent, and pass the root to bind, which only checks for
 * null and casts. The binding's only use is getRoot.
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

public final class LayoutBidopenconfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutBidopenconfirmBinding(@NonNull LinearLayout rootView) {
    // The root is the only state; the binding holds no child references.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBidopenconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBidopenconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the add happens below only when requested.
    View root = inflater.inflate(R.layout.layout_bidopenconfirm, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBidopenconfirmBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutBidopenconfirmBinding((LinearLayout) rootView);
  }
}
