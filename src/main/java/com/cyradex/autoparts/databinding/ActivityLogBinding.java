/*
 * Binds the activity_log layout to a LinearLayout root holding a RecyclerView and a Toolbar.
 * inflate inflates the layout, optionally attaches it and calls bind. bind looks up both children
 * and throws, naming the ID, when either is absent.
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

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyLog;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyLog,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyLog = recyLog;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If recy_log is missing, the block exits before toolbar is tried and the message names
    // recy_log.
    missingId: {
      // Both IDs here are read from com.cyradex.cloud.R.
      id = com.cyradex.cloud.R.id.recy_log;
      RecyclerView recyLog = ViewBindings.findChildViewById(rootView, id);
      if (recyLog == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException.
      return new ActivityLogBinding((LinearLayout) rootView, recyLog, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
