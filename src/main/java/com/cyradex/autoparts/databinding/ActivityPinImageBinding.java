/*
 * Binds activity_pin_image, whose top view is itself a PinchImageView. bind looks up no children,
 * so getRoot and pinchimg return the same object.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.PinchImageView;

public final class ActivityPinImageBinding implements ViewBinding {
  @NonNull
  private final PinchImageView rootView;

  @NonNull
  public final PinchImageView pinchimg;

  private ActivityPinImageBinding(@NonNull PinchImageView rootView,
      @NonNull PinchImageView pinchimg) {
    this.rootView = rootView;
    this.pinchimg = pinchimg;
  }

  @Override
  @NonNull
  public PinchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only provides layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_pin_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinImageBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups, and a null root throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the root is cast directly, so a root of any other type throws
    // ClassCastException.
    PinchImageView pinchimg = (PinchImageView) rootView;

    return new ActivityPinImageBinding((PinchImageView) rootView, pinchimg);
  }
}
