/*
 * Wraps the inflated activity_small_residual_auction_tracking layout so callers reach its widgets
 * through typed final fields instead of repeated lookups. Callers start at either inflate
 * overload, which inflates the layout and hands its root to bind; bind can also be called directly
 * on a view that already holds this layout. bind finds each child by id in a fixed order and only
 * then calls the private constructor, so an instance exists only when every field is filled. The
 * object keeps no other state and changes nothing after construction.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivitySmallResidualAuctionTrackingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so this type has to match the
   * layout's top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLaunchAuction;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPayDays;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSupplierName;

  @NonNull
  public final RadioButton radioImg;

  @NonNull
  public final RadioButton radioImgText;

  @NonNull
  public final RadioButton radioText;

  /**
   * Bound as a field of its own besides the three RadioButton fields, so callers can read the
   * group's checked id or address one button directly.
   */
  @NonNull
  public final RadioGroup rgUploadReq;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvRemarkCount;

  /**
   * Private so that bind is the only path to an instance; it stores the references and does no
   * lookups or checks of its own.
   */
  private ActivitySmallResidualAuctionTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLaunchAuction, @NonNull EditText etAmount, @NonNull EditText etPayDays,
      @NonNull EditText etRemark, @NonNull EditText etSupplierName, @NonNull RadioButton radioImg,
      @NonNull RadioButton radioImgText, @NonNull RadioButton radioText,
      @NonNull RadioGroup rgUploadReq, @NonNull Toolbar toolbar, @NonNull TextView tvExpireTime,
      @NonNull TextView tvRemarkCount) {
    this.rootView = rootView;
    this.btnLaunchAuction = btnLaunchAuction;
    this.etAmount = etAmount;
    this.etPayDays = etPayDays;
    this.etRemark = etRemark;
    this.etSupplierName = etSupplierName;
    this.radioImg = radioImg;
    this.radioImgText = radioImgText;
    this.radioText = radioText;
    this.rgUploadReq = rgUploadReq;
    this.toolbar = toolbar;
    this.tvExpireTime = tvExpireTime;
    this.tvRemarkCount = tvRemarkCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallResidualAuctionTrackingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout params from a container, and
    // nothing is attached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallResidualAuctionTrackingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because passing true would make inflate return the parent
    // rather than this layout's root, which bind needs; attaching is done by the addView below
    // instead.
    View root = inflater.inflate(R.layout.activity_small_residual_auction_tracking, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallResidualAuctionTrackingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // A missing view breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_launch_auction;
      TextView btnLaunchAuction = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchAuction == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_pay_days;
      EditText etPayDays = ViewBindings.findChildViewById(rootView, id);
      if (etPayDays == null) {
        break missingId;
      }

      // This id, like toolbar's, comes from com.cyradex.cloud.R and not the app's R. The layout
      // must use the id defined in that module.
      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_supplier_name;
      EditText etSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (etSupplierName == null) {
        break missingId;
      }

      id = R.id.radio_img;
      RadioButton radioImg = ViewBindings.findChildViewById(rootView, id);
      if (radioImg == null) {
        break missingId;
      }

      id = R.id.radio_img_text;
      RadioButton radioImgText = ViewBindings.findChildViewById(rootView, id);
      if (radioImgText == null) {
        break missingId;
      }

      id = R.id.radio_text;
      RadioButton radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      id = R.id.rg_upload_req;
      RadioGroup rgUploadReq = ViewBindings.findChildViewById(rootView, id);
      if (rgUploadReq == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, even when all children were present.
      return new ActivitySmallResidualAuctionTrackingBinding((LinearLayout) rootView,
          btnLaunchAuction, etAmount, etPayDays, etRemark, etSupplierName, radioImg, radioImgText,
          radioText, rgUploadReq, toolbar, tvExpireTime, tvRemarkCount);
    }
    // Turns the numeric id into its full resource name for the message; for example, if
    // et_pay_days is absent, id equals R.id.et_pay_days and the message ends with a name of the
    // form package:id/et_pay_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
