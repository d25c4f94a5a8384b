/*
 * Binds the views of the activity_rs_parity_detail layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order, stops at the first one that is absent and throws
 * with that id's resource name. Only when all are found does it call the private constructor,
 * which stores each view once. After that the object only hands out the stored references and
 * keeps no other state.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

/**
 * Implements ViewBinding, so getRoot is its one contract method; every other member is either a
 * stored view reference or a static factory that leads to bind.
 */
public final class ActivityRsParityDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set exactly once by the constructor. Because bind
   * refuses to build the object while any lookup returns null, none of them is ever null. Each
   * declared type must match the view class in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton btnCheckPic;

  @NonNull
  public final MaterialButton btnConfirmOrder;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSavePreSelect;

  @NonNull
  public final MaterialButton btnSelectBatch;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEnquiryInfo;

  @NonNull
  public final ConstraintLayout clInfoTop;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final AppCompatImageView ivCarPic;

  @NonNull
  public final LinearLayout llListLift;

  @NonNull
  public final RecyclerView rvPartCategory;

  @NonNull
  public final RecyclerView rvPartDetail;

  @NonNull
  public final RecyclerView rvSupplierRemark;

  /**
   * Unlike its neighbours this is not a view but a nested binding, built in bind by
   * LayoutToolbarBinding.bind from the view with id title.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Fields ending in Hint sit beside a field of the same stem, such as tvApplyPerson and
   * tvApplyPersonHint. The code treats each one as an independent required TextView, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvApplyPersonHint;

  @NonNull
  public final TextView tvBjbz;

  @NonNull
  public final TextView tvBjbzNum;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarModelHint;

  @NonNull
  public final TextView tvCarNumberPlate;

  @NonNull
  public final TextView tvCarNumberPlateHint;

  @NonNull
  public final TextView tvCarVinNo;

  @NonNull
  public final TextView tvCarVinNoHint;

  @NonNull
  public final TextView tvEnquiryCompany;

  @NonNull
  public final TextView tvEnquiryCompanyHint;

  @NonNull
  public final TextView tvEnquiryCompanyPhone;

  @NonNull
  public final TextView tvEnquiryCompanyPhoneHint;

  @NonNull
  public final TextView tvEnquiryId;

  @NonNull
  public final TextView tvEnquiryIdHint;

  @NonNull
  public final TextView tvEnquiryPerson;

  @NonNull
  public final TextView tvEnquiryPersonHint;

  @NonNull
  public final TextView tvGys;

  @NonNull
  public final TextView tvHistoryPrice;

  @NonNull
  public final TextView tvHjbz;

  @NonNull
  public final TextView tvInquiryStatus;

  @NonNull
  public final TextView tvInquryType;

  @NonNull
  public final TextView tvLookXqms;

  @NonNull
  public final TextView tvMaxQuotedMoney;

  @NonNull
  public final TextView tvMaxQuotedMoneyHint;

  @NonNull
  public final TextView tvQuotedInquryType;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvReportNum;

  @NonNull
  public final TextView tvSelectPartNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvXqms;

  @NonNull
  public final LinearLayout viewGysInfo;

  /**
   * Held only as a plain View, so bind accepts any view class under this id, unlike the fields
   * around it that require a specific subclass.
   */
  @NonNull
  public final View viewShape;

  /**
   * Despite its view prefix this field is typed TextView, and bind fetches it as one.
   */
  @NonNull
  public final TextView viewTotal;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * Parameter order must match the argument list in bind exactly; most parameters share the
   * TextView type, so a swap would still compile and quietly store the wrong view in a field.
   */
  private ActivityRsParityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckPic, @NonNull MaterialButton btnConfirmOrder,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSavePreSelect,
      @NonNull MaterialButton btnSelectBatch, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clEnquiryInfo, @NonNull ConstraintLayout clInfoTop,
      @NonNull ConstraintLayout clList, @NonNull AppCompatImageView ivCarPic,
      @NonNull LinearLayout llListLift, @NonNull RecyclerView rvPartCategory,
      @NonNull RecyclerView rvPartDetail, @NonNull RecyclerView rvSupplierRemark,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvApplyPerson,
      @NonNull TextView tvApplyPersonHint, @NonNull TextView tvBjbz, @NonNull TextView tvBjbzNum,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarModelHint,
      @NonNull TextView tvCarNumberPlate, @NonNull TextView tvCarNumberPlateHint,
      @NonNull TextView tvCarVinNo, @NonNull TextView tvCarVinNoHint,
      @NonNull TextView tvEnquiryCompany, @NonNull TextView tvEnquiryCompanyHint,
      @NonNull TextView tvEnquiryCompanyPhone, @NonNull TextView tvEnquiryCompanyPhoneHint,
      @NonNull TextView tvEnquiryId, @NonNull TextView tvEnquiryIdHint,
      @NonNull TextView tvEnquiryPerson, @NonNull TextView tvEnquiryPersonHint,
      @NonNull TextView tvGys, @NonNull TextView tvHistoryPrice, @NonNull TextView tvHjbz,
      @NonNull TextView tvInquiryStatus, @NonNull TextView tvInquryType,
      @NonNull TextView tvLookXqms, @NonNull TextView tvMaxQuotedMoney,
      @NonNull TextView tvMaxQuotedMoneyHint, @NonNull TextView tvQuotedInquryType,
      @NonNull TextView tvReportNo, @NonNull TextView tvReportNum,
      @NonNull TextView tvSelectPartNum, @NonNull TextView tvState, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvXqms, @NonNull LinearLayout viewGysInfo,
      @NonNull View viewShape, @NonNull TextView viewTotal) {
    // Plain assignments with no checks or copying, because all validation has already happened in
    // bind.
    this.rootView = rootView;
    this.btnCheckPic = btnCheckPic;
    this.btnConfirmOrder = btnConfirmOrder;
    this.btnReset = btnReset;
    this.btnSavePreSelect = btnSavePreSelect;
    this.btnSelectBatch = btnSelectBatch;
    this.clBottom = clBottom;
    this.clEnquiryInfo = clEnquiryInfo;
    this.clInfoTop = clInfoTop;
    this.clList = clList;
    this.ivCarPic = ivCarPic;
    this.llListLift = llListLift;
    this.rvPartCategory = rvPartCategory;
    this.rvPartDetail = rvPartDetail;
    this.rvSupplierRemark = rvSupplierRemark;
    // Stores the nested toolbar binding, not the raw view found under id title.
    this.title = title;
    this.tvApplyPerson = tvApplyPerson;
    this.tvApplyPersonHint = tvApplyPersonHint;
    this.tvBjbz = tvBjbz;
    this.tvBjbzNum = tvBjbzNum;
    this.tvCarModel = tvCarModel;
    this.tvCarModelHint = tvCarModelHint;
    this.tvCarNumberPlate = tvCarNumberPlate;
    this.tvCarNumberPlateHint = tvCarNumberPlateHint;
    this.tvCarVinNo = tvCarVinNo;
    this.tvCarVinNoHint = tvCarVinNoHint;
    this.tvEnquiryCompany = tvEnquiryCompany;
    this.tvEnquiryCompanyHint = tvEnquiryCompanyHint;
    this.tvEnquiryCompanyPhone = tvEnquiryCompanyPhone;
    this.tvEnquiryCompanyPhoneHint = tvEnquiryCompanyPhoneHint;
    this.tvEnquiryId = tvEnquiryId;
    this.tvEnquiryIdHint = tvEnquiryIdHint;
    this.tvEnquiryPerson = tvEnquiryPerson;
    this.tvEnquiryPersonHint = tvEnquiryPersonHint;
    this.tvGys = tvGys;
    this.tvHistoryPrice = tvHistoryPrice;
    this.tvHjbz = tvHjbz;
    this.tvInquiryStatus = tvInquiryStatus;
    this.tvInquryType = tvInquryType;
    this.tvLookXqms = tvLookXqms;
    this.tvMaxQuotedMoney = tvMaxQuotedMoney;
    this.tvMaxQuotedMoneyHint = tvMaxQuotedMoneyHint;
    this.tvQuotedInquryType = tvQuotedInquryType;
    this.tvReportNo = tvReportNo;
    this.tvReportNum = tvReportNum;
    this.tvSelectPartNum = tvSelectPartNum;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.tvXqms = tvXqms;
    this.viewGysInfo = viewGysInfo;
    this.viewShape = viewShape;
    this.viewTotal = viewTotal;
  }

  /**
   * Returns the same root passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root is inflated detached, so layout_ attributes on the layout's
   * top element are not resolved against any parent, and the caller has to attach the result
   * itself, for example through getRoot.
   */
  @NonNull
  public static ActivityRsParityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the method then
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityRsParityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is wanted. Passing parent still lets
    // the inflater build layout params from it, and the returned view is then the inflated layout
    // itself rather than parent, which is what bind needs as its root.
    View root = inflater.inflate(R.layout.activity_rs_parity_detail, parent, false);
    // Attaching happens after inflation and before binding, so the view is already in parent when
    // the binding is returned; if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // All three entry points converge here, so the lookup and validation rules live only in bind.
    return bind(root);
  }

  /**
   * rootView must be the top of an inflated activity_rs_parity_detail tree and a ConstraintLayout.
   * Otherwise a lookup fails and a NullPointerException names the first absent id, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ActivityRsParityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block acts as a forward jump. Each failed lookup breaks out while id still holds
    // the value just assigned, skipping the return, so the code after the block runs only on
    // failure. Checks run in field order, so when several views are missing only the first in this
    // sequence is reported; if both tv_gys and tv_state are absent, the message names tv_gys.
    missingId: {
      // Ids come from two R classes, com.cyradex.cloud.R and this package's R. Each lookup uses
      // whichever class its line names, and the error path later resolves the number through the
      // view's resources whatever class it came from.
      id = com.cyradex.cloud.R.id.btn_check_pic;
      // findChildViewById searches the children of rootView rather than rootView itself, and its
      // result is cast to the declared local type through generic inference.
      MaterialButton btnCheckPic = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent from this tree. The check has to come before the next
      // assignment to id, or the error message would name the wrong view.
      if (btnCheckPic == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_confirm_order;
      MaterialButton btnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOrder == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_save_pre_select;
      MaterialButton btnSavePreSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePreSelect == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_select_batch;
      MaterialButton btnSelectBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBatch == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.cl_enquiry_info;
      ConstraintLayout clEnquiryInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEnquiryInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.cl_info_top;
      ConstraintLayout clInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (clInfoTop == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.iv_car_pic;
      AppCompatImageView ivCarPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPic == null) {
        break missingId;
      }

      id = R.id.ll_list_lift;
      LinearLayout llListLift = ViewBindings.findChildViewById(rootView, id);
      if (llListLift == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_part_category;
      RecyclerView rvPartCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvPartCategory == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_part_detail;
      RecyclerView rvPartDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPartDetail == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_supplier_remark;
      RecyclerView rvSupplierRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvSupplierRemark == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed on to another binding rather than stored
      // directly.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs right after the null check, so a missing toolbar root is reported by this method. Any
      // exception thrown by LayoutToolbarBinding.bind is not caught here and propagates out of
      // this method unchanged.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_apply_person;
      TextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_apply_person_hint;
      TextView tvApplyPersonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPersonHint == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_bjbz;
      TextView tvBjbz = ViewBindings.findChildViewById(rootView, id);
      if (tvBjbz == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_bjbz_num;
      TextView tvBjbzNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBjbzNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_model_hint;
      TextView tvCarModelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModelHint == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_number_plate;
      TextView tvCarNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_car_number_plate_hint;
      TextView tvCarNumberPlateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlateHint == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_vin_no;
      TextView tvCarVinNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVinNo == null) {
        break missingId;
      }

      id = R.id.tv_car_vin_no_hint;
      TextView tvCarVinNoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVinNoHint == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_company;
      TextView tvEnquiryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompany == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_company_hint;
      TextView tvEnquiryCompanyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompanyHint == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_company_phone;
      TextView tvEnquiryCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_company_phone_hint;
      TextView tvEnquiryCompanyPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompanyPhoneHint == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_id;
      TextView tvEnquiryId = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryId == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_id_hint;
      TextView tvEnquiryIdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryIdHint == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_person;
      TextView tvEnquiryPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryPerson == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_person_hint;
      TextView tvEnquiryPersonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryPersonHint == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_gys;
      TextView tvGys = ViewBindings.findChildViewById(rootView, id);
      if (tvGys == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_history_price;
      TextView tvHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_hjbz;
      TextView tvHjbz = ViewBindings.findChildViewById(rootView, id);
      if (tvHjbz == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inquiry_status;
      TextView tvInquiryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryStatus == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inqury_type;
      TextView tvInquryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquryType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_look_xqms;
      TextView tvLookXqms = ViewBindings.findChildViewById(rootView, id);
      if (tvLookXqms == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_max_quoted_money;
      TextView tvMaxQuotedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQuotedMoney == null) {
        break missingId;
      }

      id = R.id.tv_max_quoted_money_hint;
      TextView tvMaxQuotedMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQuotedMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_quoted_inqury_type;
      TextView tvQuotedInquryType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotedInquryType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_report_no;
      TextView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_report_num;
      TextView tvReportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_select_part_num;
      TextView tvSelectPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPartNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_xqms;
      TextView tvXqms = ViewBindings.findChildViewById(rootView, id);
      if (tvXqms == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_gys_info;
      LinearLayout viewGysInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewGysInfo == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under view_shape passes this check.
      id = com.cyradex.cloud.R.id.view_shape;
      View viewShape = ViewBindings.findChildViewById(rootView, id);
      if (viewShape == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_total;
      TextView viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast on rootView is the only type check the
      // root gets, so a root of another class throws ClassCastException here, after all its
      // children were found.
      return new ActivityRsParityDetailBinding((ConstraintLayout) rootView, btnCheckPic,
          btnConfirmOrder, btnReset, btnSavePreSelect, btnSelectBatch, clBottom, clEnquiryInfo,
          clInfoTop, clList, ivCarPic, llListLift, rvPartCategory, rvPartDetail, rvSupplierRemark,
          binding_title, tvApplyPerson, tvApplyPersonHint, tvBjbz, tvBjbzNum, tvCarModel,
          tvCarModelHint, tvCarNumberPlate, tvCarNumberPlateHint, tvCarVinNo, tvCarVinNoHint,
          tvEnquiryCompany, tvEnquiryCompanyHint, tvEnquiryCompanyPhone,
          tvEnquiryCompanyPhoneHint, tvEnquiryId, tvEnquiryIdHint, tvEnquiryPerson,
          tvEnquiryPersonHint, tvGys, tvHistoryPrice, tvHjbz, tvInquiryStatus, tvInquryType,
          tvLookXqms, tvMaxQuotedMoney, tvMaxQuotedMoneyHint, tvQuotedInquryType, tvReportNo,
          tvReportNum, tvSelectPartNum, tvState, tvStatus, tvTotalPrice, tvXqms, viewGysInfo,
          viewShape, viewTotal);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/entry name
    // so the message identifies the view; if the id is unknown to these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; a missing view stops
    // binding entirely instead of yielding a partly null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
