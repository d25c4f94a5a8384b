/*
 * Binds a layout made of one LinearLayout root with no referenced child views; binding checks the
 * root for null and casts it.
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

public final class LayoutReturningErrorPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutReturningErrorPassBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturningErrorPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturningErrorPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only yields the root's layout params, and the
    // addView below attaches when requested.
    View root = inflater.inflate(R.layout.layout_returning_error_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturningErrorPassBinding bind(@NonNull View rootView) {
    // Rejects a null root at once, with the argument name as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root view is a LinearLayout.
    return new LayoutReturningErrorPassBinding((LinearLayout) rootView);
  }
}
