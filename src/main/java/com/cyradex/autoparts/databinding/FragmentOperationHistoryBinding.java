/*
 * Binds the fragment_operation_history layout, a FrameLayout that holds a RecyclerView, and
 * exposes the list as recycle. inflate passes the inflated root to bind. bind searches the root's
 * descendants for the list by id and throws a NullPointerException naming that id if it is absent.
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

public final class FragmentOperationHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  private FragmentOperationHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below, so bind
    // always gets the FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_operation_history, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycle id belongs to the com.cyradex.cloud resources. The RecyclerView in this layout
      // must use that id, not one from this module's R.
      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds. A root of another type
      // throws ClassCastException here.
      return new FragmentOperationHistoryBinding((FrameLayout) rootView, recycle);
    }
    // recycle is the only lookup, so when bind fails with this exception the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
