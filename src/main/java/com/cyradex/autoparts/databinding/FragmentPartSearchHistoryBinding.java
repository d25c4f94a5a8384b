/*
 * Binds the children of the fragment_part_search_history layout, whose root is a FrameLayout, to
 * four typed fields. Both inflate methods inflate without attaching, add the root to parent when
 * asked, then call bind. bind finds each child by ID and builds the instance only when all four
 * are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.cyradex.autoparts.R;

/**
 * Built only through bind, so each field is non-null on any instance.
 */
public final class FragmentPartSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FlexboxLayout from the flexbox library, so the view under flex_layout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final TextView tvType;

  private FragmentPartSearchHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flexLayout, @NonNull AppCompatImageView ivDelete,
      @NonNull LinearLayout llSearchHistory, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.ivDelete = ivDelete;
    this.llSearchHistory = llSearchHistory;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching, when requested, happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_part_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the final cast throws ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  public static FragmentPartSearchHistoryBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing view ID can be reported.
    int id;
    missingId: {
      // Three IDs come from com.cyradex.cloud.R and tv_type from this module's R. Renaming or
      // removing one in its module breaks this lookup.
      id = com.cyradex.cloud.R.id.flex_layout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when flexLayout, ivDelete, llSearchHistory and tvType have all been found.
      return new FragmentPartSearchHistoryBinding((FrameLayout) rootView, flexLayout, ivDelete,
          llSearchHistory, tvType);
    }
    // id is the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
