/*
 * Binds the inflated activity_history_price layout, rooted at a LinearLayout, to a FrameLayout
 * container and a Toolbar. inflate inflates the layout and passes the root to bind. bind looks up
 * both children in order and either returns a filled instance or throws for the first missing one.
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

public final class ActivityHistoryPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHistoryPriceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added below, only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryPriceBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so a break from this block leaves it naming the missing
    // view.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // toolbar's id comes from com.cyradex.cloud.R, container's from this module's R.
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast requires bind's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityHistoryPriceBinding((LinearLayout) rootView, container, toolbar);
    }
    // The failing id is turned into its package:type/entry name. A missing container, for example,
    // gives a message ending in ":id/container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
