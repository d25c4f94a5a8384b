/*
 * Binds the activity_brand_price_list layout, whose root is a ConstraintLayout. Its fields are a
 * list RecyclerView, the SwipeRefreshLayout around it, a text view and a title wrapped as a
 * LayoutToolbarBinding. inflate builds the tree and always finishes in bind. bind finds the four
 * views in order and either returns the binding or throws a NullPointerException that names the
 * first absent id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Only bind constructs instances, and only after every lookup has succeeded, so no field is ever
 * null.
 */
public final class ActivityBrandPriceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvPartQuality;

  private ActivityBrandPriceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvPartQuality) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.tvPartQuality = tvPartQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is returned unattached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens below on request. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_brand_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandPriceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Checks run in the order rv_list, swipeLayout, title, tv_part_quality; for example, a layout
    // lacking only swipeLayout fails with that name even though rv_list was found.
    missingId: {
      // rv_list and swipeLayout resolve through com.cyradex.cloud.R, title and tv_part_quality
      // through this module's R.
      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view becomes a LayoutToolbarBinding as soon as it is found; an exception from
      // that call escapes before tv_part_quality is looked up.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = R.id.tv_part_quality;
      TextView tvPartQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvPartQuality == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityBrandPriceListBinding((ConstraintLayout) rootView, rvList, swipeLayout,
          binding_title, tvPartQuality);
    }
    // Only a break from the block reaches here, with id still holding the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
