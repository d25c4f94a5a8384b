/*
 * Binds the layout activty_out_inspect_activity to a LinearLayout root plus five typed children,
 * including a TabLayout and a ViewPager. Its field names and types match
 * ActivtyMaterialDamageBinding, but it inflates a different layout, so one class cannot stand in
 * for the other. bind resolves children in a fixed order and throws on the first absent id;
 * otherwise it returns a binding with every field non-null.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;

public final class ActivtyOutInspectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivtyOutInspectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull AppCompatImageView ivBack, @NonNull TabLayout tablayout,
      @NonNull TextView tvSearch, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyOutInspectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyOutInspectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so inflate returns this layout's root; attaching follows below
    // only if requested.
    View root = inflater.inflate(R.layout.activty_out_inspect_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyOutInspectActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id set to the view that was missing, so
    // the code after the block can name it.
    missingId: {
      id = com.cyradex.cloud.R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tablayout;
      // Assigning to TabLayout means a view of another class under this id throws
      // ClassCastException here, not a missing-view error.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if bind is given a tree
      // rooted in another view type.
      return new ActivtyOutInspectActivityBinding((LinearLayout) rootView, etSearch, ivBack,
          tablayout, tvSearch, viewpager);
    }
    // Example: with viewpager absent, the four earlier lookups succeed and id holds viewpager's
    // value, so the message ends with package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
