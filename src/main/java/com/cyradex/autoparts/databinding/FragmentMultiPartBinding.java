/*
 * Wraps the fragment_multi_part layout, whose root is itself a RecyclerView. bind does no child
 * lookup, so it can never report a missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

public final class FragmentMultiPartBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, so recycle and getRoot() return the one RecyclerView.
   */
  @NonNull
  public final RecyclerView recycle;

  private FragmentMultiPartBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiPartBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is "rootView". A root of any other
    // type throws ClassCastException at the cast on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recycle = (RecyclerView) rootView;

    return new FragmentMultiPartBinding((RecyclerView) rootView, recycle);
  }
}
