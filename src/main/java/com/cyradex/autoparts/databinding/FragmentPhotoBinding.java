package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

/**
 * A view binding that allows you to access views without having to use {@link findViewById}.
 * <p>
 * This eliminates the need to hard-code view names and the boilerplate code to cast them.
 */
public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPhotoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is passed to bind().
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up. A root that is not a FrameLayout throws ClassCastException.
    return new FragmentPhotoBinding((FrameLayout) rootView);
  }
}
