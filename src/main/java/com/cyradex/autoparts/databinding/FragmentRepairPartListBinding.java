/*
 * Binds the fragment_repair_part_list layout, exposing its LinearLayout root plus a RecyclerView
 * and a Toolbar. bind checks recycle first and toolbar second and returns a binding only when both
 * are found. The inflate overloads only create the tree and delegate to bind, so any failure
 * surfaces from bind.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * A view binding for R.layout.fragment_repair_part_list.
 */
public final class FragmentRepairPartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookups for recycle and toolbar both go through com.cyradex.cloud.R rather than this
   * package's R.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRepairPartListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairPartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds the returned root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving inflate the parent but attach false applies the parent's LayoutParams to the root
    // without adding it, so the addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.fragment_repair_part_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairPartListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this return means both lookups succeeded; the cast throws ClassCastException for
      // a root of any other type.
      return new FragmentRepairPartListBinding((LinearLayout) rootView, recycle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
