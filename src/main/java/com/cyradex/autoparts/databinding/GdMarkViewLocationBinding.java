/*
 * Binds the gd_mark_view_location layout, whose root is a single ImageView with no children to
 * look up. bind only checks the root for null and casts it.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

public final class GdMarkViewLocationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private GdMarkViewLocationBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GdMarkViewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ImageView gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdMarkViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and attached only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.gd_mark_view_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdMarkViewLocationBinding bind(@NonNull View rootView) {
    // This null check takes the place of the id lookups in the other bindings and gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an ImageView.
    return new GdMarkViewLocationBinding((ImageView) rootView);
  }
}
