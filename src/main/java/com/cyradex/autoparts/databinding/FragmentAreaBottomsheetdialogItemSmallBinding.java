/*
 * Wraps the fragment_area_bottomsheetdialog_item_small layout, whose root is itself a single
 * TextView. bind does no id lookup: tvName and getRoot both refer to the root view. The layout
 * must therefore have a TextView as its root, or the casts throw ClassCastException.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

/**
 * fragment_area_bottomsheetdialog_item_small.xml对应的binding类，用于快速访问布局中的view.
 */
public final class FragmentAreaBottomsheetdialogItemSmallBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private FragmentAreaBottomsheetdialogItemSmallBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaBottomsheetdialogItemSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaBottomsheetdialogItemSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_area_bottomsheetdialog_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaBottomsheetdialogItemSmallBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvName = (TextView) rootView;

    return new FragmentAreaBottomsheetdialogItemSmallBinding((TextView) rootView, tvName);
  }
}
