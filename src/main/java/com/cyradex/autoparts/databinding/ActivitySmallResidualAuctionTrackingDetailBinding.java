/*
 * Binds the activity_small_residual_auction_tracking_detail layout, whose root is a
 * RelativeLayout, to typed final fields for its buttons, containers, record list, scroll view,
 * toolbar and text views. Either inflate overload inflates the layout and passes the root to bind,
 * which resolves the children one id at a time and builds the instance only after all of them are
 * found. Ids are drawn from two R classes, the app's and com.cyradex.cloud.R, so the layout file
 * must declare each view with the id from the matching module. Nothing is mutable after
 * construction, and no listeners, adapters or data are set here.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivitySmallResidualAuctionTrackingDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so this type has to match
   * the layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCenter;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final FrameLayout flImgContainer;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llChangePrice;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Bound with no adapter or layout manager; code using this binding must set both before the list
   * can show any rows.
   */
  @NonNull
  public final RecyclerView rvRecords;

  /**
   * Found as a descendant rather than as the root, since findChildViewById searches below
   * rootView; the NestedScrollView therefore sits inside the RelativeLayout.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuditor;

  @NonNull
  public final TextView tvBiddingAmount;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvCheckEmp;

  @NonNull
  public final TextView tvCloseReason;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvInquiryCode;

  @NonNull
  public final TextView tvInsuranceOrg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlateNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUploadRemark;

  /**
   * Private, so every instance comes from bind with all arguments already found non-null; it only
   * copies the references and checks nothing itself.
   */
  private ActivitySmallResidualAuctionTrackingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCenter, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull FrameLayout flImgContainer, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llChangePrice, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llRemark, @NonNull RecyclerView rvRecords,
      @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar, @NonNull TextView tvAuditor,
      @NonNull TextView tvBiddingAmount, @NonNull TextView tvCaseCode,
      @NonNull TextView tvChangePrice, @NonNull TextView tvCheckEmp,
      @NonNull TextView tvCloseReason, @NonNull TextView tvCreateTime,
      @NonNull TextView tvExpireDate, @NonNull TextView tvInquiryCode,
      @NonNull TextView tvInsuranceOrg, @NonNull TextView tvPhone, @NonNull TextView tvPlateNum,
      @NonNull TextView tvStatus, @NonNull TextView tvUploadRemark) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flImgContainer = flImgContainer;
    this.llButton = llButton;
    this.llChangePrice = llChangePrice;
    this.llPhoto = llPhoto;
    this.llRemark = llRemark;
    this.rvRecords = rvRecords;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvAuditor = tvAuditor;
    this.tvBiddingAmount = tvBiddingAmount;
    this.tvCaseCode = tvCaseCode;
    this.tvChangePrice = tvChangePrice;
    this.tvCheckEmp = tvCheckEmp;
    this.tvCloseReason = tvCloseReason;
    this.tvCreateTime = tvCreateTime;
    this.tvExpireDate = tvExpireDate;
    this.tvInquiryCode = tvInquiryCode;
    this.tvInsuranceOrg = tvInsuranceOrg;
    this.tvPhone = tvPhone;
    this.tvPlateNum = tvPlateNum;
    this.tvStatus = tvStatus;
    this.tvUploadRemark = tvUploadRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallResidualAuctionTrackingDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container and
    // the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallResidualAuctionTrackingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because passing true would make inflate return the parent
    // instead of this layout's root, which bind could not use; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.activity_small_residual_auction_tracking_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallResidualAuctionTrackingDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, skipping
    // the return and reaching the throw.
    missingId: {
      // Lookups run in field order, which decides which id is named when several are missing: if
      // btn_left and tv_status are both absent, btn_left is checked first and is the one reported.
      id = R.id.btn_center;
      TextView btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fl_img_container;
      FrameLayout flImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImgContainer == null) {
        break missingId;
      }

      // ll_button, ll_photo, ll_remark, scroll, toolbar, tv_create_time, tv_inquiry_code, tv_phone
      // and tv_status all come from com.cyradex.cloud.R. The others come from the app's R. Renaming
      // one in the wrong module makes bind fail at runtime.
      id = com.cyradex.cloud.R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_change_price;
      LinearLayout llChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (llChangePrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auditor;
      TextView tvAuditor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditor == null) {
        break missingId;
      }

      id = R.id.tv_bidding_amount;
      TextView tvBiddingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingAmount == null) {
        break missingId;
      }

      id = R.id.tv_case_code;
      TextView tvCaseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCode == null) {
        break missingId;
      }

      id = R.id.tv_change_price;
      TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_check_emp;
      TextView tvCheckEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEmp == null) {
        break missingId;
      }

      id = R.id.tv_close_reason;
      TextView tvCloseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseReason == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inquiry_code;
      TextView tvInquiryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryCode == null) {
        break missingId;
      }

      id = R.id.tv_insurance_org;
      TextView tvInsuranceOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceOrg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_plate_num;
      TextView tvPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_upload_remark;
      TextView tvUploadRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadRemark == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a RelativeLayout, even when every child was present.
      return new ActivitySmallResidualAuctionTrackingDetailBinding((RelativeLayout) rootView, btnCenter,
          btnLeft, btnRight, flImgContainer, llButton, llChangePrice, llPhoto, llRemark, rvRecords,
          scroll, toolbar, tvAuditor, tvBiddingAmount, tvCaseCode, tvChangePrice, tvCheckEmp,
          tvCloseReason, tvCreateTime, tvExpireDate, tvInquiryCode, tvInsuranceOrg, tvPhone,
          tvPlateNum, tvStatus, tvUploadRemark);
    }
    // getResourceName gives the full name, such as package:id/tv_case_code when tv_case_code is
    // the missing view, so the message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
