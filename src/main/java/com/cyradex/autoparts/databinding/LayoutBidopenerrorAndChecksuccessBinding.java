/*
 * Binds a layout with a LinearLayout root and no exposed children. The two inflate overloads
 * inflate the layout, attach it to parent only on request, and then call bind. bind checks for
 * null and casts the root, so getRoot is all the binding provides.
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

public final class LayoutBidopenerrorAndChecksuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutBidopenerrorAndChecksuccessBinding(@NonNull LinearLayout rootView) {
    // The root is the binding's entire state.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBidopenerrorAndChecksuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBidopenerrorAndChecksuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent as a source of layout params only.
    View root = inflater.inflate(R.layout.layout_bidopenerror_and_checksuccess, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails in addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBidopenerrorAndChecksuccessBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this null check is the only validation besides the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a LinearLayout makes this cast throw.
    return new LayoutBidopenerrorAndChecksuccessBinding((LinearLayout) rootView);
  }
}
