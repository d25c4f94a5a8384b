/*
 * Binds the activity_brand_coefficient layout, whose root is a LinearLayout. Its children are a
 * FrameLayout, an HlSearchView, a toolbar and a second LinearLayout. inflate makes the tree and
 * hands it to bind. bind resolves the four children in order and returns a binding only when all
 * of them exist; otherwise it throws a NullPointerException with the first missing resource name.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.HlSearchView;

public final class ActivityBrandCoefficientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final HlSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewSearch;

  private ActivityBrandCoefficientBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull HlSearchView searchView,
      @NonNull Toolbar toolbar, @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandCoefficientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandCoefficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_brand_coefficient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandCoefficientBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The first null lookup jumps straight to the throw, leaving id set to that view's id.
    missingId: {
      // fragmentContent and searchView use this module's R, toolbar and view_search use
      // com.cyradex.cloud.R; each must match the layout.
      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The view must be an HlSearchView or a subclass; any other widget with this id throws
      // ClassCastException at this assignment.
      HlSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The passed view must be the LinearLayout root of this layout; the cast throws
      // ClassCastException for any other type.
      return new ActivityBrandCoefficientBinding((LinearLayout) rootView, fragmentContent,
          searchView, toolbar, viewSearch);
    }
    // Only a break reaches this point; the id's resource name makes the failure message point at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
