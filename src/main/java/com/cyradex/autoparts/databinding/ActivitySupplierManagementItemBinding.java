/*
 * Binds the activity_supplier_management_item layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up ten child views by id and passes them, with the root,
 * to the private constructor. bind checks the ids in a fixed order and stops at the first one not
 * found under the root. It turns that id into its resource name for a NullPointerException, so a
 * caller gets either a binding with every field set or an exception, never a partly filled
 * instance.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivitySupplierManagementItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object passed to bind, so it and clBg refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so changes made through clBg act
   * on the whole item's root.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTip;

  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance can only come from inflate or bind, which pass in views already
   * checked to be present.
   */
  private ActivitySupplierManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView iconDelete, @NonNull TextView tvAddress, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPhoneName,
      @NonNull TextView tvState, @NonNull TextView tvStateTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.icon = icon;
    this.iconDelete = iconDelete;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneName = tvPhoneName;
    this.tvState = tvState;
    this.tvStateTip = tvStateTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for layout params
    // while addView below does the attaching; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_supplier_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierManagementItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast assumes the layout's root is a ConstraintLayout; a root of another type makes
      // bind throw ClassCastException before any id is checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      AppCompatImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      // Ids come from two R classes, com.cyradex.cloud.R and this module's R. Keep each lookup on
      // the R class that declares that id.
      id = com.cyradex.cloud.R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_tip;
      TextView tvStateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivitySupplierManagementItemBinding((ConstraintLayout) rootView, clBg, icon,
          iconDelete, tvAddress, tvInfo, tvName, tvPhone, tvPhoneName, tvState, tvStateTip,
          viewLine);
    }
    // id still holds the last id assigned before the break, which is the missing one. For example,
    // if icon and icon_delete are found but tv_address is not, the message names tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
