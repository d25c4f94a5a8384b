/*
 * Binds the views of the activity_post_reproduce_enquiry layout to typed, final fields. Either
 * inflate method builds the tree from that layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order and passes them to the private constructor only when all
 * are found. The first absent view stops the lookups, and bind throws with that view's resource
 * name, so a binding never holds a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Instances come only from bind through the private constructor; getRoot satisfies ViewBinding
 * with the top-level LinearLayout.
 */
public final class ActivityPostReproduceEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editDes;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final EditText etRepairOrgPhone;

  @NonNull
  public final EditText etShiguhao;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final LinearLayout llOrgType;

  @NonNull
  public final LinearLayout llRepairOrg;

  @NonNull
  public final LinearLayout llRepairOrgPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoSupplier;

  @NonNull
  public final TextView tvRepairOrg;

  @NonNull
  public final TextView tvTitleCarNo;

  @NonNull
  public final TextView tvTitleOrgType;

  @NonNull
  public final TextView tvTitleRepairOrg;

  @NonNull
  public final TextView tvTitleRepairOrgPhone;

  @NonNull
  public final TextView tvTitleShiguhao;

  @NonNull
  public final TextView tvUploadImgTips;

  @NonNull
  public final TextView tvValueOrgType;

  /**
   * Called only from bind after all twenty lookups succeed, so every argument is non-null.
   */
  private ActivityPostReproduceEnquiryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull TextView btnSubmit, @NonNull EditText editDes,
      @NonNull EditText etCarNo, @NonNull EditText etRepairOrgPhone, @NonNull EditText etShiguhao,
      @NonNull FrameLayout flPicContainer, @NonNull LinearLayout llOrgType,
      @NonNull LinearLayout llRepairOrg, @NonNull LinearLayout llRepairOrgPhone,
      @NonNull Toolbar toolbar, @NonNull TextView tvNoSupplier, @NonNull TextView tvRepairOrg,
      @NonNull TextView tvTitleCarNo, @NonNull TextView tvTitleOrgType,
      @NonNull TextView tvTitleRepairOrg, @NonNull TextView tvTitleRepairOrgPhone,
      @NonNull TextView tvTitleShiguhao, @NonNull TextView tvUploadImgTips,
      @NonNull TextView tvValueOrgType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.editDes = editDes;
    this.etCarNo = etCarNo;
    this.etRepairOrgPhone = etRepairOrgPhone;
    this.etShiguhao = etShiguhao;
    this.flPicContainer = flPicContainer;
    this.llOrgType = llOrgType;
    this.llRepairOrg = llRepairOrg;
    this.llRepairOrgPhone = llRepairOrgPhone;
    this.toolbar = toolbar;
    this.tvNoSupplier = tvNoSupplier;
    this.tvRepairOrg = tvRepairOrg;
    this.tvTitleCarNo = tvTitleCarNo;
    this.tvTitleOrgType = tvTitleOrgType;
    this.tvTitleRepairOrg = tvTitleRepairOrg;
    this.tvTitleRepairOrgPhone = tvTitleRepairOrgPhone;
    this.tvTitleShiguhao = tvTitleShiguhao;
    this.tvUploadImgTips = tvUploadImgTips;
    this.tvValueOrgType = tvValueOrgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The caller must place getRoot() into a hierarchy,
   * and without a parent the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityPostReproduceEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostReproduceEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the returned view is the layout root
    // rather than parent. The addView below does the attaching, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_post_reproduce_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere. That root must be a LinearLayout whose
   * descendants carry every id below.
   */
  @NonNull
  public static ActivityPostReproduceEnquiryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Every lookup sets id first, so when a break leaves the block, id names the view that was not
    // found.
    missingId: {
      // Ids come from both com.cyradex.cloud.R and this module's R. When several views are missing,
      // only the first in this order is reported.
      id = com.cyradex.cloud.R.id.btn_save;
      // findChildViewById looks only below rootView, not at rootView itself.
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

      id = com.cyradex.cloud.R.id.et_car_no;
      EditText etCarNo = ViewBindings.findChildViewById(rootView, id);
      if (etCarNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_repair_org_phone;
      EditText etRepairOrgPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRepairOrgPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_shiguhao;
      EditText etShiguhao = ViewBindings.findChildViewById(rootView, id);
      if (etShiguhao == null) {
        break missingId;
      }

      // fl_pic_container is one of four ids here read from this module's R, along with
      // ll_repair_org_phone, tv_no_supplier and tv_upload_img_tips. The rest come from the cloud
      // R.
      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_org_type;
      LinearLayout llOrgType = ViewBindings.findChildViewById(rootView, id);
      if (llOrgType == null) {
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

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_supplier;
      TextView tvNoSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSupplier == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_repair_org;
      TextView tvRepairOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairOrg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title_car_no;
      TextView tvTitleCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCarNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title_org_type;
      TextView tvTitleOrgType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrgType == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title_repair_org;
      TextView tvTitleRepairOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRepairOrg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title_repair_org_phone;
      TextView tvTitleRepairOrgPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRepairOrgPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title_shiguhao;
      TextView tvTitleShiguhao = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShiguhao == null) {
        break missingId;
      }

      id = R.id.tv_upload_img_tips;
      TextView tvUploadImgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgTips == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_value_org_type;
      TextView tvValueOrgType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOrgType == null) {
        break missingId;
      }

      // Reached only after the last lookup succeeds. The LinearLayout cast throws
      // ClassCastException if the layout root has another type.
      return new ActivityPostReproduceEnquiryBinding((LinearLayout) rootView, btnSave, btnSubmit,
          editDes, etCarNo, etRepairOrgPhone, etShiguhao, flPicContainer, llOrgType, llRepairOrg,
          llRepairOrgPhone, toolbar, tvNoSupplier, tvRepairOrg, tvTitleCarNo, tvTitleOrgType,
          tvTitleRepairOrg, tvTitleRepairOrgPhone, tvTitleShiguhao, tvUploadImgTips,
          tvValueOrgType);
    }
    // getResourceName gives the package:type/entry form, so the message names the absent view, for
    // example with a name ending in id/et_shiguhao.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
