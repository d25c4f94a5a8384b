/*
 * Gives typed access to five views of an inflated fragment_bill_search_result layout: an
 * AppCompatImageView, a RecyclerView, two TextViews and a LinearLayout. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks the views up in a fixed order and
 * builds the binding only if all five are found. Otherwise it throws, naming the first missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * fragment_bill_search_result.xml对应的binding类，用于快速访问布局中的view.
 */
public final class FragmentBillSearchResultBinding implements ViewBinding {
  /**
   * Held as LinearLayout since bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearchStr;

  @NonNull
  public final LinearLayout viewSearch;

  private FragmentBillSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView recycle,
      @NonNull TextView tvFilter, @NonNull TextView tvSearchStr,
      @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycle = recycle;
    this.tvFilter = tvFilter;
    this.tvSearchStr = tvSearchStr;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params for that container without
    // attaching. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_bill_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, control leaves this block with id unchanged. For example, a
    // layout with iv_back and recycle but no tv_filter reports tv_filter, and tv_search_str and
    // view_search are not checked.
    missingId: {
      // Every id here is read from com.cyradex.cloud.R, and lookup matches on the integer value
      // only.
      id = com.cyradex.cloud.R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_search_str;
      TextView tvSearchStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStr == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new FragmentBillSearchResultBinding((LinearLayout) rootView, ivBack, recycle,
          tvFilter, tvSearchStr, viewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
