/*
 * Binds a layout holding one RecyclerView that is inflated directly into a caller-supplied parent.
 * inflate attaches the layout's views to parent and then calls bind on that parent, so the
 * binding's root is the caller's container. bind can also be called alone on a view that already
 * holds the list, and it throws if the list is not found.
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

public final class LayoutBaseTimenodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Required child; it is found through the other module's ID space, as noted in bind.
   */
  @NonNull
  public final RecyclerView recycleTimenode;

  private LayoutBaseTimenodeBinding(@NonNull View rootView,
      @NonNull RecyclerView recycleTimenode) {
    this.rootView = rootView;
    this.recycleTimenode = recycleTimenode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTimenodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is the inflation target and the binding root, so a null value is refused before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_base_timenode, parent);
    // The lookup runs under parent, so the list must end up somewhere below the container passed
    // in.
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseTimenodeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block and reports the ID that was not found.
    int id;
    missingId: {
      // This ID is resolved through com.cyradex.cloud.R, not this module's R.
      id = com.cyradex.cloud.R.id.recycle_timenode;
      RecyclerView recycleTimenode = ViewBindings.findChildViewById(rootView, id);
      if (recycleTimenode == null) {
        break missingId;
      }

      return new LayoutBaseTimenodeBinding(rootView, recycleTimenode);
    }
    // The message uses the full resource name, which includes the package the ID belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
