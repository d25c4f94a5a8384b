/*
 * Binds the views of the activity_damage_bid layout to typed fields so callers can read them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or hands an already inflated tree to bind directly. bind looks up
 * twenty-four children by id in a fixed order. It stops at the first one that is absent and throws
 * with that view's resource name; otherwise it builds an instance whose final fields never change
 * afterwards.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Instances exist only through bind, so holding one means every listed view was found under the
 * same root when bind ran.
 */
public final class ActivityDamageBidBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view given to bind after a cast to
   * ConstraintLayout, so its type comes from that cast rather than from any separate check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clEnquiryInfo;

  @NonNull
  public final TextView detailCaseCode;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager, so
   * the screen code has to supply both.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAuditEmp;

  @NonNull
  public final TextView tvDamageAddress;

  @NonNull
  public final TextView tvDamageContact;

  @NonNull
  public final TextView tvDamageEmpName;

  @NonNull
  public final TextView tvDamagePhotos;

  @NonNull
  public final TextView tvDamageType;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFixLossEmp;

  @NonNull
  public final TextView tvHistoryPrice;

  @NonNull
  public final TextView tvInquiryCode;

  @NonNull
  public final TextView tvInquiryStatus;

  @NonNull
  public final TextView tvInquiryTime;

  @NonNull
  public final TextView tvInquiryType;

  @NonNull
  public final TextView tvPricePre;

  @NonNull
  public final TextView tvQuotePrice;

  @NonNull
  public final TextView tvShousunType;

  @NonNull
  public final TextView tvWinQuote;

  /**
   * Private, so bind is the only caller; it stores each argument in the field of the same name and
   * does no checks of its own, relying on bind to have rejected nulls.
   */
  private ActivityDamageBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clEnquiryInfo, @NonNull TextView detailCaseCode,
      @NonNull ImageView icBack, @NonNull LinearLayout llButton, @NonNull RelativeLayout llTitle,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvList, @NonNull TextView tvAuditEmp,
      @NonNull TextView tvDamageAddress, @NonNull TextView tvDamageContact,
      @NonNull TextView tvDamageEmpName, @NonNull TextView tvDamagePhotos,
      @NonNull TextView tvDamageType, @NonNull TextView tvExpand, @NonNull TextView tvFixLossEmp,
      @NonNull TextView tvHistoryPrice, @NonNull TextView tvInquiryCode,
      @NonNull TextView tvInquiryStatus, @NonNull TextView tvInquiryTime,
      @NonNull TextView tvInquiryType, @NonNull TextView tvPricePre, @NonNull TextView tvQuotePrice,
      @NonNull TextView tvShousunType, @NonNull TextView tvWinQuote) {
    this.rootView = rootView;
    this.clEnquiryInfo = clEnquiryInfo;
    this.detailCaseCode = detailCaseCode;
    this.icBack = icBack;
    this.llButton = llButton;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.rvList = rvList;
    this.tvAuditEmp = tvAuditEmp;
    this.tvDamageAddress = tvDamageAddress;
    this.tvDamageContact = tvDamageContact;
    this.tvDamageEmpName = tvDamageEmpName;
    this.tvDamagePhotos = tvDamagePhotos;
    this.tvDamageType = tvDamageType;
    this.tvExpand = tvExpand;
    this.tvFixLossEmp = tvFixLossEmp;
    this.tvHistoryPrice = tvHistoryPrice;
    this.tvInquiryCode = tvInquiryCode;
    this.tvInquiryStatus = tvInquiryStatus;
    this.tvInquiryTime = tvInquiryTime;
    this.tvInquiryType = tvInquiryType;
    this.tvPricePre = tvPricePre;
    this.tvQuotePrice = tvQuotePrice;
    this.tvShousunType = tvShousunType;
    this.tvWinQuote = tvWinQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root view gets no layout parameters from a
   * container and stays detached until the caller places it.
   */
  @NonNull
  public static ActivityDamageBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDamageBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; attach
    // stays false so inflate returns the layout's own root instead of the parent, which is what
    // bind and its cast need.
    View root = inflater.inflate(R.layout.activity_damage_bid, parent, false);
    // Attaching by hand after inflation gives the same end state as attaching during inflation
    // while keeping root as the returned view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; both inflate overloads also finish
   * here, so failures look the same however the view was created.
   */
  @NonNull
  public static ActivityDamageBidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next; a break skips the constructor call and
    // lands on the error path below, with id still set to the lookup that failed.
    missingId: {
      id = com.cyradex.cloud.R.id.cl_enquiry_info;
      LinearLayout clEnquiryInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEnquiryInfo == null) {
        // Stops at the first absent view, so when several are missing only the earliest in this
        // order is reported; the later lookups never run.
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_case_code;
      TextView detailCaseCode = ViewBindings.findChildViewById(rootView, id);
      if (detailCaseCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // ll_title is read from com.cyradex.autoparts.R, while the other ids here come from
      // com.cyradex.cloud.R.
      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_audit_emp;
      TextView tvAuditEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditEmp == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damage_address;
      TextView tvDamageAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageAddress == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damage_contact;
      TextView tvDamageContact = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageContact == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damage_emp_name;
      TextView tvDamageEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageEmpName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damage_photos;
      TextView tvDamagePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvDamagePhotos == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damage_type;
      TextView tvDamageType = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_fix_loss_emp;
      TextView tvFixLossEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvFixLossEmp == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_history_price;
      TextView tvHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inquiry_code;
      TextView tvInquiryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inquiry_status;
      TextView tvInquiryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryStatus == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inquiry_time;
      TextView tvInquiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inquiry_type;
      TextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price_pre;
      TextView tvPricePre = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePre == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_quote_price;
      TextView tvQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotePrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_shousun_type;
      TextView tvShousunType = ViewBindings.findChildViewById(rootView, id);
      if (tvShousunType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_win_quote;
      TextView tvWinQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvWinQuote == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast throws
      // ClassCastException, before any instance is made, if the root handed to bind is not a
      // ConstraintLayout.
      return new ActivityDamageBidBinding((ConstraintLayout) rootView, clEnquiryInfo,
          detailCaseCode, icBack, llButton, llTitle, llTop, rvList, tvAuditEmp, tvDamageAddress,
          tvDamageContact, tvDamageEmpName, tvDamagePhotos, tvDamageType, tvExpand, tvFixLossEmp,
          tvHistoryPrice, tvInquiryCode, tvInquiryStatus, tvInquiryTime, tvInquiryType, tvPricePre,
          tvQuotePrice, tvShousunType, tvWinQuote);
    }
    // Turns the integer id into its full resource name in package:type/entry form; for example, if
    // cl_enquiry_info through ll_button resolve but ll_title does not, id holds the ll_title id
    // and the name read here ends in id/ll_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
    // contract of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
