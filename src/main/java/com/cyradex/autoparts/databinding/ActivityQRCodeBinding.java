/*
 * Binds the activity_q_r_code layout, whose root is a ConstraintLayout rather than a LinearLayout,
 * with a frame container and two image views. inflate creates the tree, may attach it to a parent,
 * and hands the root to bind. bind returns a binding only after all three lookups succeed and
 * otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * getRoot and the constructor are typed to ConstraintLayout, so the layout's root element has to
 * be of that class.
 */
public final class ActivityQRCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDgd;

  private ActivityQRCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMyContainer, @NonNull ImageView ivClose, @NonNull ImageView ivDgd) {
    this.rootView = rootView;
    this.flMyContainer = flMyContainer;
    this.ivClose = ivClose;
    this.ivDgd = ivDgd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when asked; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_q_r_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQRCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // fl_my_container comes from this module's R, while iv_close and iv_dgd come from
      // com.cyradex.cloud.R.
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_dgd;
      ImageView ivDgd = ViewBindings.findChildViewById(rootView, id);
      if (ivDgd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three views were found.
      return new ActivityQRCodeBinding((ConstraintLayout) rootView, flMyContainer, ivClose, ivDgd);
    }
    // For example, if iv_close is missing, fl_my_container was found and iv_dgd is never searched,
    // so the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
