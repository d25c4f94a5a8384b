/*
 * Binds six child views of the activity_repair_main layout, a FrameLayout, two AppCompatImageViews
 * and three TextViews, to fields on a LinearLayout root. inflate builds the layout and passes its
 * root to bind. bind checks each view in field order and either returns a full binding or throws,
 * naming the first one missing. Fields are final and set once in the private constructor, so the
 * binding never changes after bind returns.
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

import com.cyradex.autoparts.R;

public final class ActivityRepairMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind reaches this, with all six views already checked as non-null.
   */
  private ActivityRepairMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivMsg,
      @NonNull AppCompatImageView ivSetting, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivMsg = ivMsg;
    this.ivSetting = ivSetting;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, only shapes the root's layout params.
    // attachToParent is honored by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairMainBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the message below can name the view that was not
    // found.
    int id;
    missingId: {
      // fl_container comes from this module's R, while the other five ids come from
      // com.cyradex.cloud.R.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_msg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityRepairMainBinding((LinearLayout) rootView, flContainer, ivMsg, ivSetting,
          tvInfo, tvName, tvPhone);
    }
    // Only the first missing view is reported, since the block breaks at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
