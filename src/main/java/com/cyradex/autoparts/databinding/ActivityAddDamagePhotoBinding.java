/*
 * Binds the views of the activity_add_damage_photo layout to typed fields. inflate builds the view
 * tree, bind looks up each required child by id, and the private constructor stores them. Callers
 * use inflate, or call bind on a view already inflated, then reach the views through the fields
 * and getRoot. A missing view stops binding with an exception that names its resource.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityAddDamagePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvMaxCountTip;

  private ActivityAddDamagePhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull FrameLayout flPicContainer, @NonNull Toolbar toolbar, @NonNull TextView tvMaxCount,
      @NonNull TextView tvMaxCountTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.flPicContainer = flPicContainer;
    this.toolbar = toolbar;
    this.tvMaxCount = tvMaxCount;
    this.tvMaxCountTip = tvMaxCountTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDamagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so the root's layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDamagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent's layout params without attaching. Attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_add_damage_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDamagePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write。
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view,
    // which the message below names.
    missingId: {
      // Some ids come from com.cyradex.cloud.R and others from this module's R. Both must resolve
      // to views in the inflated layout.
      id = com.cyradex.cloud.R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_max_count;
      TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_max_count_tip;
      TextView tvMaxCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCountTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddDamagePhotoBinding((RelativeLayout) rootView, btnOk, flPicContainer,
          toolbar, tvMaxCount, tvMaxCountTip);
    }
    // Reached only through a break; it turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
