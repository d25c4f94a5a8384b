/*
 * Binds a layout whose root is itself an XKeyboardView with no child views referenced, so binding
 * is just a cast of the root.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.keyboard.XKeyboardView;

public final class LayoutKeyboardViewXBinding implements ViewBinding {
  @NonNull
  private final XKeyboardView rootView;

  private LayoutKeyboardViewXBinding(@NonNull XKeyboardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public XKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardViewXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardViewXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is done by the addView that
    // follows, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_keyboard_view_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardViewXBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails at once with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not an XKeyboardView.
    return new LayoutKeyboardViewXBinding((XKeyboardView) rootView);
  }
}
