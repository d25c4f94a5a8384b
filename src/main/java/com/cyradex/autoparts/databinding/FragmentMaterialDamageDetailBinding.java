/*
 * Binds the views of the fragment_material_damage_detail layout to typed, non-null fields so
 * callers can reach each widget without their own findViewById calls. Control enters through one
 * of the inflate overloads or directly through bind: inflate builds the view tree, then hands its
 * root to bind. bind looks up each required child id in a fixed order, and the first absent view
 * stops it with a NullPointerException that names that id. Only when every lookup succeeds does
 * the private constructor run, so a finished binding never holds a null view. Most ids come from
 * com.cyradex.cloud.R and a few from this module's R, so the layout must declare ids from both
 * sets.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Holds one reference per looked-up view plus the root; every field is final and set once by the
 * constructor, so the object is a fixed snapshot of a single inflated tree. Inflating again yields
 * a separate binding, and views in one binding never point into another tree.
 */
public final class FragmentMaterialDamageDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout
   * before storing it here, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clMeTopHeader;

  @NonNull
  public final ConstraintLayout conLay;

  @NonNull
  public final TextView detailCaseCode;

  @NonNull
  public final TextView detailCompany;

  /**
   * The only RecyclerView here; the binding does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView detailItemss;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailNameHe;

  @NonNull
  public final TextView detailPublishTime;

  @NonNull
  public final TextView detailRemark;

  @NonNull
  public final TextView detailType;

  @NonNull
  public final TextView iiiiii;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, so the layout element for this id
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView imgSingleExceptionss;

  /**
   * Plain ImageView, unlike imgSingleExceptionss and ivImageEdit; the layout element only has to
   * be some ImageView.
   */
  @NonNull
  public final ImageView imgTvStatus;

  @NonNull
  public final TextView inquiryType;

  @NonNull
  public final AppCompatImageView ivImageEdit;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llExpectedDamaged;

  @NonNull
  public final LinearLayout llMotor;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final LinearLayout llWinBid;

  @NonNull
  public final RelativeLayout rlMotorInfo;

  /**
   * Despite its name this field is a LinearLayout, and bind casts the found view to that type.
   */
  @NonNull
  public final LinearLayout swipe;

  @NonNull
  public final TextView tvBaoPrice;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvDamagedType;

  @NonNull
  public final TextView tvDetailTimes;

  @NonNull
  public final TextView tvExpandTime;

  @NonNull
  public final TextView tvHistoryPrice;

  @NonNull
  public final TextView tvImgNumber;

  @NonNull
  public final TextView tvInquiryNum;

  @NonNull
  public final TextView tvMotorInfo;

  @NonNull
  public final TextView tvMotorParam;

  @NonNull
  public final TextView tvMotorPicture;

  @NonNull
  public final TextView tvMotorPrice;

  @NonNull
  public final TextView tvOrderAddressss;

  @NonNull
  public final TextView tvOrderStatusss;

  @NonNull
  public final TextView tvPop;

  @NonNull
  public final TextView tvReferencePrice;

  @NonNull
  public final TextView tvSelectSupplier;

  @NonNull
  public final TextView tvSingleExceptionCarModels;

  @NonNull
  public final TextView tvSingleExceptionRecycleCheckss;

  @NonNull
  public final TextView tvSingleExceptionRecycleCompanyss;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvWinBidPerson;

  @NonNull
  public final TextView tvWinBidPrice;

  @NonNull
  public final TextView tvWinBidTime;

  /**
   * Private, so instances come only from bind, which passes each argument only after a non-null
   * check; the parameter order must match the argument order at the end of bind exactly, because
   * many neighbouring parameters share the TextView type and a swap would still compile.
   */
  private FragmentMaterialDamageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clMeTopHeader, @NonNull ConstraintLayout conLay,
      @NonNull TextView detailCaseCode, @NonNull TextView detailCompany,
      @NonNull RecyclerView detailItemss, @NonNull TextView detailName,
      @NonNull TextView detailNameHe, @NonNull TextView detailPublishTime,
      @NonNull TextView detailRemark, @NonNull TextView detailType,
      @NonNull TextView iiiiii, @NonNull AppCompatImageView imgSingleExceptionss,
      @NonNull ImageView imgTvStatus, @NonNull TextView inquiryType,
      @NonNull AppCompatImageView ivImageEdit, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llExpectedDamaged, @NonNull LinearLayout llMotor,
      @NonNull LinearLayout llQuote, @NonNull LinearLayout llWinBid,
      @NonNull RelativeLayout rlMotorInfo, @NonNull LinearLayout swipe, @NonNull TextView tvBaoPrice,
      @NonNull TextView tvButton1, @NonNull TextView tvButton2, @NonNull TextView tvButton3,
      @NonNull TextView tvDamagedType, @NonNull TextView tvDetailTimes,
      @NonNull TextView tvExpandTime, @NonNull TextView tvHistoryPrice,
      @NonNull TextView tvImgNumber, @NonNull TextView tvInquiryNum, @NonNull TextView tvMotorInfo,
      @NonNull TextView tvMotorParam, @NonNull TextView tvMotorPicture,
      @NonNull TextView tvMotorPrice, @NonNull TextView tvOrderAddressss,
      @NonNull TextView tvOrderStatusss, @NonNull TextView tvPop, @NonNull TextView tvReferencePrice,
      @NonNull TextView tvSelectSupplier, @NonNull TextView tvSingleExceptionCarModels,
      @NonNull TextView tvSingleExceptionRecycleCheckss,
      @NonNull TextView tvSingleExceptionRecycleCompanyss, @NonNull TextView tvTags,
      @NonNull TextView tvWinBidPerson, @NonNull TextView tvWinBidPrice,
      @NonNull TextView tvWinBidTime) {
    // Plain field assignments with no further checks; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.clMeTopHeader = clMeTopHeader;
    this.conLay = conLay;
    this.detailCaseCode = detailCaseCode;
    this.detailCompany = detailCompany;
    this.detailItemss = detailItemss;
    this.detailName = detailName;
    this.detailNameHe = detailNameHe;
    this.detailPublishTime = detailPublishTime;
    this.detailRemark = detailRemark;
    this.detailType = detailType;
    this.iiiiii = iiiiii;
    this.imgSingleExceptionss = imgSingleExceptionss;
    this.imgTvStatus = imgTvStatus;
    this.inquiryType = inquiryType;
    this.ivImageEdit = ivImageEdit;
    this.llButton = llButton;
    this.llExpectedDamaged = llExpectedDamaged;
    this.llMotor = llMotor;
    this.llQuote = llQuote;
    this.llWinBid = llWinBid;
    this.rlMotorInfo = rlMotorInfo;
    this.swipe = swipe;
    this.tvBaoPrice = tvBaoPrice;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvDamagedType = tvDamagedType;
    this.tvDetailTimes = tvDetailTimes;
    this.tvExpandTime = tvExpandTime;
    this.tvHistoryPrice = tvHistoryPrice;
    this.tvImgNumber = tvImgNumber;
    this.tvInquiryNum = tvInquiryNum;
    this.tvMotorInfo = tvMotorInfo;
    this.tvMotorParam = tvMotorParam;
    this.tvMotorPicture = tvMotorPicture;
    this.tvMotorPrice = tvMotorPrice;
    this.tvOrderAddressss = tvOrderAddressss;
    this.tvOrderStatusss = tvOrderStatusss;
    this.tvPop = tvPop;
    this.tvReferencePrice = tvReferencePrice;
    this.tvSelectSupplier = tvSelectSupplier;
    this.tvSingleExceptionCarModels = tvSingleExceptionCarModels;
    this.tvSingleExceptionRecycleCheckss = tvSingleExceptionRecycleCheckss;
    this.tvSingleExceptionRecycleCompanyss = tvSingleExceptionRecycleCompanyss;
    this.tvTags = tvTags;
    this.tvWinBidPerson = tvWinBidPerson;
    this.tvWinBidPrice = tvWinBidPrice;
    this.tvWinBidTime = tvWinBidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is the view a fragment would
    // hand back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentMaterialDamageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container from which to build layout
    // parameters, so the root's layout_ attributes from XML are not applied until some later
    // parent attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the parent only supplies layout parameters; with
   * attachToParent true, the parent also receives the root as its last child before bind runs.
   */
  @NonNull
  public static FragmentMaterialDamageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true: inflate then returns the
    // layout's own root rather than the parent, which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_material_damage_detail, parent, false);
    // Attaching by hand after inflation keeps the returned root as the inflated view while still
    // placing it in the parent, matching what inflate with attachToRoot true would do to the tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so an inflated layout that lacks a required id fails
    // here with a NullPointerException after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Public, so it can wrap a view inflated elsewhere; the argument must be the layout's root
   * LinearLayout, and each view is searched for beneath it.
   */
  @NonNull
  public static FragmentMaterialDamageDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts the binding.
    int id;
    // The labelled block lets every failed lookup jump straight to the error path with id still
    // holding the id that failed, instead of repeating the throw for each view.
    missingId: {
      // id is assigned just before each lookup and read again only after a break, so it always
      // names the lookup that came back null.
      id = R.id.cl_me_top_header;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // returning null when no view carries the id or when rootView has no children to search.
      RelativeLayout clMeTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMeTopHeader == null) {
        break missingId;
      }

      id = R.id.con_lay;
      ConstraintLayout conLay = ViewBindings.findChildViewById(rootView, id);
      if (conLay == null) {
        break missingId;
      }

      // From here on, most ids come from com.cyradex.cloud.R rather than this module's R. The
      // inflated layout must carry these exact ids, or the lookup returns null and binding stops.
      id = com.cyradex.cloud.R.id.detail_case_code;
      // Lookup order does not depend on the type of view; if several ids are missing, only the
      // first in this sequence is reported, so filling one gap can reveal the next on the
      // following run.
      TextView detailCaseCode = ViewBindings.findChildViewById(rootView, id);
      if (detailCaseCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_company;
      TextView detailCompany = ViewBindings.findChildViewById(rootView, id);
      if (detailCompany == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_itemss;
      // The declared type makes the generic lookup cast its result; a view with this id that is
      // not a RecyclerView fails with a ClassCastException rather than the missing-view error.
      RecyclerView detailItemss = ViewBindings.findChildViewById(rootView, id);
      if (detailItemss == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_name_he;
      TextView detailNameHe = ViewBindings.findChildViewById(rootView, id);
      if (detailNameHe == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_publish_time;
      TextView detailPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (detailPublishTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_remark;
      TextView detailRemark = ViewBindings.findChildViewById(rootView, id);
      if (detailRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.detail_type;
      TextView detailType = ViewBindings.findChildViewById(rootView, id);
      if (detailType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iiiiii;
      // The local variable mirrors the field name as it stands, and the id is the matching entry
      // in com.cyradex.cloud.R.
      TextView iiiiii = ViewBindings.findChildViewById(rootView, id);
      if (iiiiii == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.img_single_exceptionss;
      AppCompatImageView imgSingleExceptionss = ViewBindings.findChildViewById(rootView, id);
      if (imgSingleExceptionss == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.img_tv_status;
      ImageView imgTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTvStatus == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.inquiry_type;
      TextView inquiryType = ViewBindings.findChildViewById(rootView, id);
      if (inquiryType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_image_edit;
      AppCompatImageView ivImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEdit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_expected_damaged;
      LinearLayout llExpectedDamaged = ViewBindings.findChildViewById(rootView, id);
      if (llExpectedDamaged == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_motor;
      LinearLayout llMotor = ViewBindings.findChildViewById(rootView, id);
      if (llMotor == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_quote;
      LinearLayout llQuote = ViewBindings.findChildViewById(rootView, id);
      if (llQuote == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_win_bid;
      LinearLayout llWinBid = ViewBindings.findChildViewById(rootView, id);
      if (llWinBid == null) {
        break missingId;
      }

      // This lookup, like those for cl_me_top_header, con_lay, tv_bao_price and
      // tv_reference_price, uses this module's R; the others use com.cyradex.cloud.R, so moving a
      // view between modules means changing the R class named here.
      id = R.id.rl_motor_info;
      RelativeLayout rlMotorInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMotorInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.swipe;
      // A view with this id must be a LinearLayout or a subclass, or the assignment fails with a
      // ClassCastException.
      LinearLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_bao_price;
      TextView tvBaoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_button1;
      // The three button text views are looked up separately and each one is required; removing
      // any of them from the layout stops binding at that id.
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_button2;
      TextView tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_button3;
      TextView tvButton3 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton3 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damaged_type;
      TextView tvDamagedType = ViewBindings.findChildViewById(rootView, id);
      if (tvDamagedType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_detail_times;
      TextView tvDetailTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTimes == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_expand_time;
      TextView tvExpandTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_history_price;
      TextView tvHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_img_number;
      TextView tvImgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNumber == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inquiry_num;
      TextView tvInquiryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_motor_info;
      TextView tvMotorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_motor_param;
      TextView tvMotorParam = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorParam == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_motor_picture;
      TextView tvMotorPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorPicture == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_motor_price;
      TextView tvMotorPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_order_addressss;
      TextView tvOrderAddressss = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddressss == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_order_statusss;
      TextView tvOrderStatusss = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusss == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_pop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      id = R.id.tv_reference_price;
      // Another lookup against this module's R, placed between two com.cyradex.cloud.R lookups;
      // which R class is used depends on the view, not on its position in the sequence.
      TextView tvReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_select_supplier;
      TextView tvSelectSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSupplier == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_single_exception_car_models;
      TextView tvSingleExceptionCarModels = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleExceptionCarModels == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_single_exception_recycle_checkss;
      TextView tvSingleExceptionRecycleCheckss = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleExceptionRecycleCheckss == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_single_exception_recycle_companyss;
      TextView tvSingleExceptionRecycleCompanyss = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleExceptionRecycleCompanyss == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_win_bid_person;
      TextView tvWinBidPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvWinBidPerson == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_win_bid_price;
      TextView tvWinBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWinBidPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_win_bid_time;
      // The last check; falling past it means every lookup succeeded and the break was never
      // taken.
      TextView tvWinBidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWinBidTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child was found, so a root of another
      // type passes all lookups and then fails here with a ClassCastException rather than the
      // missing-view error.
      return new FragmentMaterialDamageDetailBinding((LinearLayout) rootView, clMeTopHeader,
          conLay, detailCaseCode, detailCompany, detailItemss, detailName, detailNameHe,
          detailPublishTime, detailRemark, detailType, iiiiii, imgSingleExceptionss,
          imgTvStatus, inquiryType, ivImageEdit, llButton, llExpectedDamaged, llMotor, llQuote,
          llWinBid, rlMotorInfo, swipe, tvBaoPrice, tvButton1, tvButton2, tvButton3, tvDamagedType,
          tvDetailTimes, tvExpandTime, tvHistoryPrice, tvImgNumber, tvInquiryNum, tvMotorInfo,
          tvMotorParam, tvMotorPicture, tvMotorPrice, tvOrderAddressss, tvOrderStatusss, tvPop,
          tvReferencePrice, tvSelectSupplier, tvSingleExceptionCarModels,
          tvSingleExceptionRecycleCheckss, tvSingleExceptionRecycleCompanyss, tvTags,
          tvWinBidPerson, tvWinBidPrice, tvWinBidTime);
    }
    // Reached only through a break, so id is the first id whose lookup returned null; for example,
    // if detail_company is absent, the lookups for cl_me_top_header, con_lay and detail_case_code
    // succeed, id is left at com.cyradex.cloud.R.id.detail_company, and that entry's full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name with concat; this is the only way
    // bind ends other than returning a complete binding or the cast failing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
