/*
 * Gives typed access to fragment_search_repair: a search field, a back icon, a tab strip, a filter
 * label and a pager, under a LinearLayout root. The two inflate overloads differ only in how they
 * handle the parent, and both finish in bind, which fails fast on the first child it cannot find.
 * The resulting binding's fields are final and set once in the private constructor.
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

/**
 * Typed handles to fragment_search_repair. The root is a LinearLayout, and every child id is taken
 * from com.cyradex.cloud.R.
 */
public final class FragmentSearchRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A Material TabLayout. bind looks it up with the camel-case id tabLayout, unlike the snake-case
   * ids of its siblings.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager vpContainer;

  private FragmentSearchRepairBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull TabLayout tabLayout, @NonNull TextView tvFilter,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvFilter = tvFilter;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets the root's layout_ attributes be
    // resolved against it without attaching. attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_search_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRepairBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each id is stored before its lookup, so a break leaves id equal to the view that was not
    // found. For example, if only tv_filter is missing, the first three lookups succeed and the
    // message names tv_filter.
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

      id = com.cyradex.cloud.R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, matching getRoot's return type;
      // otherwise it throws ClassCastException.
      return new FragmentSearchRepairBinding((LinearLayout) rootView, etSearch, ivBack, tabLayout,
          tvFilter, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
