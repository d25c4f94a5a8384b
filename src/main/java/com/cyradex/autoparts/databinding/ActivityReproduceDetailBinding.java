/*
 * Connects the reproduce detail screen's layout to typed fields, including a nested binding for an
 * included toolbar layout. inflate builds the views and hands their root to bind. bind finds each
 * required view under that root in a fixed order, builds the nested toolbar binding from the view
 * found under R.id.title, and returns an instance only when all of these succeed. The first view
 * that cannot be found stops the walk and is reported by its resource name in a
 * NullPointerException. The fields are final and set once in the private constructor, so they
 * always refer to the views of the tree given to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityReproduceDetailBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. Its ConstraintLayout type means bind's
   * final cast needs the layout's top-level view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Each field's declared class is the one the view under that id must be. For this id that class
   * is LinearLayout, whatever the layout uses elsewhere. A mismatch surfaces as a
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout clEnquiryInfo;

  @NonNull
  public final ConstraintLayout clInfoTop;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatImageView ivCarPic;

  @NonNull
  public final LinearLayout llListLift;

  @NonNull
  public final RecyclerView rvPartCategory;

  @NonNull
  public final RecyclerView rvPartDetail;

  /**
   * This field holds a binding for the included layout, not a View. Its views are reached through
   * its own fields, and its root is the view found under R.id.title.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNumberPlate;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEnquiryCompany;

  @NonNull
  public final TextView tvEnquiryCompanyPhone;

  @NonNull
  public final TextView tvEnquiryCompanyType;

  @NonNull
  public final TextView tvEnquiryId;

  @NonNull
  public final TextView tvEnquiryPerson;

  @NonNull
  public final TextView tvGys;

  @NonNull
  public final TextView tvLookXqms;

  @NonNull
  public final TextView tvShiguNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ConstraintLayout viewGysInfo;

  /**
   * Declared as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewShape;

  /**
   * The constructor is private, so every instance comes from bind and every argument has already
   * been checked for null.
   */
  private ActivityReproduceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout clEnquiryInfo,
      @NonNull ConstraintLayout clInfoTop, @NonNull ConstraintLayout clList,
      @NonNull ImageView imageView2, @NonNull AppCompatImageView ivCarPic,
      @NonNull LinearLayout llListLift, @NonNull RecyclerView rvPartCategory,
      @NonNull RecyclerView rvPartDetail, @NonNull LayoutToolbarBinding title,
      @NonNull TextView tvApplyPerson, @NonNull TextView tvCancel, @NonNull TextView tvCarModel,
      @NonNull TextView tvCarNumberPlate, @NonNull TextView tvCreateTime,
      @NonNull TextView tvEnquiryCompany, @NonNull TextView tvEnquiryCompanyPhone,
      @NonNull TextView tvEnquiryCompanyType, @NonNull TextView tvEnquiryId,
      @NonNull TextView tvEnquiryPerson, @NonNull TextView tvGys, @NonNull TextView tvLookXqms,
      @NonNull TextView tvShiguNo, @NonNull TextView tvState,
      @NonNull ConstraintLayout viewGysInfo, @NonNull View viewShape) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clEnquiryInfo = clEnquiryInfo;
    this.clInfoTop = clInfoTop;
    this.clList = clList;
    this.imageView2 = imageView2;
    this.ivCarPic = ivCarPic;
    this.llListLift = llListLift;
    this.rvPartCategory = rvPartCategory;
    this.rvPartDetail = rvPartDetail;
    this.title = title;
    this.tvApplyPerson = tvApplyPerson;
    this.tvCancel = tvCancel;
    this.tvCarModel = tvCarModel;
    this.tvCarNumberPlate = tvCarNumberPlate;
    this.tvCreateTime = tvCreateTime;
    this.tvEnquiryCompany = tvEnquiryCompany;
    this.tvEnquiryCompanyPhone = tvEnquiryCompanyPhone;
    this.tvEnquiryCompanyType = tvEnquiryCompanyType;
    this.tvEnquiryId = tvEnquiryId;
    this.tvEnquiryPerson = tvEnquiryPerson;
    this.tvGys = tvGys;
    this.tvLookXqms = tvLookXqms;
    this.tvShiguNo = tvShiguNo;
    this.tvState = tvState;
    this.viewGysInfo = viewGysInfo;
    this.viewShape = viewShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReproduceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without a parent to produce
    // LayoutParams, so the caller must supply them when it attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReproduceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // needs. Attaching happens separately below, and the parent is used only to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_reproduce_detail, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this line throws a
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReproduceDetailBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // Lookups run in the order written. For example, if tv_cancel is missing, cl_bottom through
    // tv_apply_person, including the nested toolbar bind, all succeed first. id then holds
    // tv_cancel's value, and the break skips straight to the throw after the block.
    missingId: {
      // Ids from com.cyradex.cloud.R are mixed with this module's R. Lookup compares integer ids
      // only, so the layout's view must carry exactly the id this constant resolves to.
      id = com.cyradex.cloud.R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.cl_enquiry_info;
      LinearLayout clEnquiryInfo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      id = R.id.title;
      // Looked up as a plain View because it is only passed on to the nested bind, which checks
      // its own views.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before tv_apply_person and the later lookups. If a view inside the
      // included toolbar layout is missing, its own exception propagates, and a later missing view
      // in this layout is never reached or reported.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_apply_person;
      TextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_number_plate;
      TextView tvCarNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlate == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_company;
      TextView tvEnquiryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompany == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_company_phone;
      TextView tvEnquiryCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompanyPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_company_type;
      TextView tvEnquiryCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryCompanyType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_id;
      TextView tvEnquiryId = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryId == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_enquiry_person;
      TextView tvEnquiryPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryPerson == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_gys;
      TextView tvGys = ViewBindings.findChildViewById(rootView, id);
      if (tvGys == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_look_xqms;
      TextView tvLookXqms = ViewBindings.findChildViewById(rootView, id);
      if (tvLookXqms == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_shigu_no;
      TextView tvShiguNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShiguNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_gys_info;
      ConstraintLayout viewGysInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewGysInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_shape;
      View viewShape = ViewBindings.findChildViewById(rootView, id);
      if (viewShape == null) {
        break missingId;
      }

      // The cast runs only after every lookup and the nested bind have succeeded. A root that is
      // not a ConstraintLayout throws a ClassCastException, not the missing-view message.
      return new ActivityReproduceDetailBinding((ConstraintLayout) rootView, clBottom,
          clEnquiryInfo, clInfoTop, clList, imageView2, ivCarPic, llListLift, rvPartCategory,
          rvPartDetail, binding_title, tvApplyPerson, tvCancel, tvCarModel, tvCarNumberPlate,
          tvCreateTime, tvEnquiryCompany, tvEnquiryCompanyPhone, tvEnquiryCompanyType, tvEnquiryId,
          tvEnquiryPerson, tvGys, tvLookXqms, tvShiguNo, tvState, viewGysInfo, viewShape);
    }
    // id still holds the value set just before the failed lookup, so the package:type/entry name
    // names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
