/*
 * Binds the fragment_repair_bill_list_inner layout, a FrameLayout holding one required
 * RecyclerView. bind looks up that child by ID and throws a NullPointerException naming it if it
 * is absent. Otherwise it builds the binding with the root view stored twice.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentRepairBillListInnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Set to the same FrameLayout as root, so it is the inflated root itself and needs no lookup in
   * bind.
   */
  @NonNull
  public final FrameLayout rootView;

  private FragmentRepairBillListInnerBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView recycle, @NonNull FrameLayout rootView) {
    this.root = root;
    this.recycle = recycle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRepairBillListInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairBillListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the FrameLayout root; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_repair_bill_list_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairBillListInnerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a FrameLayout; this one cast result
      // fills both the root and rootView fields.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new FragmentRepairBillListInnerBinding(rootView_, recycle, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
