/*
 * Binds the fragment_repair_part_main layout: a LinearLayout root holding a FrameLayout container,
 * a Toolbar and a SwitchText. bind resolves them in that order and draws their ids from both this
 * package's R and com.cyradex.cloud.R. Inflation goes through the overloads into bind, which
 * either returns a fully populated binding or throws.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.SwitchText;

/**
 * A view binding for R.layout.fragment_repair_part_main.
 */
public final class FragmentRepairPartMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwitchText tvSwitch;

  private FragmentRepairPartMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull Toolbar toolbar, @NonNull SwitchText tvSwitch) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairPartMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent LayoutParams
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairPartMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so callers that attach must supply a container.
    View root = inflater.inflate(R.layout.fragment_repair_part_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairPartMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // fl_container and tv_switch resolve through this package's R, but toolbar resolves through
      // com.cyradex.cloud.R.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      SwitchText tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The three children are passed in declaration order; the cast of rootView to LinearLayout
      // throws ClassCastException rather than the missing-view exception if the root has another
      // type.
      return new FragmentRepairPartMainBinding((LinearLayout) rootView, flContainer, toolbar,
          tvSwitch);
    }
    // For example, if tv_switch is absent, id still holds R.id.tv_switch here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
