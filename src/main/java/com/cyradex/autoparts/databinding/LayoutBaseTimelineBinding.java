/*
 * Binds a layout holding one RecyclerView, inflated straight into a caller-supplied parent.
 * inflate attaches the layout's views to parent and then calls bind on that parent, so the
 * binding's root is the container the caller passed in. bind alone works on any view that already
 * contains the list, and it throws if the list is missing.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class LayoutBaseTimelineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Resolved by ID below the root; a binding is never built without it.
   */
  @NonNull
  public final RecyclerView recycleTimeline;

  private LayoutBaseTimelineBinding(@NonNull View rootView,
      @NonNull RecyclerView recycleTimeline) {
    this.rootView = rootView;
    this.recycleTimeline = recycleTimeline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because parent is where the views are attached and also what bind
    // receives.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_base_timeline, parent);
    // Binding parent means getRoot returns the caller's container, which may hold other children
    // besides this layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseTimelineBinding bind(@NonNull View rootView) {
    // A missing child leaves the block and reports the ID that was not found.
    int id;
    missingId: {
      id = R.id.recycle_timeline;
      RecyclerView recycleTimeline = ViewBindings.findChildViewById(rootView, id);
      if (recycleTimeline == null) {
        break missingId;
      }

      return new LayoutBaseTimelineBinding(rootView, recycleTimeline);
    }
    // getResourceName produces a package:id/entry name, so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
