/*
 * Wraps the inflated activity_main_delivery layout so callers reach its three required child views
 * through typed final fields. Creation always runs inflate, then bind, then the private
 * constructor. inflate builds the view tree and bind looks up each id under the root. bind either
 * returns a filled binding or throws, naming the first id it could not find. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.nav.MainNavigateTabBar;

/**
 * Instances come only from bind, so each public field holds a view that was found under the root.
 */
public final class ActivityMainDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MainNavigateTabBar mainTabBar;

  @NonNull
  public final ImageView tabPostIcon;

  private ActivityMainDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull MainNavigateTabBar mainTabBar,
      @NonNull ImageView tabPostIcon) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mainTabBar = mainTabBar;
    this.tabPostIcon = tabPostIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root and not the parent,
    // which is what bind needs. The parent still supplies layout params, and the root is attached
    // by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDeliveryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so if main_container and tab_post_icon are both absent, the
    // error names main_container.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainNavigateTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.tab_post_icon;
      ImageView tabPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabPostIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three ids were found.
      return new ActivityMainDeliveryBinding((RelativeLayout) rootView, mainContainer, mainTabBar,
          tabPostIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
