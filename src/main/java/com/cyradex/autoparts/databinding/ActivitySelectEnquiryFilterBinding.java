/*
 * Binds the views of the activity_select_enquiry_filter layout to typed, non-null fields so
 * callers can reach them without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up all thirty required child views in a fixed order and calls the private
 * constructor only when every one is found. The first missing view stops the binding with an
 * exception that names its resource ID.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.cyradex.autoparts.R;

/**
 * Every field is final and was checked non-null in bind, so code holding a binding can use any
 * field without a null check.
 */
public final class ActivitySelectEnquiryFilterBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the passed view to LinearLayout, so
   * the layout's top-level element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editDes;

  @NonNull
  public final EditText etBaoanhao;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final TextView etRepairOrg;

  @NonNull
  public final EditText etRepairOrgPhone;

  @NonNull
  public final AppCompatImageView iconChange;

  @NonNull
  public final AppCompatImageView iconSelect1;

  @NonNull
  public final AppCompatImageView iconSelect2;

  @NonNull
  public final LinearLayout llEnquiryType;

  @NonNull
  public final LinearLayout llInvoiceRate;

  @NonNull
  public final LinearLayout llPassengerType;

  @NonNull
  public final LinearLayout llRepairOrg;

  @NonNull
  public final LinearLayout llRepairOrgPhone;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCygysxj;

  @NonNull
  public final TextView tvCygysxjTips;

  @NonNull
  public final TextView tvEnquiryType;

  @NonNull
  public final TextView tvInvoiceRate;

  @NonNull
  public final TextView tvNoSupplier;

  @NonNull
  public final TextView tvPassengerType;

  @NonNull
  public final TextView tvUploadImgTips;

  @NonNull
  public final TextView tvZdpp;

  @NonNull
  public final TextView tvZdppTips;

  @NonNull
  public final ConstraintLayout viewAuto;

  @NonNull
  public final ConstraintLayout viewUsually;

  @NonNull
  public final FlexboxLayout viewgroup;

  /**
   * Private, so bind is the only way to get an instance; it stores the views bind already found
   * and checked, in the same order bind passes them.
   */
  private ActivitySelectEnquiryFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView btnSubmit, @NonNull EditText editDes, @NonNull EditText etBaoanhao,
      @NonNull EditText etCarNo, @NonNull TextView etRepairOrg, @NonNull EditText etRepairOrgPhone,
      @NonNull AppCompatImageView iconChange, @NonNull AppCompatImageView iconSelect1,
      @NonNull AppCompatImageView iconSelect2, @NonNull LinearLayout llEnquiryType,
      @NonNull LinearLayout llInvoiceRate, @NonNull LinearLayout llPassengerType,
      @NonNull LinearLayout llRepairOrg, @NonNull LinearLayout llRepairOrgPhone,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar, @NonNull TextView tvChange,
      @NonNull TextView tvCygysxj, @NonNull TextView tvCygysxjTips, @NonNull TextView tvEnquiryType,
      @NonNull TextView tvInvoiceRate, @NonNull TextView tvNoSupplier,
      @NonNull TextView tvPassengerType, @NonNull TextView tvUploadImgTips,
      @NonNull TextView tvZdpp, @NonNull TextView tvZdppTips, @NonNull ConstraintLayout viewAuto,
      @NonNull ConstraintLayout viewUsually, @NonNull FlexboxLayout viewgroup) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.editDes = editDes;
    this.etBaoanhao = etBaoanhao;
    this.etCarNo = etCarNo;
    this.etRepairOrg = etRepairOrg;
    this.etRepairOrgPhone = etRepairOrgPhone;
    this.iconChange = iconChange;
    this.iconSelect1 = iconSelect1;
    this.iconSelect2 = iconSelect2;
    this.llEnquiryType = llEnquiryType;
    this.llInvoiceRate = llInvoiceRate;
    this.llPassengerType = llPassengerType;
    this.llRepairOrg = llRepairOrg;
    this.llRepairOrgPhone = llRepairOrgPhone;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvChange = tvChange;
    this.tvCygysxj = tvCygysxj;
    this.tvCygysxjTips = tvCygysxjTips;
    this.tvEnquiryType = tvEnquiryType;
    this.tvInvoiceRate = tvInvoiceRate;
    this.tvNoSupplier = tvNoSupplier;
    this.tvPassengerType = tvPassengerType;
    this.tvUploadImgTips = tvUploadImgTips;
    this.tvZdpp = tvZdpp;
    this.tvZdppTips = tvZdppTips;
    this.viewAuto = viewAuto;
    this.viewUsually = viewUsually;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectEnquiryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere;
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectEnquiryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, with parent supplying only layout params. Attaching
    // is done by hand below so that bind receives the layout's own root; with attachToRoot true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_select_enquiry_filter, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectEnquiryFilterBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still holds the ID of the view
    // that was not found, which the code after the block reports.
    int id;
    // Labeled block: any failed lookup breaks out past the return, so control reaches the
    // exception code only when a view is missing.
    missingId: {
      // Some IDs come through com.cyradex.cloud.R and others through this module's R. The layout
      // must contain a view carrying each of them.
      id = com.cyradex.cloud.R.id.btn_save;
      // findChildViewById searches the root's descendants and returns the match as the declared
      // variable type; a view with this ID but of another class fails with ClassCastException at
      // this assignment rather than giving null.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The order of checks only decides which ID is reported when several views are absent; it
      // never changes the result when all are present.
      id = com.cyradex.cloud.R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.edit_des;
      EditText editDes = ViewBindings.findChildViewById(rootView, id);
      if (editDes == null) {
        break missingId;
      }

      // First ID taken from this module's R; the lookup works the same way, and only the resource
      // class that defines the ID differs.
      id = R.id.et_baoanhao;
      EditText etBaoanhao = ViewBindings.findChildViewById(rootView, id);
      if (etBaoanhao == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_car_no;
      EditText etCarNo = ViewBindings.findChildViewById(rootView, id);
      if (etCarNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_repair_org;
      // Declared as TextView, not EditText, so any TextView with this ID satisfies the lookup and
      // only the TextView API is reachable through this field.
      TextView etRepairOrg = ViewBindings.findChildViewById(rootView, id);
      if (etRepairOrg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_repair_org_phone;
      EditText etRepairOrgPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRepairOrgPhone == null) {
        break missingId;
      }

      id = R.id.icon_change;
      AppCompatImageView iconChange = ViewBindings.findChildViewById(rootView, id);
      if (iconChange == null) {
        break missingId;
      }

      id = R.id.icon_select1;
      AppCompatImageView iconSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect1 == null) {
        break missingId;
      }

      id = R.id.icon_select2;
      AppCompatImageView iconSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect2 == null) {
        break missingId;
      }

      id = R.id.ll_enquiry_type;
      LinearLayout llEnquiryType = ViewBindings.findChildViewById(rootView, id);
      if (llEnquiryType == null) {
        break missingId;
      }

      id = R.id.ll_invoice_rate;
      LinearLayout llInvoiceRate = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceRate == null) {
        break missingId;
      }

      id = R.id.ll_passenger_type;
      LinearLayout llPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (llPassengerType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_repair_org;
      LinearLayout llRepairOrg = ViewBindings.findChildViewById(rootView, id);
      if (llRepairOrg == null) {
        break missingId;
      }

      id = R.id.ll_repair_org_phone;
      LinearLayout llRepairOrgPhone = ViewBindings.findChildViewById(rootView, id);
      if (llRepairOrgPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_cygysxj;
      TextView tvCygysxj = ViewBindings.findChildViewById(rootView, id);
      if (tvCygysxj == null) {
        break missingId;
      }

      id = R.id.tv_cygysxj_tips;
      TextView tvCygysxjTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCygysxjTips == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_type;
      TextView tvEnquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_rate;
      TextView tvInvoiceRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceRate == null) {
        break missingId;
      }

      id = R.id.tv_no_supplier;
      TextView tvNoSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSupplier == null) {
        break missingId;
      }

      id = R.id.tv_passenger_type;
      TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerType == null) {
        break missingId;
      }

      id = R.id.tv_upload_img_tips;
      TextView tvUploadImgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgTips == null) {
        break missingId;
      }

      id = R.id.tv_zdpp;
      TextView tvZdpp = ViewBindings.findChildViewById(rootView, id);
      if (tvZdpp == null) {
        break missingId;
      }

      id = R.id.tv_zdpp_tips;
      TextView tvZdppTips = ViewBindings.findChildViewById(rootView, id);
      if (tvZdppTips == null) {
        break missingId;
      }

      id = R.id.view_auto;
      ConstraintLayout viewAuto = ViewBindings.findChildViewById(rootView, id);
      if (viewAuto == null) {
        break missingId;
      }

      id = R.id.view_usually;
      ConstraintLayout viewUsually = ViewBindings.findChildViewById(rootView, id);
      if (viewUsually == null) {
        break missingId;
      }

      id = R.id.viewgroup;
      // Last required view; reaching the return below means all thirty lookups succeeded.
      FlexboxLayout viewgroup = ViewBindings.findChildViewById(rootView, id);
      if (viewgroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, for
      // example a ConstraintLayout.
      return new ActivitySelectEnquiryFilterBinding((LinearLayout) rootView, btnSave, btnSubmit,
          editDes, etBaoanhao, etCarNo, etRepairOrg, etRepairOrgPhone, iconChange, iconSelect1,
          iconSelect2, llEnquiryType, llInvoiceRate, llPassengerType, llRepairOrg, llRepairOrgPhone,
          recycler, toolbar, tvChange, tvCygysxj, tvCygysxjTips, tvEnquiryType, tvInvoiceRate,
          tvNoSupplier, tvPassengerType, tvUploadImgTips, tvZdpp, tvZdppTips, viewAuto,
          viewUsually, viewgroup);
    }
    // Turns the numeric ID back into its resource name in package:type/entry form, so a missing
    // save button yields a message ending in id/btn_save; an ID unknown to these resources would
    // make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
