/*
 * Holds typed references to the views of the activity_post_image_enquiry layout so callers avoid
 * repeated id lookups. The two inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by id and hands them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every view field is
 * final and set once, so a binding keeps pointing at the tree it was bound to, and bind throws
 * rather than returning a partly filled binding.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class ActivityPostImageEnquiryBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot, which returns it as
   * LinearLayout rather than the plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editDes;

  /**
   * Declared as TextView, not EditText, despite its prefix, so EditText-only calls need a cast. If
   * this type and the layout's view class disagree, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView editZpxy;

  @NonNull
  public final EditText etBaoanhao;

  @NonNull
  public final EditText etCarNo;

  /**
   * Like editZpxy, typed as TextView rather than EditText.
   */
  @NonNull
  public final TextView etRepairOrg;

  @NonNull
  public final EditText etRepairOrgPhone;

  @NonNull
  public final FrameLayout flPicContainer;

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
  public final TextView tvQwpz;

  @NonNull
  public final TextView tvUploadImgTips;

  @NonNull
  public final TextView tvUploadZpxy;

  @NonNull
  public final TextView tvZdpp;

  @NonNull
  public final TextView tvZdppTips;

  @NonNull
  public final ConstraintLayout viewAuto;

  @NonNull
  public final LinearLayout viewQwpz;

  @NonNull
  public final ConstraintLayout viewUsually;

  @NonNull
  public final FlexboxLayout viewgroup;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null and the
   * NonNull annotations on the fields hold.
   */
  private ActivityPostImageEnquiryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView btnSubmit, @NonNull EditText editDes, @NonNull TextView editZpxy,
      @NonNull EditText etBaoanhao, @NonNull EditText etCarNo, @NonNull TextView etRepairOrg,
      @NonNull EditText etRepairOrgPhone, @NonNull FrameLayout flPicContainer,
      @NonNull AppCompatImageView iconChange, @NonNull AppCompatImageView iconSelect1,
      @NonNull AppCompatImageView iconSelect2, @NonNull LinearLayout llEnquiryType,
      @NonNull LinearLayout llInvoiceRate, @NonNull LinearLayout llPassengerType,
      @NonNull LinearLayout llRepairOrg, @NonNull LinearLayout llRepairOrgPhone,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar, @NonNull TextView tvChange,
      @NonNull TextView tvCygysxj, @NonNull TextView tvCygysxjTips, @NonNull TextView tvEnquiryType,
      @NonNull TextView tvInvoiceRate, @NonNull TextView tvNoSupplier,
      @NonNull TextView tvPassengerType, @NonNull TextView tvQwpz, @NonNull TextView tvUploadImgTips,
      @NonNull TextView tvUploadZpxy, @NonNull TextView tvZdpp, @NonNull TextView tvZdppTips,
      @NonNull ConstraintLayout viewAuto, @NonNull LinearLayout viewQwpz,
      @NonNull ConstraintLayout viewUsually, @NonNull FlexboxLayout viewgroup) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.editDes = editDes;
    this.editZpxy = editZpxy;
    this.etBaoanhao = etBaoanhao;
    this.etCarNo = etCarNo;
    this.etRepairOrg = etRepairOrg;
    this.etRepairOrgPhone = etRepairOrgPhone;
    this.flPicContainer = flPicContainer;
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
    this.tvQwpz = tvQwpz;
    this.tvUploadImgTips = tvUploadImgTips;
    this.tvUploadZpxy = tvUploadZpxy;
    this.tvZdpp = tvZdpp;
    this.tvZdppTips = tvZdppTips;
    this.viewAuto = viewAuto;
    this.viewQwpz = viewQwpz;
    this.viewUsually = viewUsually;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
   * layout params and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityPostImageEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostImageEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks to. Passing parent
    // still lets it build layout params from the container. With true it would return parent
    // instead of the layout root, and bind needs the layout root; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_post_image_enquiry, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // invoked on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is absent the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry every id below. The root itself must be a
   * LinearLayout because of the cast in the return.
   */
  @NonNull
  public static ActivityPostImageEnquiryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // The labeled block lets any failed lookup jump straight past the return. Since id is assigned
    // before each lookup, after a break it still holds the id that was not found.
    missingId: {
      // Ids are read from both com.cyradex.cloud.R and this module's R. The order of these checks
      // decides which id is reported when several views are absent.
      id = com.cyradex.cloud.R.id.btn_save;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id set
      // only on the root would not be found here.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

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

      // edit_zpxy is the first id taken from this module's R. The lookups alternate between the
      // two R classes, so moving an id between modules means changing the class named on its line
      // too.
      id = R.id.edit_zpxy;
      TextView editZpxy = ViewBindings.findChildViewById(rootView, id);
      if (editZpxy == null) {
        break missingId;
      }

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
      TextView etRepairOrg = ViewBindings.findChildViewById(rootView, id);
      if (etRepairOrg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_repair_org_phone;
      EditText etRepairOrgPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRepairOrgPhone == null) {
        break missingId;
      }

      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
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

      // ll_repair_org is referenced through the cloud R while ll_repair_org_phone, just below,
      // comes from this module's R, although the two rows sit side by side in this binding.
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

      id = R.id.tv_qwpz;
      TextView tvQwpz = ViewBindings.findChildViewById(rootView, id);
      if (tvQwpz == null) {
        break missingId;
      }

      id = R.id.tv_upload_img_tips;
      TextView tvUploadImgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_zpxy;
      TextView tvUploadZpxy = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadZpxy == null) {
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

      id = R.id.view_qwpz;
      LinearLayout viewQwpz = ViewBindings.findChildViewById(rootView, id);
      if (viewQwpz == null) {
        break missingId;
      }

      id = R.id.view_usually;
      ConstraintLayout viewUsually = ViewBindings.findChildViewById(rootView, id);
      if (viewUsually == null) {
        break missingId;
      }

      id = R.id.viewgroup;
      FlexboxLayout viewgroup = ViewBindings.findChildViewById(rootView, id);
      if (viewgroup == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast assumes the layout root is a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error below.
      return new ActivityPostImageEnquiryBinding((LinearLayout) rootView, btnSave, btnSubmit,
          editDes, editZpxy, etBaoanhao, etCarNo, etRepairOrg, etRepairOrgPhone, flPicContainer,
          iconChange, iconSelect1, iconSelect2, llEnquiryType, llInvoiceRate, llPassengerType,
          llRepairOrg, llRepairOrgPhone, recycler, toolbar, tvChange, tvCygysxj, tvCygysxjTips,
          tvEnquiryType, tvInvoiceRate, tvNoSupplier, tvPassengerType, tvQwpz, tvUploadImgTips,
          tvUploadZpxy, tvZdpp, tvZdppTips, viewAuto, viewQwpz, viewUsually, viewgroup);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing toolbar, for example, is reported by a name ending in id/toolbar rather than by a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind or inflate are not forced to
    // handle it and handlers for other exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
