/*
 * Binds a layout made of one AppCompatImageView, which serves both as the root and as the
 * imgRecycleOrder field. bind does no id lookup; it only checks the view for null and casts it.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

public final class FragmentInnerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same object as rootView, so changes made through either reference act on one view.
   */
  @NonNull
  public final AppCompatImageView imgRecycleOrder;

  private FragmentInnerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgRecycleOrder) {
    this.rootView = rootView;
    this.imgRecycleOrder = imgRecycleOrder;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the image view itself; with true it would
    // return parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.fragment_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting once for the field and again for the root yields two references to the one view; any
    // other view type throws ClassCastException here.
    AppCompatImageView imgRecycleOrder = (AppCompatImageView) rootView;

    return new FragmentInnerBinding((AppCompatImageView) rootView, imgRecycleOrder);
  }
}
