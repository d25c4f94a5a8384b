/*
 * Binds a layout whose root is a LinearLayout with no child views exposed. inflate creates the
 * layout, may attach it to a parent, and passes the root to bind, which only checks for null and
 * casts it. Callers use getRoot alone.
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

public final class LayoutBidopenerrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutBidopenerrorBinding(@NonNull LinearLayout rootView) {
    // The root is the only field; no children are resolved.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBidopenerrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBidopenerrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, sets the root's layout params without attaching it here.
    View root = inflater.inflate(R.layout.layout_bidopenerror, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBidopenerrorBinding bind(@NonNull View rootView) {
    // Rejects null early with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the given view; a non-LinearLayout root throws ClassCastException.
    return new LayoutBidopenerrorBinding((LinearLayout) rootView);
  }
}
