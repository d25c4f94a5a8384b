/*
 * Binds the activity_parity_detail layout to typed, non-null view references for one screen.
 * Callers get an instance from inflate, which builds the view tree, or from bind, which takes an
 * existing tree. bind resolves the required views one by one, in a fixed order. If any view is
 * missing, it throws at the first gap, naming that id. Otherwise it hands every reference to the
 * private constructor. The resulting object holds final fields only and is not changed after
 * construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

/**
 * Holds one reference per required view of the layout, plus the root. All fields are final and set
 * once by the private constructor, so a caller can read any field right after inflate or bind
 * returns.
 */
public final class ActivityParityDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Callers therefore see it through the ViewBinding
   * interface, typed as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These buttons, like every view field below, come from ids read under com.cyradex.cloud.R
   * unless a lookup in bind names this app's R. The field only says which R class supplied the id,
   * not where the view is drawn.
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

  /**
   * These six containers are all resolved from com.cyradex.cloud.R ids. The binding keeps only the
   * container, not its children, so a child without its own field has to be looked up through the
   * container.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEnquiryInfo;

  @NonNull
  public final ConstraintLayout clFold;

  @NonNull
  public final ConstraintLayout clInfoTop;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clPicList;

  @NonNull
  public final AppCompatImageView ivCarPic;

  @NonNull
  public final ImageView ivFold;

  /**
   * One of the few views whose id is read from this app's R rather than com.cyradex.cloud.R.
   */
  @NonNull
  public final LinearLayout llListLift;

  /**
   * These are bare RecyclerViews. Nothing here sets an adapter or a layout manager, so those must
   * be attached before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvPartCategory;

  @NonNull
  public final RecyclerView rvPartDetail;

  @NonNull
  public final RecyclerView rvSupplierRemark;

  @NonNull
  public final NestedScrollView svContainer;

  /**
   * A nested binding rather than a raw view. Views inside the included toolbar are reached as
   * title.<field>, not as fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  /**
   * Each field ending in Hint is paired with the same-named field without it. In bind, every Hint
   * id is read from this app's R, while its partner's id is read from com.cyradex.cloud.R.
   */
  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvApplyPersonHint;

  @NonNull
  public final TextView tvBackQuote;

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

  /**
   * These text views have no Hint partner. Among them, only tvQuotedInquryType takes its id from
   * this app's R.
   */
  @NonNull
  public final TextView tvHistoryPrice;

  @NonNull
  public final TextView tvInquryType;

  @NonNull
  public final TextView tvMaxQuotedMoney;

  @NonNull
  public final TextView tvMaxQuotedMoneyHint;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvPicDesc;

  @NonNull
  public final TextView tvPicView;

  @NonNull
  public final TextView tvQuotedInquryType;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvState;

  private ActivityParityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckPic, @NonNull MaterialButton btnConfirmOrder,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSavePreSelect,
      @NonNull MaterialButton btnSelectBatch, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clEnquiryInfo, @NonNull ConstraintLayout clFold,
      @NonNull ConstraintLayout clInfoTop, @NonNull ConstraintLayout clList,
      @NonNull ConstraintLayout clPicList, @NonNull AppCompatImageView ivCarPic,
      @NonNull ImageView ivFold, @NonNull LinearLayout llListLift,
      @NonNull RecyclerView rvPartCategory, @NonNull RecyclerView rvPartDetail,
      @NonNull RecyclerView rvSupplierRemark, @NonNull NestedScrollView svContainer,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvApplyPerson,
      @NonNull TextView tvApplyPersonHint, @NonNull TextView tvBackQuote,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarModelHint,
      @NonNull TextView tvCarNumberPlate, @NonNull TextView tvCarNumberPlateHint,
      @NonNull TextView tvCarVinNo, @NonNull TextView tvCarVinNoHint,
      @NonNull TextView tvEnquiryCompany, @NonNull TextView tvEnquiryCompanyHint,
      @NonNull TextView tvEnquiryCompanyPhone, @NonNull TextView tvEnquiryCompanyPhoneHint,
      @NonNull TextView tvEnquiryId, @NonNull TextView tvEnquiryIdHint,
      @NonNull TextView tvEnquiryPerson, @NonNull TextView tvEnquiryPersonHint,
      @NonNull TextView tvHistoryPrice, @NonNull TextView tvInquryType,
      @NonNull TextView tvMaxQuotedMoney, @NonNull TextView tvMaxQuotedMoneyHint,
      @NonNull TextView tvPic, @NonNull TextView tvPicDesc, @NonNull TextView tvPicView,
      @NonNull TextView tvQuotedInquryType, @NonNull TextView tvReportNo,
      @NonNull TextView tvState) {
    // Plain field stores with no checks. Their order has no effect, because no field is read until
    // the constructor returns.
    this.rootView = rootView;
    this.btnCheckPic = btnCheckPic;
    this.btnConfirmOrder = btnConfirmOrder;
    this.btnReset = btnReset;
    this.btnSavePreSelect = btnSavePreSelect;
    this.btnSelectBatch = btnSelectBatch;
    this.clBottom = clBottom;
    this.clEnquiryInfo = clEnquiryInfo;
    this.clFold = clFold;
    this.clInfoTop = clInfoTop;
    this.clList = clList;
    this.clPicList = clPicList;
    this.ivCarPic = ivCarPic;
    this.ivFold = ivFold;
    this.llListLift = llListLift;
    this.rvPartCategory = rvPartCategory;
    this.rvPartDetail = rvPartDetail;
    this.rvSupplierRemark = rvSupplierRemark;
    this.svContainer = svContainer;
    this.title = title;
    this.tvApplyPerson = tvApplyPerson;
    this.tvApplyPersonHint = tvApplyPersonHint;
    this.tvBackQuote = tvBackQuote;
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
    this.tvHistoryPrice = tvHistoryPrice;
    this.tvInquryType = tvInquryType;
    this.tvMaxQuotedMoney = tvMaxQuotedMoney;
    this.tvMaxQuotedMoneyHint = tvMaxQuotedMoneyHint;
    this.tvPic = tvPic;
    this.tvPicDesc = tvPicDesc;
    this.tvPicView = tvPicView;
    this.tvQuotedInquryType = tvQuotedInquryType;
    this.tvReportNo = tvReportNo;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance for the life of the binding, namely the view bind was given, or
    // the one inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityParityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, then adds the view
    // by hand below. This way the returned binding is rooted at the inflated view, not at the
    // parent. A non-null parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_parity_detail, parent, false);
    // If attachToParent is true, parent must be non-null. With a null parent, the addView call
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so a layout missing a required
    // view fails here with the message built at the end of bind.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout for the final cast to succeed. Each
   * lookup is made beneath this view.
   */
  @NonNull
  public static ActivityParityDetailBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // A labeled block instead of nested ifs. Any failed lookup breaks straight out to the error
    // code after the block, and only a run in which every view is found reaches the return inside
    // it.
    missingId: {
      // Ids here are read from two R classes, com.cyradex.cloud.R and this app's R. Whichever class
      // a line uses, its value must match an id actually present in the inflated layout, or bind
      // fails at that line.
      id = com.cyradex.cloud.R.id.btn_check_pic;
      // The result type is inferred from the declared variable. A view found under the id but of
      // another class throws a ClassCastException at this assignment rather than yielding null.
      MaterialButton btnCheckPic = ViewBindings.findChildViewById(rootView, id);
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

      id = com.cyradex.cloud.R.id.cl_fold;
      ConstraintLayout clFold = ViewBindings.findChildViewById(rootView, id);
      if (clFold == null) {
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

      id = com.cyradex.cloud.R.id.cl_pic_list;
      ConstraintLayout clPicList = ViewBindings.findChildViewById(rootView, id);
      if (clPicList == null) {
        break missingId;
      }

      // The first lookup that reads its id from this app's R. Ids from both R classes are looked
      // up in the same root, so each must resolve to a view in this one tree.
      id = R.id.iv_car_pic;
      AppCompatImageView ivCarPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPic == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_fold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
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

      id = R.id.sv_container;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only the nested binding needs its concrete type. A null
      // here is reported like any other missing view.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind never receives null. Any failure
      // inside it would come from that binding's own checks, not from this label.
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

      id = com.cyradex.cloud.R.id.tv_back_quote;
      TextView tvBackQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvBackQuote == null) {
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

      id = com.cyradex.cloud.R.id.tv_history_price;
      TextView tvHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inqury_type;
      TextView tvInquryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquryType == null) {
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

      id = com.cyradex.cloud.R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_pic_desc;
      TextView tvPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDesc == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_pic_view;
      TextView tvPicView = ViewBindings.findChildViewById(rootView, id);
      if (tvPicView == null) {
        break missingId;
      }

      // The one non-Hint text view whose id comes from this app's R. Switching it to
      // com.cyradex.cloud.R would work only if that class holds the id that is actually used in
      // the inflated tree.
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

      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast is the last check. A root that is not a ConstraintLayout throws a
      // ClassCastException here, even after every child lookup has succeeded.
      return new ActivityParityDetailBinding((ConstraintLayout) rootView, btnCheckPic,
          btnConfirmOrder, btnReset, btnSavePreSelect, btnSelectBatch, clBottom, clEnquiryInfo,
          clFold, clInfoTop, clList, clPicList, ivCarPic, ivFold, llListLift, rvPartCategory,
          rvPartDetail, rvSupplierRemark, svContainer, binding_title, tvApplyPerson,
          tvApplyPersonHint, tvBackQuote, tvCarModel, tvCarModelHint, tvCarNumberPlate,
          tvCarNumberPlateHint, tvCarVinNo, tvCarVinNoHint, tvEnquiryCompany, tvEnquiryCompanyHint,
          tvEnquiryCompanyPhone, tvEnquiryCompanyPhoneHint, tvEnquiryId, tvEnquiryIdHint,
          tvEnquiryPerson, tvEnquiryPersonHint, tvHistoryPrice, tvInquryType, tvMaxQuotedMoney,
          tvMaxQuotedMoneyHint, tvPic, tvPicDesc, tvPicView, tvQuotedInquryType, tvReportNo,
          tvState);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if every
    // view up to tv_pic_desc is found but tv_pic_view is not, id is
    // com.cyradex.cloud.R.id.tv_pic_view, and the message ends in the resource name in
    // package:id/tv_pic_view form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding. No caller ever receives an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
