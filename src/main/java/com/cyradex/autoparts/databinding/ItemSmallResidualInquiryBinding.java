/*
 * Inflates the item_small_residual_inquiry layout, or wraps a view tree already built from it, and
 * keeps references to its CardView root and seventeen TextView children. Both inflate overloads
 * route their root into bind. bind resolves all seventeen ids one after another and calls the
 * private constructor only when none is missing. Otherwise it throws naming the earliest missing
 * id in lookup order. This is the only binding in the document with a CardView root. Its fields
 * are final after construction.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * getRoot returns CardView, so callers can use card-specific setters on the row's top view without
 * casting.
 */
public final class ItemSmallResidualInquiryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAuctionTrack;

  @NonNull
  public final TextView tvBiddingAmount;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final TextView tvCheckEmp;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFixedLossEmp;

  @NonNull
  public final TextView tvInquiryCode;

  @NonNull
  public final TextView tvInsuranceOrg;

  /**
   * tvOrgName resolves through the app's R, the same id reference ItemSmallOrgInfoBinding uses for
   * its tvOrgName.
   */
  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPlateNum;

  @NonNull
  public final TextView tvRecoveryTrack;

  @NonNull
  public final TextView tvSmallTrackingStatus;

  @NonNull
  public final TextView tvStartingAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvZi;

  /**
   * All seventeen child parameters are TextViews. Any two swapped in the call from bind would
   * compile and silently cross fields, so this order, the call and the assignments must change
   * together.
   */
  private ItemSmallResidualInquiryBinding(@NonNull CardView rootView,
      @NonNull TextView tvAuctionTrack, @NonNull TextView tvBiddingAmount,
      @NonNull TextView tvCaseCode, @NonNull TextView tvCheckEmp, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFixedLossEmp, @NonNull TextView tvInquiryCode,
      @NonNull TextView tvInsuranceOrg, @NonNull TextView tvOrgName, @NonNull TextView tvPlateNum,
      @NonNull TextView tvRecoveryTrack, @NonNull TextView tvSmallTrackingStatus,
      @NonNull TextView tvStartingAmount, @NonNull TextView tvStatus,
      @NonNull TextView tvVehicleInfo, @NonNull TextView tvVin, @NonNull TextView tvZi) {
    this.rootView = rootView;
    this.tvAuctionTrack = tvAuctionTrack;
    this.tvBiddingAmount = tvBiddingAmount;
    this.tvCaseCode = tvCaseCode;
    this.tvCheckEmp = tvCheckEmp;
    this.tvCreateTime = tvCreateTime;
    this.tvFixedLossEmp = tvFixedLossEmp;
    this.tvInquiryCode = tvInquiryCode;
    this.tvInsuranceOrg = tvInsuranceOrg;
    this.tvOrgName = tvOrgName;
    this.tvPlateNum = tvPlateNum;
    this.tvRecoveryTrack = tvRecoveryTrack;
    this.tvSmallTrackingStatus = tvSmallTrackingStatus;
    this.tvStartingAmount = tvStartingAmount;
    this.tvStatus = tvStatus;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVin = tvVin;
    this.tvZi = tvZi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallResidualInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, for callers that attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallResidualInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the CardView root itself. The parent argument only
    // sets the layout params that root will carry.
    View root = inflater.inflate(R.layout.item_small_residual_inquiry, parent, false);
    if (attachToParent) {
      // addView is called on parent without a check, so attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallResidualInquiryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups follow the field order from tv_auction_track to tv_zi. Seventeen views are
      // resolved on every successful bind, and a failure stops at the first gap.
      id = R.id.tv_auction_track;
      TextView tvAuctionTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionTrack == null) {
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

      id = R.id.tv_check_emp;
      TextView tvCheckEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEmp == null) {
        break missingId;
      }

      // tv_create_time, tv_inquiry_code, tv_status and tv_vin resolve through com.cyradex.cloud.R.
      // Renaming or moving them there means updating these references.
      id = com.cyradex.cloud.R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_fixed_loss_emp;
      TextView tvFixedLossEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedLossEmp == null) {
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

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_plate_num;
      TextView tvPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNum == null) {
        break missingId;
      }

      id = R.id.tv_recovery_track;
      TextView tvRecoveryTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryTrack == null) {
        break missingId;
      }

      id = R.id.tv_small_tracking_status;
      TextView tvSmallTrackingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTrackingStatus == null) {
        break missingId;
      }

      id = R.id.tv_starting_amount;
      TextView tvStartingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingAmount == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // tv_vin is the fourth and last lookup here that resolves through cloud.R rather than the
      // app's R.
      id = com.cyradex.cloud.R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_zi;
      TextView tvZi = ViewBindings.findChildViewById(rootView, id);
      if (tvZi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a CardView. Nothing checks
      // this before all seventeen lookups have succeeded.
      return new ItemSmallResidualInquiryBinding((CardView) rootView, tvAuctionTrack,
          tvBiddingAmount, tvCaseCode, tvCheckEmp, tvCreateTime, tvFixedLossEmp, tvInquiryCode,
          tvInsuranceOrg, tvOrgName, tvPlateNum, tvRecoveryTrack, tvSmallTrackingStatus,
          tvStartingAmount, tvStatus, tvVehicleInfo, tvVin, tvZi);
    }
    // id holds the lookup that failed. For example, if only tv_zi is missing, sixteen lookups
    // succeed before the break and the message ends with tv_zi's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
