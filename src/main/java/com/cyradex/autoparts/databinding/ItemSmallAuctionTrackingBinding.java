/*
 * Inflates the item_small_auction_tracking layout, or wraps a view tree already inflated from it,
 * and keeps direct references to its LinearLayout root and eleven TextView children. Both inflate
 * overloads end in bind. bind looks each child up by id under the root and calls the private
 * constructor only when all eleven are found. If any is absent, no binding is returned and the
 * exception names the first absent id. All fields are final, so a binding stays tied to the one
 * view tree it was built from.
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
 * Implements ViewBinding so code written against that interface can reach the row's top view
 * through getRoot without knowing the concrete layout type.
 */
public final class ItemSmallAuctionTrackingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its declared type matches the cast in bind, so the
   * layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuditor;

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
   * The arguments are positional and all but the first are TextViews. A swapped pair in the call
   * from bind would still compile and silently cross two fields, so this list, that call and the
   * assignments below must stay in the same order.
   */
  private ItemSmallAuctionTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuditor, @NonNull TextView tvBiddingAmount, @NonNull TextView tvCaseCode,
      @NonNull TextView tvCheckEmp, @NonNull TextView tvCreateTime, @NonNull TextView tvExpireDate,
      @NonNull TextView tvInquiryCode, @NonNull TextView tvInsuranceOrg, @NonNull TextView tvPhone,
      @NonNull TextView tvPlateNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAuditor = tvAuditor;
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
  public static ItemSmallAuctionTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its own layout attributes, because
    // there is no parent to build them. The caller must size or attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallAuctionTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout's root rather than the
    // parent, and that root is what bind needs. The parent is still passed so the root's layout
    // params are built for that parent's type.
    View root = inflater.inflate(R.layout.item_small_auction_tracking, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. addView is called on parent directly, so that case
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallAuctionTrackingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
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

      id = R.id.tv_check_emp;
      TextView tvCheckEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEmp == null) {
        break missingId;
      }

      // This id comes from com.cyradex.cloud.R, not the app's R. If the id is moved or renamed
      // there, this reference must follow.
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

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout; the
      // child lookups above do not check the root's type.
      return new ItemSmallAuctionTrackingBinding((LinearLayout) rootView, tvAuditor,
          tvBiddingAmount, tvCaseCode, tvCheckEmp, tvCreateTime, tvExpireDate, tvInquiryCode,
          tvInsuranceOrg, tvPhone, tvPlateNum, tvStatus);
    }
    // Reached only through a break, when id still holds the lookup that failed. getResourceName
    // turns that int into its package:type/name text. For example, a layout holding tv_auditor,
    // tv_bidding_amount and tv_check_emp but lacking tv_case_code fails at the third lookup and
    // reports tv_case_code, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
