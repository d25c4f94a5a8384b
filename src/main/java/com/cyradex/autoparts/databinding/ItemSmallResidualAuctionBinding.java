/*
 * Inflates the item_small_residual_auction layout, or wraps a view tree already built from it, and
 * keeps references to its LinearLayout root and ten TextView children. The child set equals
 * ItemSmallAuctionTrackingBinding's without tvAuditor, so the two layouts can share display code
 * for the other ten fields. Both inflate overloads delegate to bind, which looks up the ten ids in
 * fixed order and constructs the binding only if all are present. Otherwise it throws naming the
 * first missing id. Fields are final and set once by the private constructor.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Implements ViewBinding with a LinearLayout root, the same root type as
 * ItemSmallAuctionTrackingBinding.
 */
public final class ItemSmallResidualAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBiddingAmount;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final TextView tvCheckEmp;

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

  /**
   * Every child parameter is a TextView, so the compiler cannot catch a reordered argument. This
   * parameter list, the call in bind and the assignments below must stay aligned.
   */
  private ItemSmallResidualAuctionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBiddingAmount, @NonNull TextView tvCaseCode, @NonNull TextView tvCheckEmp,
      @NonNull TextView tvCreateTime, @NonNull TextView tvExpireDate,
      @NonNull TextView tvInquiryCode, @NonNull TextView tvInsuranceOrg, @NonNull TextView tvPhone,
      @NonNull TextView tvPlateNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvBiddingAmount = tvBiddingAmount;
    this.tvCaseCode = tvCaseCode;
    this.tvCheckEmp = tvCheckEmp;
    this.tvCreateTime = tvCreateTime;
    this.tvExpireDate = tvExpireDate;
    this.tvInquiryCode = tvInquiryCode;
    this.tvInsuranceOrg = tvInsuranceOrg;
    this.tvPhone = tvPhone;
    this.tvPlateNum = tvPlateNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallResidualAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller gets a detached root and must supply
    // layout params when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallResidualAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so bind receives the layout's own root; the parent only
    // shapes that root's layout params.
    View root = inflater.inflate(R.layout.item_small_residual_auction, parent, false);
    if (attachToParent) {
      // Only this branch uses parent, via addView, so attachToParent true with a null parent is
      // not supported.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallResidualAuctionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // The first lookup here is tv_bidding_amount, with no tv_auditor before it. A layout lacking
      // tv_auditor therefore binds here but fails in ItemSmallAuctionTrackingBinding.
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

      // Four ids here, tv_create_time, tv_inquiry_code, tv_phone and tv_status, come from
      // com.cyradex.cloud.R, while the rest use the app's R.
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

      // The cast throws ClassCastException when the top element is not a LinearLayout. It runs
      // only after all ten lookups succeed.
      return new ItemSmallResidualAuctionBinding((LinearLayout) rootView, tvBiddingAmount,
          tvCaseCode, tvCheckEmp, tvCreateTime, tvExpireDate, tvInquiryCode, tvInsuranceOrg,
          tvPhone, tvPlateNum, tvStatus);
    }
    // Reached after a break with id set to the failed lookup. If tv_expire_date is the only
    // missing child, four lookups succeed and the fifth ends the block, so the message names
    // tv_expire_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
