/*
 * Binds the fragment_single_exception layout, whose root is a SwipeRefreshLayout wrapping a
 * required RecyclerView. inflate builds the tree and passes its root to bind. bind finds the list
 * by id and reuses the root as the swipe field, so swipe and getRoot() return the same view. A
 * missing list makes bind throw a NullPointerException naming the resource.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentSingleExceptionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The same SwipeRefreshLayout object as rootView, exposed under its own name. bind never looks
   * it up by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentSingleExceptionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleExceptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This id comes from com.cyradex.cloud R, and it is the only lookup that can fail in this
      // binding.
      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it can fail only with a ClassCastException,
      // when the root is a different layout type.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      // The root object fills both the rootView and the swipe parameters.
      return new FragmentSingleExceptionBinding((SwipeRefreshLayout) rootView, recycler, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
