/*
 * Wraps the fragment_result layout, whose root is itself a RecyclerView, in a binding that exposes
 * that one view both through getRoot and as recycle.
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

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycle;

  private FragmentResultBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would produce a binding with
    // null fields instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here. The cast throws ClassCastException if the root is not a
    // RecyclerView.
    RecyclerView recycle = (RecyclerView) rootView;

    return new FragmentResultBinding((RecyclerView) rootView, recycle);
  }
}
