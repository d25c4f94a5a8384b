/*
 * Collects the views of the pop_update layout: three Buttons, two ConstraintLayouts, a
 * RelativeLayout header and two TextViews under a LinearLayout root. The inflate overloads build
 * the tree and pass it to bind. bind looks up all eight children in field order and builds the
 * binding only when each lookup succeeds. A failed lookup ends the sequence at once, so the
 * exception names only the first missing id, even if several are absent. The update and
 * force-update groups are both required, so bind throws whenever either is left out of the layout.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PopUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnUpdateForce;

  /**
   * clUpdate and clUpdateForce are separate containers, and bind looks up each one separately.
   */
  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ConstraintLayout clUpdateForce;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnUpdate, @NonNull Button btnUpdateForce,
      @NonNull ConstraintLayout clUpdate, @NonNull ConstraintLayout clUpdateForce,
      @NonNull RelativeLayout llHeader, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.btnUpdateForce = btnUpdateForce;
    this.clUpdate = clUpdate;
    this.clUpdateForce = clUpdateForce;
    this.llHeader = llHeader;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from inflation, so its layout_ attributes
    // wait until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so a view of the wrong type under btn_cancel would surface
      // as a ClassCastException on this assignment rather than as a null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_force;
      Button btnUpdateForce = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateForce == null) {
        break missingId;
      }

      id = R.id.cl_update;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.cl_update_force;
      ConstraintLayout clUpdateForce = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateForce == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // tv_content and tv_title come from com.cyradex.cloud.R, so renaming them there breaks this
      // lookup.
      id = com.cyradex.cloud.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top view of the tree to be a LinearLayout; otherwise
      // ClassCastException is thrown after all eight lookups passed.
      return new PopUpdateBinding((LinearLayout) rootView, btnCancel, btnUpdate, btnUpdateForce,
          clUpdate, clUpdateForce, llHeader, tvContent, tvTitle);
    }
    // Only a break reaches this point, and id then holds the failed lookup; getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
