/*
 * Binds the fragment_view_pager_show_photo layout, whose root is itself a PhotoView and which
 * exposes no child fields. bind therefore does no id lookups; it only checks the root for null and
 * casts it.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.photoview.PhotoView;

public final class FragmentViewPagerShowPhotoBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  private FragmentViewPagerShowPhotoBinding(@NonNull PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPagerShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPagerShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_pager_show_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPagerShowPhotoBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-view path in the other bindings and
    // gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a PhotoView.
    return new FragmentViewPagerShowPhotoBinding((PhotoView) rootView);
  }
}
