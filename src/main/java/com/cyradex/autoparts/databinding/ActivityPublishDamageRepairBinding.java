/*
 * Binds the views of the activity_publish_damage_repair layout to typed final fields, so callers
 * reach each widget without doing their own id lookups. A caller either inflates the layout
 * through one of the inflate methods, which both end in bind, or passes an already inflated root
 * to bind directly. bind looks up every required id beneath the root in a fixed order. It stops at
 * the first id it cannot find and throws with that id's resource name. Only when all ids are found
 * does it call the private constructor, so every field of a returned instance is set. The toolbar
 * area is wrapped in its own LayoutToolbarBinding rather than held as a single view.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Holds one reference per bound view. Instances come only from bind, because the constructor is
 * private and every inflate path ends there.
 */
public final class ActivityPublishDamageRepairBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot with the
   * LinearLayoutCompat type that bind casts it to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is final and set once by the constructor. bind never passes null for any of
   * them, so callers may use them without null checks for the life of the binding.
   */
  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final EditText etContactPersonValue;

  @NonNull
  public final EditText etDamagedNameValue;

  @NonNull
  public final EditText etDamagedPhoneValue;

  @NonNull
  public final EditText etFixAddressValue;

  @NonNull
  public final EditText etFixMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AppCompatImageView ivAreaEnter;

  @NonNull
  public final AppCompatImageView ivFixAddress;

  @NonNull
  public final NestedScrollView nsContent;

  /**
   * Nested binding for the included toolbar. It is built by LayoutToolbarBinding.bind from the
   * view carrying the title id, so the toolbar's own children are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvCharNums;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvDamageCompany;

  @NonNull
  public final TextView tvDamageCompanyValue;

  @NonNull
  public final TextView tvDamagedName;

  @NonNull
  public final TextView tvDamagedPhone;

  @NonNull
  public final TextView tvDamagedType;

  @NonNull
  public final TextView tvDamagedTypeValue;

  @NonNull
  public final TextView tvDsPerson;

  @NonNull
  public final TextView tvFixAddress;

  @NonNull
  public final TextView tvFixArea;

  @NonNull
  public final TextView tvFixAreaValue;

  @NonNull
  public final TextView tvFixMoney;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHsPerson;

  @NonNull
  public final TextView tvReportNo;

  @NonNull
  public final TextView tvWinBidMoney;

  /**
   * Stores views that are already resolved and does no lookups or checks of its own. The non-null
   * guarantee on the fields therefore rests entirely on bind having found every view first.
   */
  private ActivityPublishDamageRepairBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnPublish, @NonNull EditText etContactPersonValue,
      @NonNull EditText etDamagedNameValue, @NonNull EditText etDamagedPhoneValue,
      @NonNull EditText etFixAddressValue, @NonNull EditText etFixMoney,
      @NonNull EditText etRemark, @NonNull AppCompatImageView ivAreaEnter,
      @NonNull AppCompatImageView ivFixAddress, @NonNull NestedScrollView nsContent,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvCharNums,
      @NonNull TextView tvContactPerson, @NonNull TextView tvDamageCompany,
      @NonNull TextView tvDamageCompanyValue, @NonNull TextView tvDamagedName,
      @NonNull TextView tvDamagedPhone, @NonNull TextView tvDamagedType,
      @NonNull TextView tvDamagedTypeValue, @NonNull TextView tvDsPerson,
      @NonNull TextView tvFixAddress, @NonNull TextView tvFixArea, @NonNull TextView tvFixAreaValue,
      @NonNull TextView tvFixMoney, @NonNull TextView tvHeader, @NonNull TextView tvHsPerson,
      @NonNull TextView tvReportNo, @NonNull TextView tvWinBidMoney) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.etContactPersonValue = etContactPersonValue;
    this.etDamagedNameValue = etDamagedNameValue;
    this.etDamagedPhoneValue = etDamagedPhoneValue;
    this.etFixAddressValue = etFixAddressValue;
    this.etFixMoney = etFixMoney;
    this.etRemark = etRemark;
    this.ivAreaEnter = ivAreaEnter;
    this.ivFixAddress = ivFixAddress;
    this.nsContent = nsContent;
    this.title = title;
    this.tvCharNums = tvCharNums;
    this.tvContactPerson = tvContactPerson;
    this.tvDamageCompany = tvDamageCompany;
    this.tvDamageCompanyValue = tvDamageCompanyValue;
    this.tvDamagedName = tvDamagedName;
    this.tvDamagedPhone = tvDamagedPhone;
    this.tvDamagedType = tvDamagedType;
    this.tvDamagedTypeValue = tvDamagedTypeValue;
    this.tvDsPerson = tvDsPerson;
    this.tvFixAddress = tvFixAddress;
    this.tvFixArea = tvFixArea;
    this.tvFixAreaValue = tvFixAreaValue;
    this.tvFixMoney = tvFixMoney;
    this.tvHeader = tvHeader;
    this.tvHsPerson = tvHsPerson;
    this.tvReportNo = tvReportNo;
    this.tvWinBidMoney = tvWinBidMoney;
  }

  /**
   * Returns the same root instance that was handed to bind, typed as the layout's top element.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDamageRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the attach branch in the
    // three-argument overload is never taken on this path. The caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityPublishDamageRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. The
    // parent is still given so the root's layout params are generated for that parent's type.
    // Attaching separately keeps the value returned by inflate as the layout root itself rather
    // than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_publish_damage_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child id in the order listed, all or nothing. The generic lookup casts
   * each found view to its declared type, so a view of the wrong class under a matching id throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityPublishDamageRepairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids come from either this module's R or com.cyradex.cloud.R. Each lookup uses exactly the
      // class named on its line. The layout must contain a view with that id, or binding fails.
      id = com.cyradex.cloud.R.id.btn_publish;
      // findChildViewById returns null when no view below rootView has this id. The check right
      // after it leaves the labeled block for the error path, with id still holding this lookup's
      // value.
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_contact_person_value;
      EditText etContactPersonValue = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_damaged_name_value;
      EditText etDamagedNameValue = ViewBindings.findChildViewById(rootView, id);
      if (etDamagedNameValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_damaged_phone_value;
      EditText etDamagedPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (etDamagedPhoneValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_fix_address_value;
      EditText etFixAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (etFixAddressValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_fix_money;
      EditText etFixMoney = ViewBindings.findChildViewById(rootView, id);
      if (etFixMoney == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_area_enter;
      AppCompatImageView ivAreaEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaEnter == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_fix_address;
      AppCompatImageView ivFixAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivFixAddress == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      // Looked up as a plain View because its children are bound by LayoutToolbarBinding rather
      // than here.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Nested binding runs before the remaining lookups. If it throws, that exception leaves bind
      // directly, bypassing the missing-id message below, and the later ids are never checked.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_char_nums;
      TextView tvCharNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNums == null) {
        break missingId;
      }

      id = R.id.tv_contact_person;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_damage_company;
      TextView tvDamageCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageCompany == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damage_company_value;
      TextView tvDamageCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_damaged_name;
      TextView tvDamagedName = ViewBindings.findChildViewById(rootView, id);
      if (tvDamagedName == null) {
        break missingId;
      }

      id = R.id.tv_damaged_phone;
      TextView tvDamagedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDamagedPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damaged_type;
      TextView tvDamagedType = ViewBindings.findChildViewById(rootView, id);
      if (tvDamagedType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damaged_type_value;
      TextView tvDamagedTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDamagedTypeValue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_ds_person;
      TextView tvDsPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvDsPerson == null) {
        break missingId;
      }

      id = R.id.tv_fix_address;
      TextView tvFixAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFixAddress == null) {
        break missingId;
      }

      id = R.id.tv_fix_area;
      TextView tvFixArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFixArea == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_fix_area_value;
      TextView tvFixAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFixAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_fix_money;
      TextView tvFixMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFixMoney == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_hs_person;
      TextView tvHsPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvHsPerson == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_report_no;
      TextView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_win_bid_money;
      TextView tvWinBidMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWinBidMoney == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast requires the root passed in to be
      // a LinearLayoutCompat; any other root type throws ClassCastException here, even though all
      // child lookups passed.
      return new ActivityPublishDamageRepairBinding((LinearLayoutCompat) rootView, btnPublish,
          etContactPersonValue, etDamagedNameValue, etDamagedPhoneValue, etFixAddressValue,
          etFixMoney, etRemark, ivAreaEnter, ivFixAddress, nsContent, binding_title, tvCharNums,
          tvContactPerson, tvDamageCompany, tvDamageCompanyValue, tvDamagedName, tvDamagedPhone,
          tvDamagedType, tvDamagedTypeValue, tvDsPerson, tvFixAddress, tvFixArea, tvFixAreaValue,
          tvFixMoney, tvHeader, tvHsPerson, tvReportNo, tvWinBidMoney);
    }
    // Reached only through a break, so id is the first required id that was not found. Example: if
    // btn_publish through et_fix_money are all found but et_remark is not, id holds the et_remark
    // id, and getResourceName returns its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout lacking any required view fails at bind time
    // instead of on the first later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
