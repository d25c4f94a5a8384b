/*
 * Binds the fragment_order_list layout, a SwipeRefreshLayout that contains a RecyclerView. bind
 * finds the list by id and exposes the root twice, through getRoot() and through swipe, which are
 * the same object. If the list id is absent, bind throws a NullPointerException naming it.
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

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The root is not looked up by id. findChildViewById only searches the root's children, so bind
   * casts the root into this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentOrderListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the root's layout params are built for it. Attachment
    // happens on the following line.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler id is taken from the com.cyradex.cloud resources, so the RecyclerView in this
      // layout must carry that id.
      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast runs only after the recycler lookup succeeds. A root that is not a
      // SwipeRefreshLayout then throws ClassCastException.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new FragmentOrderListBinding((SwipeRefreshLayout) rootView, recycler, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
