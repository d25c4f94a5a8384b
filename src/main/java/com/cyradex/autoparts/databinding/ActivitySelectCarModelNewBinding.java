/*
 * Binds the tabbed car-model screen, R.layout.activity_select_car_model_new, to its TabLayout,
 * toolbar and ViewPager. inflate creates the layout and passes the root to bind, which resolves
 * the three views in order. It throws an exception naming the first missing ID, or it wraps them
 * together with the root, which it casts to LinearLayout.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;

public final class ActivitySelectCarModelNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabModel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpContainer;

  private ActivitySelectCarModelNewBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabModel, @NonNull Toolbar toolbar, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.tabModel = tabModel;
    this.toolbar = toolbar;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCarModelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCarModelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; any attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_car_model_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCarModelNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; for
    // example, a missing toolbar skips the vp_container lookup.
    missingId: {
      id = com.cyradex.cloud.R.id.tab_model;
      TabLayout tabModel = ViewBindings.findChildViewById(rootView, id);
      if (tabModel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySelectCarModelNewBinding((LinearLayout) rootView, tabModel, toolbar,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
