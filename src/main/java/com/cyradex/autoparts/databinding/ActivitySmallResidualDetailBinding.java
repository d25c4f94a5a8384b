/*
 * Wraps the views of the activity_small_residual_detail layout in typed, non-null public fields.
 * Either inflate overload loads the layout unattached, adds it to a parent only on request, and
 * passes the root to bind. bind looks up each child view by id in a fixed order and calls the
 * private constructor only after all of them are found, so an instance exists only when every
 * lookup succeeded. The first id that finds nothing stops the lookups and is named in a
 * NullPointerException. Beyond the view references stored once in its final fields, the class
 * keeps no state.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * The public final fields are the only handles to the child views, and each points at a view
 * inside the tree returned by getRoot.
 */
public final class ActivitySmallResidualDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is typed RelativeLayout because bind casts the view it was given to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout layoutQuoteInfo;

  @NonNull
  public final LinearLayout llAuctionRemark;

  @NonNull
  public final LinearLayout llAuditInfo;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final RecyclerView rvQuotes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuctionRemark;

  @NonNull
  public final TextView tvAuctionTracking;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final TextView tvCheckEmp;

  @NonNull
  public final TextView tvCheckRemark;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvFixedLossEmp;

  @NonNull
  public final TextView tvGarageOrgName;

  @NonNull
  public final TextView tvGarageOrgType;

  @NonNull
  public final TextView tvInquiryCode;

  @NonNull
  public final TextView tvInsCode;

  @NonNull
  public final TextView tvInsuranceOrg;

  @NonNull
  public final TextView tvLossFlag;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPartCount;

  @NonNull
  public final TextView tvPlateNum;

  @NonNull
  public final TextView tvReceptionist;

  @NonNull
  public final TextView tvReceptionistPhone;

  @NonNull
  public final TextView tvRecycleTracking;

  @NonNull
  public final TextView tvStartingAmount;

  @NonNull
  public final TextView tvStartingPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvZi;

  /**
   * Private, so bind is the only path to an instance. bind passes its arguments in this parameter
   * order, and swapping two of the same type, such as two TextViews, would still compile but bind
   * the wrong views.
   */
  private ActivitySmallResidualDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull LinearLayout layoutQuoteInfo,
      @NonNull LinearLayout llAuctionRemark, @NonNull LinearLayout llAuditInfo,
      @NonNull LinearLayout llButton, @NonNull RecyclerView rvParts, @NonNull RecyclerView rvQuotes,
      @NonNull Toolbar toolbar, @NonNull TextView tvAuctionRemark, @NonNull TextView tvAuctionTracking,
      @NonNull TextView tvCaseCode, @NonNull TextView tvCheckEmp, @NonNull TextView tvCheckRemark,
      @NonNull TextView tvCreateTime, @NonNull TextView tvExpireDate,
      @NonNull TextView tvFixedLossEmp, @NonNull TextView tvGarageOrgName,
      @NonNull TextView tvGarageOrgType, @NonNull TextView tvInquiryCode, @NonNull TextView tvInsCode,
      @NonNull TextView tvInsuranceOrg, @NonNull TextView tvLossFlag, @NonNull TextView tvModel,
      @NonNull TextView tvPartCount, @NonNull TextView tvPlateNum, @NonNull TextView tvReceptionist,
      @NonNull TextView tvReceptionistPhone, @NonNull TextView tvRecycleTracking,
      @NonNull TextView tvStartingAmount, @NonNull TextView tvStartingPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvVin, @NonNull TextView tvZi) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.layoutQuoteInfo = layoutQuoteInfo;
    this.llAuctionRemark = llAuctionRemark;
    this.llAuditInfo = llAuditInfo;
    this.llButton = llButton;
    this.rvParts = rvParts;
    this.rvQuotes = rvQuotes;
    this.toolbar = toolbar;
    this.tvAuctionRemark = tvAuctionRemark;
    this.tvAuctionTracking = tvAuctionTracking;
    this.tvCaseCode = tvCaseCode;
    this.tvCheckEmp = tvCheckEmp;
    this.tvCheckRemark = tvCheckRemark;
    this.tvCreateTime = tvCreateTime;
    this.tvExpireDate = tvExpireDate;
    this.tvFixedLossEmp = tvFixedLossEmp;
    this.tvGarageOrgName = tvGarageOrgName;
    this.tvGarageOrgType = tvGarageOrgType;
    this.tvInquiryCode = tvInquiryCode;
    this.tvInsCode = tvInsCode;
    this.tvInsuranceOrg = tvInsuranceOrg;
    this.tvLossFlag = tvLossFlag;
    this.tvModel = tvModel;
    this.tvPartCount = tvPartCount;
    this.tvPlateNum = tvPlateNum;
    this.tvReceptionist = tvReceptionist;
    this.tvReceptionistPhone = tvReceptionistPhone;
    this.tvRecycleTracking = tvRecycleTracking;
    this.tvStartingAmount = tvStartingAmount;
    this.tvStartingPrice = tvStartingPrice;
    this.tvStatus = tvStatus;
    this.tvVin = tvVin;
    this.tvZi = tvZi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call; it is the view given to bind, so after inflate it is
    // the inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivitySmallResidualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout
    // attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallResidualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_small_residual_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws here, before
      // bind is reached.
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the ids, but the final cast needs the root itself to be
   * a RelativeLayout, or a ClassCastException follows once every lookup has passed.
   */
  @NonNull
  public static ActivitySmallResidualDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Success returns from inside the labeled block, so any path that reaches the code after it is
    // a failed lookup, and the constructor is never called with a missing view.
    missingId: {
      // Checks run top to bottom and stop at the first null, so if btn_left and tv_zi were both
      // absent, only btn_left would be named.
      id = R.id.btn_left;
      // The result type is inferred from the variable. A view that exists under this id but is not
      // a TextView throws ClassCastException at this assignment instead of taking the missing-view
      // path.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.layout_quote_info;
      LinearLayout layoutQuoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteInfo == null) {
        break missingId;
      }

      id = R.id.ll_auction_remark;
      LinearLayout llAuctionRemark = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionRemark == null) {
        break missingId;
      }

      id = R.id.ll_audit_info;
      LinearLayout llAuditInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAuditInfo == null) {
        break missingId;
      }

      // This id and several below come from com.cyradex.cloud.R rather than this module's R.
      // Renaming or removing the id there breaks this line at compile time.
      id = com.cyradex.cloud.R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_parts;
      RecyclerView rvParts = ViewBindings.findChildViewById(rootView, id);
      if (rvParts == null) {
        break missingId;
      }

      // rv_quotes comes from this module's R again. The two RecyclerView fields differ only by id,
      // so swapping these two ids would silently exchange the lists.
      id = R.id.rv_quotes;
      RecyclerView rvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotes == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar type, so a framework android.widget.Toolbar under
      // this id would fail the cast at this assignment.
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auction_remark;
      TextView tvAuctionRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionRemark == null) {
        break missingId;
      }

      id = R.id.tv_auction_tracking;
      TextView tvAuctionTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionTracking == null) {
        break missingId;
      }

      id = R.id.tv_case_code;
      TextView tvCaseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCode == null) {
        break missingId;
      }

      id = R.id.tv_check_emp;
      TextView tvCheckEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEmp == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_check_remark;
      TextView tvCheckRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRemark == null) {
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

      id = R.id.tv_fixed_loss_emp;
      TextView tvFixedLossEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedLossEmp == null) {
        break missingId;
      }

      id = R.id.tv_garage_org_name;
      TextView tvGarageOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvGarageOrgName == null) {
        break missingId;
      }

      id = R.id.tv_garage_org_type;
      TextView tvGarageOrgType = ViewBindings.findChildViewById(rootView, id);
      if (tvGarageOrgType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inquiry_code;
      TextView tvInquiryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryCode == null) {
        break missingId;
      }

      id = R.id.tv_ins_code;
      TextView tvInsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInsCode == null) {
        break missingId;
      }

      id = R.id.tv_insurance_org;
      TextView tvInsuranceOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceOrg == null) {
        break missingId;
      }

      id = R.id.tv_loss_flag;
      TextView tvLossFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvLossFlag == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_part_count;
      TextView tvPartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartCount == null) {
        break missingId;
      }

      id = R.id.tv_plate_num;
      TextView tvPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNum == null) {
        break missingId;
      }

      id = R.id.tv_receptionist;
      TextView tvReceptionist = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionist == null) {
        break missingId;
      }

      id = R.id.tv_receptionist_phone;
      TextView tvReceptionistPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionistPhone == null) {
        break missingId;
      }

      id = R.id.tv_recycle_tracking;
      TextView tvRecycleTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleTracking == null) {
        break missingId;
      }

      id = R.id.tv_starting_amount;
      TextView tvStartingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingAmount == null) {
        break missingId;
      }

      id = R.id.tv_starting_price;
      TextView tvStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // tv_zi is the last lookup, so reaching the constructor below means every earlier check
      // passed.
      id = R.id.tv_zi;
      TextView tvZi = ViewBindings.findChildViewById(rootView, id);
      if (tvZi == null) {
        break missingId;
      }

      // Every local is non-null here, and the arguments follow the constructor's parameter order
      // exactly.
      return new ActivitySmallResidualDetailBinding((RelativeLayout) rootView, btnLeft, btnRight,
          layoutQuoteInfo, llAuctionRemark, llAuditInfo, llButton, rvParts, rvQuotes, toolbar,
          tvAuctionRemark, tvAuctionTracking, tvCaseCode, tvCheckEmp, tvCheckRemark, tvCreateTime,
          tvExpireDate, tvFixedLossEmp, tvGarageOrgName, tvGarageOrgType, tvInquiryCode, tvInsCode,
          tvInsuranceOrg, tvLossFlag, tvModel, tvPartCount, tvPlateNum, tvReceptionist,
          tvReceptionistPhone, tvRecycleTracking, tvStartingAmount, tvStartingPrice, tvStatus,
          tvVin, tvZi);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a package:type/entry string, for example one ending in id/tv_vin when tv_vin
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is unchecked, bind and both inflate methods declare nothing, and a
    // caller that does not catch it fails at the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
