/*
 * Binds the item_transfer_order_enquiry layout, a ConstraintLayout root with sixteen required
 * children: a CheckBox, a nested ConstraintLayout, two plain Views, a Guideline, four image views
 * and seven TextViews. Both inflate overloads inflate the layout and pass the root to bind; bind
 * looks up every child by id in a fixed order and builds the instance only if all are present.
 * Most ids come from this module's R, but tv_phone and tv_title come from a second R class, so the
 * layout has to declare ids of those names for bind to succeed. A missing child ends in
 * NullPointerException naming the first missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemTransferOrderEnquiryBinding implements ViewBinding {
  /**
   * Root ConstraintLayout that bind received; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chbSelect;

  @NonNull
  public final ConstraintLayout clAddressDefault;

  /**
   * Typed as plain View, so whatever view type carries the divider id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View divider;

  /**
   * A Guideline is a View, so it is found by id like the other children even though it only
   * positions other views.
   */
  @NonNull
  public final Guideline gLine;

  @NonNull
  public final AppCompatImageView ivAreaEnter;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRDefault;

  /**
   * Also a plain View, so any view type with the r_divider id satisfies the binding.
   */
  @NonNull
  public final View rDivider;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRAddress;

  @NonNull
  public final TextView tvRName;

  @NonNull
  public final TextView tvRPhone;

  @NonNull
  public final TextView tvRSelect;

  @NonNull
  public final TextView tvTitle;

  private ItemTransferOrderEnquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chbSelect, @NonNull ConstraintLayout clAddressDefault,
      @NonNull View divider, @NonNull Guideline gLine, @NonNull AppCompatImageView ivAreaEnter,
      @NonNull ImageView ivDefault, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivRDefault, @NonNull View rDivider, @NonNull TextView tvLocation,
      @NonNull TextView tvPhone, @NonNull TextView tvRAddress, @NonNull TextView tvRName,
      @NonNull TextView tvRPhone, @NonNull TextView tvRSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chbSelect = chbSelect;
    this.clAddressDefault = clAddressDefault;
    this.divider = divider;
    this.gLine = gLine;
    this.ivAreaEnter = ivAreaEnter;
    this.ivDefault = ivDefault;
    this.ivIcon = ivIcon;
    this.ivRDefault = ivRDefault;
    this.rDivider = rDivider;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvRAddress = tvRAddress;
    this.tvRName = tvRName;
    this.tvRPhone = tvRPhone;
    this.tvRSelect = tvRSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferOrderEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferOrderEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transfer_order_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferOrderEnquiryBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in field order, and the first one that returns null breaks out with id
    // still set to that id. Example: if chb_select exists but cl_address_default does not, the
    // break follows the second assignment and the message names cl_address_default, not any later
    // missing view.
    missingId: {
      id = R.id.chb_select;
      // The found view is cast to the declared type on assignment, so a view with this id that is
      // not a CheckBox throws ClassCastException rather than this method's NullPointerException.
      CheckBox chbSelect = ViewBindings.findChildViewById(rootView, id);
      if (chbSelect == null) {
        break missingId;
      }

      id = R.id.cl_address_default;
      ConstraintLayout clAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (clAddressDefault == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.g_line;
      // As with the other typed lookups, a view with this id that is not a Guideline throws
      // ClassCastException on assignment.
      Guideline gLine = ViewBindings.findChildViewById(rootView, id);
      if (gLine == null) {
        break missingId;
      }

      id = R.id.iv_area_enter;
      AppCompatImageView ivAreaEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaEnter == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_r_default;
      AppCompatImageView ivRDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivRDefault == null) {
        break missingId;
      }

      id = R.id.r_divider;
      View rDivider = ViewBindings.findChildViewById(rootView, id);
      if (rDivider == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // tv_phone and tv_title resolve through com.cyradex.cloud.R; the remaining ids use this
      // module's R.
      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_r_address;
      TextView tvRAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRAddress == null) {
        break missingId;
      }

      id = R.id.tv_r_name;
      TextView tvRName = ViewBindings.findChildViewById(rootView, id);
      if (tvRName == null) {
        break missingId;
      }

      id = R.id.tv_r_phone;
      TextView tvRPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRPhone == null) {
        break missingId;
      }

      id = R.id.tv_r_select;
      TextView tvRSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRSelect == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemTransferOrderEnquiryBinding((ConstraintLayout) rootView, chbSelect,
          clAddressDefault, divider, gLine, ivAreaEnter, ivDefault, ivIcon, ivRDefault, rDivider,
          tvLocation, tvPhone, tvRAddress, tvRName, tvRPhone, tvRSelect, tvTitle);
    }
    // Converts the id of the failed lookup into its full resource name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
