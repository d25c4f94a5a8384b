/*
 * Binds the fragment_cart_item_group layout, a LinearLayout root with the CheckBox
 * determineChekbox and the TextView tvSourceName. bind requires both and reports the first one
 * absent by its resource name.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentCartItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox determineChekbox;

  @NonNull
  public final TextView tvSourceName;

  private FragmentCartItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox determineChekbox, @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.determineChekbox = determineChekbox;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_cart_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartItemGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.determine_chekbox;
      CheckBox determineChekbox = ViewBindings.findChildViewById(rootView, id);
      if (determineChekbox == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      // Both lookups succeeded, so both fields are non-null as their NonNull annotations state;
      // the cast requires a LinearLayout root.
      return new FragmentCartItemGroupBinding((LinearLayout) rootView, determineChekbox,
          tvSourceName);
    }
    // The failure is a NullPointerException, so a caller catching a specific exception type around
    // bind or inflate must catch this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
