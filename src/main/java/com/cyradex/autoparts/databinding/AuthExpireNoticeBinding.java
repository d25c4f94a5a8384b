/*
 * Wraps the layout auth_expire_notice in an object with a RelativeLayout root and six typed child
 * references, one an AppCompatImageView and one a plain View. The inflate overloads build the tree
 * and pass its root to bind. bind looks up each child by id and throws, naming the first one it
 * cannot find, so a returned binding has no null fields.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class AuthExpireNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget under id view is accepted, and this lookup can fail only by
   * being absent.
   */
  @NonNull
  public final View view;

  /**
   * Private, so only bind calls it, after every lookup has returned non-null.
   */
  private AuthExpireNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthExpireNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthExpireNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so bind receives the layout root; parent, if given, only supplies
    // layout params at this step.
    View root = inflater.inflate(R.layout.auth_expire_notice, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthExpireNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here come from two R classes: iv_close and tv_title from com.cyradex.cloud.R, and the
      // rest from the app's R.
      id = com.cyradex.cloud.R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root passed to bind is of another
      // type.
      return new AuthExpireNoticeBinding((RelativeLayout) rootView, ivClose, tvContent1, tvContent2,
          tvTip, tvTitle, view);
    }
    // Example: if tv_tip were missing, the first three lookups succeed and id holds tv_tip's
    // value, so the message reads Missing required view with ID: followed by its package:id/tv_tip
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
