/*
 * Gives typed access to the five child views of the pay-for-vip layout, a TextView, TabLayout,
 * Toolbar, NoScrollViewPager and WebView, under a ConstraintLayout root. Either inflate overload
 * inflates R.layout.activity_pay_for_vip and hands the root to bind. bind looks up each view by ID
 * and throws on the first one absent, so an instance exists only for a complete set.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.NoScrollViewPager;

public final class ActivityPayForVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TabLayout tabModel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NoScrollViewPager vpContainer;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind, after all five lookups returned non-null.
   */
  private ActivityPayForVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull TabLayout tabModel, @NonNull Toolbar toolbar,
      @NonNull NoScrollViewPager vpContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.tabModel = tabModel;
    this.toolbar = toolbar;
    this.vpContainer = vpContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayForVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload passes null here with attachToParent false; passing true requires
   * a non-null parent because the root is added with parent.addView.
   */
  @NonNull
  public static ActivityPayForVipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here, and the explicit addView below does the attaching,
    // so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_pay_for_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayForVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, control skips the constructor and falls through to the name lookup with id
    // left at the failing constant. Views are checked in field order, so a layout lacking both
    // tab_model and webView reports tab_model.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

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
      // The result is cast to NoScrollViewPager, so the layout must declare that class or a
      // subclass for vp_container; any other pager type throws ClassCastException.
      NoScrollViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityPayForVipBinding((ConstraintLayout) rootView, btnCommit, tabModel, toolbar,
          vpContainer, webView);
    }
    // id here is always the constant of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
