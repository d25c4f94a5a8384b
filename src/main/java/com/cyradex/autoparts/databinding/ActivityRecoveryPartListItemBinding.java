/*
 * Binds the activity_recovery_part_list_item layout, a LinearLayout root with five image views and
 * seven text views, to public final fields. bind resolves all twelve children one by one in the
 * order of the fields and creates the binding only when every lookup succeeds. The inflate
 * overloads inflate the layout and then delegate to bind, and getRoot returns the same root view
 * that bind received.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityRecoveryPartListItemBinding implements ViewBinding {
  /**
   * Unlike the child fields this one is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final ImageView ivPartImg;

  @NonNull
  public final ImageView ivTixing;

  @NonNull
  public final TextView tvEwm;

  @NonNull
  public final TextView tvNumOption;

  @NonNull
  public final TextView tvNumPart;

  @NonNull
  public final TextView tvPartImgCount;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartPrice;

  @NonNull
  public final TextView tvRemark;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityRecoveryPartListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivEwm,
      @NonNull ImageView ivPartImg, @NonNull ImageView ivTixing, @NonNull TextView tvEwm,
      @NonNull TextView tvNumOption, @NonNull TextView tvNumPart, @NonNull TextView tvPartImgCount,
      @NonNull TextView tvPartName, @NonNull TextView tvPartPrice, @NonNull TextView tvRemark) {
    // Each field is assigned straight from its argument, so it refers to the very view found in
    // the layout.
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivEwm = ivEwm;
    this.ivPartImg = ivPartImg;
    this.ivTixing = ivTixing;
    this.tvEwm = tvEwm;
    this.tvNumOption = tvNumOption;
    this.tvNumPart = tvNumPart;
    this.tvPartImgCount = tvPartImgCount;
    this.tvPartName = tvPartName;
    this.tvPartPrice = tvPartPrice;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoveryPartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so a caller
    // that later adds it to a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoveryPartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent lets the inflater build layout params for the root, while attaching is
    // left to addView below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_recovery_part_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoveryPartListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Ids mix two R classes. iv_delete, iv_part_img, tv_part_img_count and tv_remark use
      // com.cyradex.cloud.R, the rest use this module's R. The layout must carry exactly these ids.
      id = com.cyradex.cloud.R.id.iv_delete;
      // This is the first lookup. If iv_delete is missing the error names it even when later views
      // are missing too, because the checks stop at the first null.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_ewm;
      ImageView ivEwm = ViewBindings.findChildViewById(rootView, id);
      if (ivEwm == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_part_img;
      ImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      id = R.id.iv_tixing;
      ImageView ivTixing = ViewBindings.findChildViewById(rootView, id);
      if (ivTixing == null) {
        break missingId;
      }

      id = R.id.tv_ewm;
      TextView tvEwm = ViewBindings.findChildViewById(rootView, id);
      if (tvEwm == null) {
        break missingId;
      }

      id = R.id.tv_num_option;
      TextView tvNumOption = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOption == null) {
        break missingId;
      }

      id = R.id.tv_num_part;
      TextView tvNumPart = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPart == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_part_img_count;
      TextView tvPartImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartImgCount == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_price;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // All twelve views are non-null at this point, and the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRecoveryPartListItemBinding((LinearLayout) rootView, ivDelete, ivEdit,
          ivEwm, ivPartImg, ivTixing, tvEwm, tvNumOption, tvNumPart, tvPartImgCount, tvPartName,
          tvPartPrice, tvRemark);
    }
    // Example: a layout that has every view except tv_remark passes eleven checks and breaks at
    // the last one, so id is com.cyradex.cloud.R.id.tv_remark and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
