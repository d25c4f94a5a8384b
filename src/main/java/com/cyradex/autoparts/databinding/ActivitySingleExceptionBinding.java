/*
 * Binds the activity_single_exception layout, a LinearLayout holding a TabLayout, a Toolbar and a
 * ViewPager, to final fields. inflate builds the tree, then bind looks up the three views in turn.
 * It either constructs the binding or throws NullPointerException naming the first missing id.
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

public final class ActivitySingleExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind, after all three views are found.
   */
  private ActivitySingleExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the return value is the root, not the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleExceptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // All three ids come from com.cyradex.cloud.R. Lookups stop at the first null, and id then
      // names that view.
      id = com.cyradex.cloud.R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top element has another
      // type.
      return new ActivitySingleExceptionBinding((LinearLayout) rootView, tablayout, toolbar,
          viewpager);
    }
    // Example: with tablayout present but toolbar absent, id holds the toolbar id, viewpager is
    // never searched, and the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
