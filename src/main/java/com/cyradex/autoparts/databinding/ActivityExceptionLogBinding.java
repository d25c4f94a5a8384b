/*
 * Binds the inflated activity_exception_log layout to typed references for its root LinearLayout,
 * a RecyclerView and a Toolbar. Both inflate methods end in bind, and bind can also take a root
 * that was inflated elsewhere. bind looks up each required child by id and either builds the
 * instance or throws, naming the first id it could not find.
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

public final class ActivityExceptionLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyLog;

  @NonNull
  public final Toolbar toolbar;

  private ActivityExceptionLogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyLog, @NonNull Toolbar toolbar) {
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
  public static ActivityExceptionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false still lets the parent supply layout params.
    // Attaching is done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_exception_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionLogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it holding exactly
    // the id that was missing.
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout; a root of another type passed to bind
      // throws ClassCastException instead.
      return new ActivityExceptionLogBinding((LinearLayout) rootView, recyLog, toolbar);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
