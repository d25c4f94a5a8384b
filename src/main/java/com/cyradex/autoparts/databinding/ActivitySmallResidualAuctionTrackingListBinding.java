/*
 * Binds the activity_small_residual_auction_tracking_list layout, a LinearLayout root with a
 * search field, a back icon, a TabLayout and a ViewPager, to typed final fields. inflate inflates
 * the layout and hands the root to bind, which resolves the four children in order and throws,
 * naming the first missing id, before any instance exists. Nothing here links the tabs to the
 * pager or sets a pager adapter; callers do that through the bound fields.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;

public final class ActivitySmallResidualAuctionTrackingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * TabLayout and ViewPager are bound independently; tab selection and page changes stay unsynced
   * until the caller connects them, for example with TabLayout.setupWithViewPager.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySmallResidualAuctionTrackingListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallResidualAuctionTrackingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallResidualAuctionTrackingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then attaches
    // through addView only when asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_small_residual_auction_tracking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallResidualAuctionTrackingListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // All four ids come from com.cyradex.cloud.R, not the app's R, so the layout must use that
      // module's ids.
      id = com.cyradex.cloud.R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Built only after all four lookups return non-null; rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivitySmallResidualAuctionTrackingListBinding((LinearLayout) rootView, etSearch,
          ivBack, tablayout, viewpager);
    }
    // If iv_back is missing, id is the cloud module's iv_back id and the message ends with its
    // name in package:id/iv_back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
