/*
 * Binds the fragment_applicable_models_details layout, whose root is itself a RecyclerView. bind
 * looks up no children: it casts the root and stores it twice, as both the root and the recycle
 * field.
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

public final class FragmentApplicableModelsDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, not a child view.
   */
  @NonNull
  public final RecyclerView recycle;

  private FragmentApplicableModelsDetailsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicableModelsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicableModelsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; root is still the inflated RecyclerView.
    View root = inflater.inflate(R.layout.fragment_applicable_models_details, parent, false);
    // If this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicableModelsDetailsBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView is the only missing-view case, and it is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recycle = (RecyclerView) rootView;

    return new FragmentApplicableModelsDetailsBinding((RecyclerView) rootView, recycle);
  }
}
