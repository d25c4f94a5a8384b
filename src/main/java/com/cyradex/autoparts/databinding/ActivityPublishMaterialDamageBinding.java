/*
 * Binds the widgets of the material-damage publish layout to typed fields, so callers reach each
 * view without repeated findViewById calls. inflate builds the view tree from the layout resource,
 * optionally attaches it to a parent, and passes the tree's root to bind. bind looks up every
 * required child by id in a fixed order, wraps the included toolbar in its own
 * LayoutToolbarBinding, and hands everything to the private constructor. An instance exists only
 * when every lookup succeeded; otherwise bind throws, naming the id that was missing. getRoot then
 * gives back the outer RelativeLayout that was bound.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout. The
 * constructor is private and every field is final, so instances come only from inflate or bind and
 * their views never change afterwards.
 */
public final class ActivityPublishMaterialDamageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, not Button, so it must be a TextView or a subclass in the layout for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clDamageType;

  @NonNull
  public final ConstraintLayout clMotorType;

  @NonNull
  public final EditText etDemageAddressValue;

  @NonNull
  public final EditText etDemagePhoneValue;

  @NonNull
  public final EditText etDemagePriceValue;

  @NonNull
  public final EditText etDemageRemarkValue;

  @NonNull
  public final EditText etDemageUserValue;

  @NonNull
  public final EditText etMotorTypeValue;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etReportNumberValue;

  @NonNull
  public final AppCompatImageView ivAddressEnter;

  @NonNull
  public final AppCompatImageView ivAreaEnter;

  @NonNull
  public final ImageView ivPartImg;

  @NonNull
  public final AppCompatImageView ivTypeEnter;

  /**
   * The field type must match the layout element, whatever its prefix suggests. findChildViewById
   * is generic, so a wrong declared type passes compilation and fails with a ClassCastException in
   * bind.
   */
  @NonNull
  public final RelativeLayout llAddImage;

  @NonNull
  public final LinearLayout llBackOrderTip;

  @NonNull
  public final LinearLayout llButton;

  /**
   * A FrameLayout. As with llAddImage, the declared type is checked only when bind assigns the
   * looked-up view.
   */
  @NonNull
  public final FrameLayout llImageTotal;

  @NonNull
  public final LinearLayout llMotorType;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final NestedScrollView nsContent;

  /**
   * The rg prefix covers two RadioGroups (this one and rgInquiryType) and four RadioButtons.
   * Checking the declared type is the only way to tell them apart.
   */
  @NonNull
  public final RadioGroup rgDamagedType;

  @NonNull
  public final RadioButton rgEnterprise;

  @NonNull
  public final RadioButton rgEvaluate;

  @NonNull
  public final RadioButton rgFix;

  @NonNull
  public final RadioGroup rgInquiryType;

  @NonNull
  public final RadioButton rgPerson;

  @NonNull
  public final RelativeLayout rlCustomMotor;

  @NonNull
  public final RelativeLayout rlMotorInfo;

  @NonNull
  public final TextView tgvChangeMotorType;

  /**
   * Holds a nested binding rather than a raw View, so the toolbar's own widgets are reached
   * through title's fields instead of being looked up here.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvBackOrder;

  @NonNull
  public final TextView tvCharNums;

  @NonNull
  public final TextView tvCustomMotor;

  @NonNull
  public final TextView tvDamagePartyType;

  @NonNull
  public final TextView tvDamageType;

  @NonNull
  public final TextView tvDamageTypeValue;

  @NonNull
  public final TextView tvDemageAddress;

  @NonNull
  public final TextView tvDemageArea;

  @NonNull
  public final TextView tvDemageAreaValue;

  @NonNull
  public final TextView tvDemagePhone;

  @NonNull
  public final TextView tvDemagePrice;

  @NonNull
  public final TextView tvDemageRemark;

  @NonNull
  public final TextView tvDemageUser;

  @NonNull
  public final TextView tvExpectSupplier;

  @NonNull
  public final TextView tvExpectSupplierValue;

  @NonNull
  public final TextView tvInquiryType;

  @NonNull
  public final TextView tvMotorParam;

  @NonNull
  public final TextView tvMotorPicture;

  @NonNull
  public final TextView tvMotorTypeTip;

  @NonNull
  public final TextView tvPartImgCount;

  @NonNull
  public final TextView tvReferencePrice;

  @NonNull
  public final TextView tvReferencePriceTip;

  @NonNull
  public final TextView tvReportNumber;

  /**
   * Takes every view already resolved and non-null, and only bind calls it. Most parameters share
   * the type TextView, so reordering parameters without reordering the arguments at the call in
   * bind still compiles but wires the wrong widget to a field.
   */
  private ActivityPublishMaterialDamageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPublish, @NonNull TextView btnSave,
      @NonNull ConstraintLayout clDamageType, @NonNull ConstraintLayout clMotorType,
      @NonNull EditText etDemageAddressValue, @NonNull EditText etDemagePhoneValue,
      @NonNull EditText etDemagePriceValue, @NonNull EditText etDemageRemarkValue,
      @NonNull EditText etDemageUserValue, @NonNull EditText etMotorTypeValue,
      @NonNull EditText etRemark, @NonNull EditText etReportNumberValue,
      @NonNull AppCompatImageView ivAddressEnter, @NonNull AppCompatImageView ivAreaEnter,
      @NonNull ImageView ivPartImg, @NonNull AppCompatImageView ivTypeEnter,
      @NonNull RelativeLayout llAddImage, @NonNull LinearLayout llBackOrderTip,
      @NonNull LinearLayout llButton, @NonNull FrameLayout llImageTotal,
      @NonNull LinearLayout llMotorType, @NonNull LinearLayout llPhoto,
      @NonNull NestedScrollView nsContent, @NonNull RadioGroup rgDamagedType,
      @NonNull RadioButton rgEnterprise, @NonNull RadioButton rgEvaluate,
      @NonNull RadioButton rgFix, @NonNull RadioGroup rgInquiryType,
      @NonNull RadioButton rgPerson, @NonNull RelativeLayout rlCustomMotor,
      @NonNull RelativeLayout rlMotorInfo, @NonNull TextView tgvChangeMotorType,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvBackOrder,
      @NonNull TextView tvCharNums, @NonNull TextView tvCustomMotor,
      @NonNull TextView tvDamagePartyType, @NonNull TextView tvDamageType,
      @NonNull TextView tvDamageTypeValue, @NonNull TextView tvDemageAddress,
      @NonNull TextView tvDemageArea, @NonNull TextView tvDemageAreaValue,
      @NonNull TextView tvDemagePhone, @NonNull TextView tvDemagePrice,
      @NonNull TextView tvDemageRemark, @NonNull TextView tvDemageUser,
      @NonNull TextView tvExpectSupplier, @NonNull TextView tvExpectSupplierValue,
      @NonNull TextView tvInquiryType, @NonNull TextView tvMotorParam,
      @NonNull TextView tvMotorPicture, @NonNull TextView tvMotorTypeTip,
      @NonNull TextView tvPartImgCount, @NonNull TextView tvReferencePrice,
      @NonNull TextView tvReferencePriceTip, @NonNull TextView tvReportNumber) {
    // Plain assignment with no lookups or null checks. The @NonNull guarantee on every field rests
    // on bind having checked each view before calling here.
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.btnSave = btnSave;
    this.clDamageType = clDamageType;
    this.clMotorType = clMotorType;
    this.etDemageAddressValue = etDemageAddressValue;
    this.etDemagePhoneValue = etDemagePhoneValue;
    this.etDemagePriceValue = etDemagePriceValue;
    this.etDemageRemarkValue = etDemageRemarkValue;
    this.etDemageUserValue = etDemageUserValue;
    this.etMotorTypeValue = etMotorTypeValue;
    this.etRemark = etRemark;
    this.etReportNumberValue = etReportNumberValue;
    this.ivAddressEnter = ivAddressEnter;
    this.ivAreaEnter = ivAreaEnter;
    this.ivPartImg = ivPartImg;
    this.ivTypeEnter = ivTypeEnter;
    this.llAddImage = llAddImage;
    this.llBackOrderTip = llBackOrderTip;
    this.llButton = llButton;
    this.llImageTotal = llImageTotal;
    this.llMotorType = llMotorType;
    this.llPhoto = llPhoto;
    this.nsContent = nsContent;
    this.rgDamagedType = rgDamagedType;
    this.rgEnterprise = rgEnterprise;
    this.rgEvaluate = rgEvaluate;
    this.rgFix = rgFix;
    this.rgInquiryType = rgInquiryType;
    this.rgPerson = rgPerson;
    this.rlCustomMotor = rlCustomMotor;
    this.rlMotorInfo = rlMotorInfo;
    this.tgvChangeMotorType = tgvChangeMotorType;
    this.title = title;
    this.tvBackOrder = tvBackOrder;
    this.tvCharNums = tvCharNums;
    this.tvCustomMotor = tvCustomMotor;
    this.tvDamagePartyType = tvDamagePartyType;
    this.tvDamageType = tvDamageType;
    this.tvDamageTypeValue = tvDamageTypeValue;
    this.tvDemageAddress = tvDemageAddress;
    this.tvDemageArea = tvDemageArea;
    this.tvDemageAreaValue = tvDemageAreaValue;
    this.tvDemagePhone = tvDemagePhone;
    this.tvDemagePrice = tvDemagePrice;
    this.tvDemageRemark = tvDemageRemark;
    this.tvDemageUser = tvDemageUser;
    this.tvExpectSupplier = tvExpectSupplier;
    this.tvExpectSupplierValue = tvExpectSupplierValue;
    this.tvInquiryType = tvInquiryType;
    this.tvMotorParam = tvMotorParam;
    this.tvMotorPicture = tvMotorPicture;
    this.tvMotorTypeTip = tvMotorTypeTip;
    this.tvPartImgCount = tvPartImgCount;
    this.tvReferencePrice = tvReferencePrice;
    this.tvReferencePriceTip = tvReferencePriceTip;
    this.tvReportNumber = tvReportNumber;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout's real
   * root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the no-parent case: there is nothing to attach to, so the root's layout_
   * attributes are not resolved against any parent's LayoutParams.
   */
  @NonNull
  public static ActivityPublishMaterialDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMaterialDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root, not the parent. If true
    // were passed through, inflate would return parent, and bind would search from the parent and
    // cast it to RelativeLayout. A non-null parent still lets the inflater generate matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_publish_material_damage, parent, false);
    if (attachToParent) {
      // Attaching happens here, by hand, after inflation, so the value handed to bind stays the
      // layout root in both branches.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the missing-view check also runs on freshly inflated
    // layouts.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a RelativeLayout; any
   * other root type fails with a ClassCastException at the constructor call. Each lookup searches
   * beneath rootView, so every required view must sit inside that tree.
   */
  @NonNull
  public static ActivityPublishMaterialDamageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // Lookups run strictly in sequence, and the first null ends the block, skipping every later
    // lookup. When several views are missing, only the earliest in this order is reported. For
    // example, if both btn_save and et_remark are absent, the error names btn_save, and et_remark
    // surfaces only after that is fixed.
    missingId: {
      // Ids come from both com.cyradex.cloud.R and this module's R. Each lookup must keep the class
      // its view id is declared in, or the search hunts for the wrong id and fails as missing.
      id = com.cyradex.cloud.R.id.btn_publish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      // Each step writes id before the lookup. That is what makes the error message name the view
      // that was actually missing, so a new lookup must follow the same two-line pattern.
      id = com.cyradex.cloud.R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // This R is the imported com.cyradex.autoparts.R, unlike the fully qualified cloud ids
      // around it.
      id = R.id.cl_damage_type;
      ConstraintLayout clDamageType = ViewBindings.findChildViewById(rootView, id);
      if (clDamageType == null) {
        break missingId;
      }

      id = R.id.cl_motor_type;
      ConstraintLayout clMotorType = ViewBindings.findChildViewById(rootView, id);
      if (clMotorType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_demage_address_value;
      EditText etDemageAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (etDemageAddressValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_demage_phone_value;
      EditText etDemagePhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (etDemagePhoneValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_demage_price_value;
      EditText etDemagePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (etDemagePriceValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_demage_remark_value;
      EditText etDemageRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (etDemageRemarkValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_demage_user_value;
      EditText etDemageUserValue = ViewBindings.findChildViewById(rootView, id);
      if (etDemageUserValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_motor_type_value;
      EditText etMotorTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (etMotorTypeValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_report_number_value;
      EditText etReportNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (etReportNumberValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_address_enter;
      AppCompatImageView ivAddressEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressEnter == null) {
        break missingId;
      }

      id = R.id.iv_area_enter;
      AppCompatImageView ivAreaEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaEnter == null) {
        break missingId;
      }

      // A plain ImageView, unlike the AppCompatImageView neighbours. Either layout element passes,
      // because the declared type only has to be the element's class or a superclass of it.
      id = com.cyradex.cloud.R.id.iv_part_img;
      ImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      id = R.id.iv_type_enter;
      AppCompatImageView ivTypeEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeEnter == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_add_image;
      RelativeLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_back_order_tip;
      LinearLayout llBackOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (llBackOrderTip == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_image_total;
      FrameLayout llImageTotal = ViewBindings.findChildViewById(rootView, id);
      if (llImageTotal == null) {
        break missingId;
      }

      id = R.id.ll_motor_type;
      LinearLayout llMotorType = ViewBindings.findChildViewById(rootView, id);
      if (llMotorType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rg_damaged_type;
      RadioGroup rgDamagedType = ViewBindings.findChildViewById(rootView, id);
      if (rgDamagedType == null) {
        break missingId;
      }

      // These RadioButtons are found by searching the whole tree, not through their RadioGroup.
      // Moving them between groups in the layout does not change this lookup.
      id = R.id.rg_enterprise;
      RadioButton rgEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rgEnterprise == null) {
        break missingId;
      }

      id = R.id.rg_evaluate;
      RadioButton rgEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rgEvaluate == null) {
        break missingId;
      }

      id = R.id.rg_fix;
      RadioButton rgFix = ViewBindings.findChildViewById(rootView, id);
      if (rgFix == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rg_inquiry_type;
      RadioGroup rgInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (rgInquiryType == null) {
        break missingId;
      }

      id = R.id.rg_person;
      RadioButton rgPerson = ViewBindings.findChildViewById(rootView, id);
      if (rgPerson == null) {
        break missingId;
      }

      id = R.id.rl_custom_motor;
      RelativeLayout rlCustomMotor = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomMotor == null) {
        break missingId;
      }

      id = R.id.rl_motor_info;
      RelativeLayout rlMotorInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMotorInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tgv_change_motor_type;
      TextView tgvChangeMotorType = ViewBindings.findChildViewById(rootView, id);
      if (tgvChangeMotorType == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain View, because only its root is needed here. The
      // toolbar's own widgets are resolved by LayoutToolbarBinding.bind, not by this method.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding, not the raw View, is what gets passed to the constructor and stored in
      // title.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_back_order;
      TextView tvBackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBackOrder == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_char_nums;
      TextView tvCharNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNums == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_custom_motor;
      TextView tvCustomMotor = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMotor == null) {
        break missingId;
      }

      id = R.id.tv_damage_party_type;
      TextView tvDamagePartyType = ViewBindings.findChildViewById(rootView, id);
      if (tvDamagePartyType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damage_type;
      TextView tvDamageType = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damage_type_value;
      TextView tvDamageTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_demage_address;
      TextView tvDemageAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDemageAddress == null) {
        break missingId;
      }

      id = R.id.tv_demage_area;
      TextView tvDemageArea = ViewBindings.findChildViewById(rootView, id);
      if (tvDemageArea == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_demage_area_value;
      TextView tvDemageAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDemageAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_demage_phone;
      TextView tvDemagePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDemagePhone == null) {
        break missingId;
      }

      id = R.id.tv_demage_price;
      TextView tvDemagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDemagePrice == null) {
        break missingId;
      }

      id = R.id.tv_demage_remark;
      TextView tvDemageRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDemageRemark == null) {
        break missingId;
      }

      id = R.id.tv_demage_user;
      TextView tvDemageUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDemageUser == null) {
        break missingId;
      }

      id = R.id.tv_expect_supplier;
      TextView tvExpectSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectSupplier == null) {
        break missingId;
      }

      id = R.id.tv_expect_supplier_value;
      TextView tvExpectSupplierValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectSupplierValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_inquiry_type;
      TextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryType == null) {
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

      id = R.id.tv_motor_type_tip;
      TextView tvMotorTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorTypeTip == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_part_img_count;
      TextView tvPartImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartImgCount == null) {
        break missingId;
      }

      id = R.id.tv_reference_price;
      TextView tvReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_reference_price_tip;
      TextView tvReferencePriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePriceTip == null) {
        break missingId;
      }

      id = R.id.tv_report_number;
      TextView tvReportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNumber == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The argument order must mirror the
      // constructor's parameter list exactly; the compiler catches only type mismatches, not swaps
      // between same-typed views.
      return new ActivityPublishMaterialDamageBinding((RelativeLayout) rootView, btnPublish, btnSave,
          clDamageType, clMotorType, etDemageAddressValue, etDemagePhoneValue, etDemagePriceValue,
          etDemageRemarkValue, etDemageUserValue, etMotorTypeValue, etRemark,
          etReportNumberValue, ivAddressEnter, ivAreaEnter, ivPartImg, ivTypeEnter, llAddImage,
          llBackOrderTip, llButton, llImageTotal, llMotorType, llPhoto, nsContent, rgDamagedType,
          rgEnterprise, rgEvaluate, rgFix, rgInquiryType, rgPerson, rlCustomMotor, rlMotorInfo,
          tgvChangeMotorType, binding_title, tvBackOrder, tvCharNums, tvCustomMotor,
          tvDamagePartyType, tvDamageType, tvDamageTypeValue, tvDemageAddress, tvDemageArea,
          tvDemageAreaValue, tvDemagePhone, tvDemagePrice, tvDemageRemark, tvDemageUser,
          tvExpectSupplier, tvExpectSupplierValue, tvInquiryType, tvMotorParam, tvMotorPicture,
          tvMotorTypeTip, tvPartImgCount, tvReferencePrice, tvReferencePriceTip, tvReportNumber);
    }
    // Runs only after a break, when id holds the failed lookup's integer. getResourceName turns it
    // back into a readable package:type/entry name, and throws Resources.NotFoundException if the
    // integer is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return honest. The message
    // carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
