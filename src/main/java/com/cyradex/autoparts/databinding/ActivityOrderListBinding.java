/*
 * Binds the activity_order_list layout, with a CoordinatorLayout root, to its app bar, view pager,
 * four tab items, tab layout and toolbar. inflate builds the tree and calls bind. bind looks up
 * each child id in order and throws a NullPointerException naming the first one that is missing.
 * mainContent is not looked up: it is the root view itself, cast to CoordinatorLayout.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;

/**
 * All fields are final and non-null once bind returns, because the constructor is private and
 * reached only through bind.
 */
public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  /**
   * Refers to the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabItem tabItemAll;

  @NonNull
  public final TabItem tabItemDone;

  @NonNull
  public final TabItem tabItemWaitPay;

  @NonNull
  public final TabItem tabItemWaitReceiver;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOrderListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager container,
      @NonNull CoordinatorLayout mainContent, @NonNull TabItem tabItemAll,
      @NonNull TabItem tabItemDone, @NonNull TabItem tabItemWaitPay,
      @NonNull TabItem tabItemWaitReceiver, @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.mainContent = mainContent;
    this.tabItemAll = tabItemAll;
    this.tabItemDone = tabItemDone;
    this.tabItemWaitPay = tabItemWaitPay;
    this.tabItemWaitReceiver = tabItemWaitReceiver;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's CoordinatorLayout; when
    // attaching, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, the exception comes after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Every successful path returns inside this block, so the code after it runs only with id set
    // to the first id that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own id could not be
      // found that way; the root is cast directly instead, and a non-CoordinatorLayout root throws
      // ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // Order sets the report: if both tabItem_all and tabs are missing, the exception names
      // tabItem_all.
      id = R.id.tabItem_all;
      TabItem tabItemAll = ViewBindings.findChildViewById(rootView, id);
      if (tabItemAll == null) {
        break missingId;
      }

      id = R.id.tabItem_done;
      TabItem tabItemDone = ViewBindings.findChildViewById(rootView, id);
      if (tabItemDone == null) {
        break missingId;
      }

      id = R.id.tabItem_wait_pay;
      TabItem tabItemWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (tabItemWaitPay == null) {
        break missingId;
      }

      id = R.id.tabItem_wait_receiver;
      TabItem tabItemWaitReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tabItemWaitReceiver == null) {
        break missingId;
      }

      // tabs and toolbar come from com.cyradex.cloud.R, while the other ids come from this module's
      // R.
      id = com.cyradex.cloud.R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and mainContent always refer to
      // the same view.
      return new ActivityOrderListBinding((CoordinatorLayout) rootView, appbar, container,
          mainContent, tabItemAll, tabItemDone, tabItemWaitPay, tabItemWaitReceiver, tabs, toolbar);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
